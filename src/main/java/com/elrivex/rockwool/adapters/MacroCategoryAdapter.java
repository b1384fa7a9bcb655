/*
 * List adapter in which each row is one macro category: a title plus a single horizontal table row
 * with one tappable tile per category, each showing that category's image and description. Each
 * item is a HashMap with macroCategoryName, macroCategoryID and categoryList, and each
 * categoryList entry is a HashMap with id and descr. Tile images are found through the
 * category-image DAO and then taken from the LRU cache or loaded by BitmapLoadTask. Tapping a tile
 * decodes its tag and opens Activity_ProductGroup for that category.
 */
package com.elrivex.rockwool.adapters;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.preference.PreferenceManager;
import android.support.v4.util.LruCache;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.elrivex.rockwool.activity.product.Activity_ProductGroup;
import com.elrivex.rockwool.activity.product.ItemMacroCategory;
import com.elrivex.rockwool.dao.DaoMaster;
import com.elrivex.rockwool.dao.DaoSession;
import com.elrivex.rockwool.dao.T_ProductCategoryImage;
import com.elrivex.rockwool.dao.T_ProductCategoryImageDao;
import com.elrivex.rockwool.it.R;
import com.elrivex.rockwool.util.AppConstants;
import com.elrivex.rockwool.util.BitmapLoadTask;
import com.elrivex.rockwool.util.MyScrollView;
import com.elrivex.rockwool.util.ViewUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class MacroCategoryAdapter extends ArrayAdapter implements View.OnClickListener{
  ImageView image;
  /**
   * The size is 77 pixels, doubled to 154 when the retina preference is set.
   */
  int imageSize;
  private Context context;
  SharedPreferences preferences;
  private LayoutInflater inflater;

  private DaoMaster daoMaster;
  private DaoMaster.DevOpenHelper dbHelper;
  private DaoSession daoSession;
  private SQLiteDatabase database;
  private T_ProductCategoryImageDao categoryImageDao;

  private LruCache cache;

  private int layoutId = R.layout.row_macrocategory;

  public MacroCategoryAdapter(Context context, List productList) {
    super(context, R.layout.row_macrocategory, productList);
    inflater = LayoutInflater.from(context);
    this.context = context;

    dbHelper = new DaoMaster.DevOpenHelper(context, AppConstants.appName, null);
    database = dbHelper.getWritableDatabase();
    daoMaster = new DaoMaster(database);
    daoSession = daoMaster.newSession();
    categoryImageDao = daoSession.getT_ProductCategoryImageDao();

    preferences = PreferenceManager.getDefaultSharedPreferences(context);
    imageSize = 77;
    if (preferences.getBoolean(AppConstants.isRetinaKey, false))
      imageSize = (int) (2.0 * imageSize);

    int memClass = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE))
        .getMemoryClass();
    // The cache budget is one eighth of the memory class in bytes; a 64 MB class gives 8,388,608,
    // and MacroCategoryBitmapCache counts bitmaps in bytes against it.
    final int cacheSize = 1024 * 1024 * memClass / 8;

    cache = new MacroCategoryBitmapCache(this,cacheSize);

  }

  @Override
  public final View getView(int position, View convertView, ViewGroup parent) {
    MacroCategoryViewHolder holder;
    if (convertView == null) {
      convertView = inflater.inflate(layoutId, null);
      holder = new MacroCategoryViewHolder(this);
      holder.table = (TableLayout) convertView.findViewById(R.id.tableProductCategory);
      holder.title = (TextView) convertView.findViewById(R.id.macroCategoryName);
      holder.scrollView = (MyScrollView) convertView.findViewById(R.id.horizontalScroll);
      convertView.setTag(holder);
    } else {
      holder = (MacroCategoryViewHolder) convertView.getTag();
    }

    // A recycled row still holds the previous item's tiles and may still show the arrow, so both
    // are reset before the row is rebuilt.
    holder.table.removeAllViews();
    convertView.findViewById(R.id.next).setVisibility(View.INVISIBLE);

    HashMap map = (HashMap) getItem(position);
    holder.title.setText(map.get("macroCategoryName").toString());
    ArrayList categoryList = (ArrayList) map.get("categoryList");
    TableRow tr = new TableRow(context);
    tr.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,
        TableRow.LayoutParams.WRAP_CONTENT));
    tr.setGravity(Gravity.TOP);
    int i = 0;

    for (Iterator it = categoryList.iterator(); it.hasNext();) {
      HashMap category = (HashMap) it.next();
      String sId = (String) category.get("id");
      List immagini = categoryImageDao.queryBuilder()
          .where(T_ProductCategoryImageDao.Properties.IdProductCategory.eq(sId)).build().list();
      ItemMacroCategory itemCategory = (ItemMacroCategory) inflater.inflate(
          R.layout.item_macrocategory, null);
      TableRow.LayoutParams imgParams = new TableRow.LayoutParams(
          TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
      itemCategory.image.setLayoutParams(imgParams);
      // Each tile is a quarter of the screen width plus 10 px margins on every side; a 1080 px
      // screen gives 270 px tiles, so only the first few fit before scrolling.
      int param = (int) (context.getResources().getDisplayMetrics().widthPixels / 4.0f);
      TableRow.LayoutParams llp = new TableRow.LayoutParams(param,
          TableRow.LayoutParams.MATCH_PARENT);
      llp.setMargins(10, 10, 10, 10);
      itemCategory.setLayoutParams(llp);
      // Tag holds "macroCategoryID##categoryID", parsed in onClick
      itemCategory.image.setTag(map.get("macroCategoryID").toString() + "##" + sId);
      // Only the first matching image is used, and a category with no image rows makes get(0)
      // throw IndexOutOfBoundsException.
      File imageFile = new File(context.getFilesDir() + "/" + AppConstants.categoriesDirName,
          ViewUtils.sanitizeFileName(((T_ProductCategoryImage) immagini.get(0)).getImageUri()));
      // The cache key is the full image path. On a miss, the image view and the cache are handed
      // to BitmapLoadTask, and setImageBitmap below receives null, leaving the tile empty for now.
      Bitmap bitmap =  (Bitmap)cache.get(imageFile.toString());
      if (bitmap == null
          ) {
        new BitmapLoadTask(itemCategory.image,cache).execute(new String[] {
          imageFile.toString()
        });
      }
      itemCategory.image.setImageBitmap(bitmap);
      itemCategory.image.setOnClickListener(this);
      itemCategory.setDescriptionText((String) category.get("descr"));

      // From the fifth category (i = 4) onward, the row shows the next arrow and passes it to the
      // scroll view through setImage.
      if (i > 3) {
        image = (ImageView) convertView.findViewById(R.id.next);
        image.setVisibility(View.VISIBLE);
        holder.scrollView.setImage(image);
      }

      i++;
      tr.addView(itemCategory);
    }

    // All tiles go into one TableRow, so a macro category never wraps onto a second line.
    holder.table.addView(tr, new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT,
        TableLayout.LayoutParams.WRAP_CONTENT));

    return convertView;
  }

  @Override
  public final void onClick(View view) {
    Intent intent = new Intent(context, Activity_ProductGroup.class);
    // Example: the tag 12##34 splits into macro id 12 and category id 34; a non-numeric part makes
    // parseInt throw NumberFormatException.
    String[] ids = view.getTag().toString().split("##");
    intent.putExtra(AppConstants.idProductCategoryKey, Integer.parseInt(ids[1]));
    intent.putExtra(AppConstants.idMacroCategoryKey, Integer.parseInt(ids[0]));
    context.startActivity(intent);
  }

}
