/*
 * Shows a product list in one of two modes, chosen by the isSearchKey extra. Search mode starts
 * with every product and refines the list as the user types. Group mode lists the products of one
 * product group and hides the filter box. Both the start-up queries and the search are raw SQL
 * over the database opened in onCreate. Each produces a list of string maps keyed by column name,
 * which replaces the ProductAdapter content. The activity is its own TextWatcher, and only
 * afterTextChanged acts.
 */
package com.elrivex.rockwool.activity.product;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.elrivex.rockwool.BaseActivity;
import com.elrivex.rockwool.adapters.ProductAdapter;
import com.elrivex.rockwool.dao.DaoMaster;
import com.elrivex.rockwool.dao.DaoSession;
import com.elrivex.rockwool.dao.T_MacroCategoryDao;
import com.elrivex.rockwool.dao.T_ProductCategoryDao;
import com.elrivex.rockwool.dao.T_ProductDao;
import com.elrivex.rockwool.dao.T_ProductGroupDao;
import com.elrivex.rockwool.dao.T_ProductImagesDao;
import com.elrivex.rockwool.it.R;
import com.elrivex.rockwool.util.AppConstants;

import java.util.ArrayList;
import java.util.HashMap;

public class Activity_ProductList extends BaseActivity implements TextWatcher {

    protected ListView listView = null;
    /**
     * These stay 0 in search mode. In group mode they come from the extras.
     */
    int categoryId = 0;
    int productGroupId = 0;
    int macroCategoryId = 0;
    EditText filterBox;
    ProductAdapter productAdapter;
    /**
     * These are the rows for the adapter: each map holds the product id, details, description and
     * image URI, keyed by the DAO column names. For example, the IdProduct column name maps to the
     * product id as text.
     */
    ArrayList<HashMap<String, String>> productMaps;
    SQLiteDatabase database;
    private DaoMaster.DevOpenHelper openHelper;
    private DaoMaster daoMaster;
    private DaoSession daoSession;
    private T_ProductDao productDao;
    /**
     * True when the activity was launched with isSearchKey. It fixes the mode for the whole life
     * of the activity.
     */
    boolean showAllProducts;

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_activity_product_list);

        listView = (ListView) findViewById(R.id.listView);

        openHelper = new DaoMaster.DevOpenHelper(this, AppConstants.appName, null);
        database = openHelper.getWritableDatabase();
        daoMaster = new DaoMaster(database);
        daoSession = daoMaster.newSession();
        productDao = daoSession.getT_ProductDao();

        filterBox = (EditText) findViewById(R.id.filterBox);
        // The listener is registered before the mode is known. In group mode the box is then
        // hidden, so no search can start there.
        filterBox.addTextChangedListener(this);

        Bundle extras = getIntent().getExtras();
        showAllProducts = extras.getBoolean(AppConstants.isSearchKey);
        if (showAllProducts) {
            // The left join plus the image-type filter keeps only products that have an image of
            // type 2. group by collapses a product with several such images to one row, and the
            // results are sorted by description.
            Cursor productCur = database.rawQuery("SELECT * FROM T__PRODUCT as prod left join T__PRODUCT_IMAGES prodImg on prod.ID_PRODUCT=prodImg.ID_PRODUCT where ID_IMAGE_TYPE = ? group by prod.ID_PRODUCT ORDER BY prod.DESCRIPTION",
                    new String[]{2 + ""});
            productMaps = new ArrayList<HashMap<String, String>>();
            HashMap<String, String> mapTemp;
            while (productCur.moveToNext()) {
                mapTemp = new HashMap<String, String>();
                // getString returns each column as text, so a numeric id ends up as a string such
                // as "42". A null column leaves null in the map.
                mapTemp.put(T_ProductDao.Properties.IdProduct.columnName, productCur.getString(productCur.getColumnIndex(T_ProductDao.Properties.IdProduct.columnName)));
                mapTemp.put(T_ProductDao.Properties.Details.columnName, productCur.getString(productCur.getColumnIndex(T_ProductDao.Properties.Details.columnName)));
                mapTemp.put(T_ProductDao.Properties.Description.columnName, productCur.getString(productCur.getColumnIndex(T_ProductDao.Properties.Description.columnName)));
                mapTemp.put(T_ProductImagesDao.Properties.ImageUri.columnName, productCur.getString(productCur.getColumnIndex(T_ProductImagesDao.Properties.ImageUri.columnName)));
                productMaps.add(mapTemp);
            }
            productCur.close();
        } else {
            // Group mode has no filtering, so the box is hidden and takes no space in the layout.
            filterBox.setVisibility(View.GONE);

            productGroupId = extras.getInt(AppConstants.idProductGroupKey);
            categoryId = extras.getInt(AppConstants.idProductCategoryKey);
            macroCategoryId = extras.getInt(AppConstants.idMacroCategoryKey);

            // Uses the same image-type condition as the search start-up list, but restricted to
            // one product group. There is no group by or ordering, so a product appears once per
            // type-2 image row, in database order.
            Cursor productCur = database
                    .rawQuery(
                            "SELECT * FROM T__PRODUCT as prod left join T__PRODUCT_IMAGES prodImg on prod.ID_PRODUCT=prodImg.ID_PRODUCT where ID_PRODUCT_GROUP = ? and ID_IMAGE_TYPE = ?",
                            new String[]{productGroupId + "", 2 + ""});

            productMaps = new ArrayList<HashMap<String, String>>();
            HashMap<String, String> mapTemp;
            while (productCur.moveToNext()) {
                mapTemp = new HashMap<String, String>();
                mapTemp.put(T_ProductDao.Properties.IdProduct.columnName, productCur.getString(productCur.getColumnIndex(T_ProductDao.Properties.IdProduct.columnName)));
                mapTemp.put(T_ProductDao.Properties.Details.columnName, productCur.getString(productCur.getColumnIndex(T_ProductDao.Properties.Details.columnName)));
                mapTemp.put(T_ProductDao.Properties.Description.columnName, productCur.getString(productCur.getColumnIndex(T_ProductDao.Properties.Description.columnName)));
                mapTemp.put(T_ProductImagesDao.Properties.ImageUri.columnName, productCur.getString(productCur.getColumnIndex(T_ProductImagesDao.Properties.ImageUri.columnName)));
                productMaps.add(mapTemp);
            }
            productCur.close();
        }
        // Both branches meet here. The adapter gets the application context, not the activity.
        productAdapter = new ProductAdapter(this.getApplicationContext(), productMaps);
        listView.setAdapter(productAdapter);

        listView.setOnItemClickListener(new ProductListClickListener(Activity_ProductList.this));

    }


    /** Filters the products by the text in the search box, matched against any level of the catalogue. */
    @Override
    public void afterTextChanged(Editable editable) {
        // Opening a product closes this database (ProductListClickListener), so it is reopened
        // here for a search made after coming back.
        database = openHelper.getWritableDatabase();
        // Runs once per edit of the box. The left joins chain from macro category to product
        // category, group, product and image, and the not-null checks drop branches that stop
        // before a product. The typed text is wrapped as "%text%" and bound five times. Typing
        // "lana" therefore keeps a product when its macro category, category, group, description
        // or details contains "lana". SQLite LIKE ignores ASCII case, and an empty box matches any
        // row where one of those five columns is non-null. Only type-2 image rows count, and group
        // by leaves one row per product.
        Cursor productCur = database
                .rawQuery(
                        "SELECT * FROM T__MACRO_CATEGORY  left join T__PRODUCT_CATEGORY on T__MACRO_CATEGORY." + T_MacroCategoryDao.Properties.IdMacroCategory.columnName + " = T__PRODUCT_CATEGORY." + T_ProductCategoryDao.Properties.IdMacroCategory.columnName + " left join T__PRODUCT_GROUP on T__PRODUCT_CATEGORY." + T_ProductCategoryDao.Properties.IdProductCategory.columnName + " = T__PRODUCT_GROUP." + T_ProductGroupDao.Properties.IdProductCategory.columnName + " left join T__PRODUCT on T__PRODUCT_GROUP." + T_ProductGroupDao.Properties.IdProductGroup.columnName + " = T__PRODUCT." + T_ProductDao.Properties.IdProductGroup.columnName + " left join T__PRODUCT_IMAGES on T__PRODUCT_IMAGES." + T_ProductImagesDao.Properties.IdProduct.columnName + " = T__PRODUCT." + T_ProductDao.Properties.IdProduct.columnName+ " where T__PRODUCT_CATEGORY." + T_ProductCategoryDao.Properties.IdMacroCategory.columnName + " is not null and T__PRODUCT_GROUP." + T_ProductGroupDao.Properties.IdProductCategory.columnName + " is not null and T__PRODUCT." + T_ProductGroupDao.Properties.IdProductGroup.columnName + " is not null  " +
                                " and ( T__MACRO_CATEGORY." + T_MacroCategoryDao.Properties.Description.columnName + " like ? OR T__PRODUCT_CATEGORY." + T_ProductCategoryDao.Properties.Description.columnName+ " like ? OR T__PRODUCT_GROUP." + T_ProductGroupDao.Properties.Description.columnName + " like ? OR T__PRODUCT." + T_ProductDao.Properties.Description.columnName + " like ? OR T__PRODUCT." + T_ProductDao.Properties.Details.columnName + " like ?  )  AND T__PRODUCT_IMAGES." + T_ProductImagesDao.Properties.IdImageType.columnName  +" = 2"
                                +" group by T__PRODUCT." + T_ProductDao.Properties.IdProduct.columnName,
                        new String[]{"%" + editable.toString() + "%", "%" + editable.toString() + "%", "%" + editable.toString() + "%", "%" + editable.toString() + "%", "%" + editable.toString() + "%"});
        // Every search builds a new list and a new adapter to replace the old ones, rather than
        // updating the existing adapter.
        productMaps = new ArrayList<HashMap<String, String>>();
        HashMap<String, String> mapTemp;
        while (productCur.moveToNext()) {
            mapTemp = new HashMap<String, String>();
            mapTemp.put(T_ProductDao.Properties.IdProduct.columnName, productCur.getString(productCur.getColumnIndex(T_ProductDao.Properties.IdProduct.columnName)));
            mapTemp.put(T_ProductDao.Properties.Details.columnName, productCur.getString(productCur.getColumnIndex(T_ProductDao.Properties.Details.columnName)));
            mapTemp.put(T_ProductDao.Properties.Description.columnName, productCur.getString(productCur.getColumnIndex(T_ProductDao.Properties.Description.columnName)));
            mapTemp.put(T_ProductImagesDao.Properties.ImageUri.columnName, productCur.getString(productCur.getColumnIndex(T_ProductImagesDao.Properties.ImageUri.columnName)));
            productMaps.add(mapTemp);
        }
        productCur.close();
        productAdapter = new ProductAdapter(this.getApplicationContext(), productMaps);
        listView.setAdapter(productAdapter);
    }

    /**
     * Nothing is needed here, since the search runs only once the edit is applied, in
     * afterTextChanged.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Left empty for the same reason as beforeTextChanged.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
