/*
 * List adapter that renders each Layer as a row with a thumbnail, a title, a label and a button
 * strip that setShowButtons shows or hides for all rows. The thumbnail comes from one of three
 * sources: the bundled product image when the material id is 0, a solid swatch colored by the
 * description when the code name is empty, or the image file in the materials folder named by the
 * code name. The constructor opens the app database and its DAO session and sizes a byte-counted
 * bitmap cache from the memory class.
 */
package com.elrivex.rockwool.adapters;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.support.v4.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivex.rockwool.activity.uvalue.Layer;
import com.elrivex.rockwool.dao.DaoMaster;
import com.elrivex.rockwool.dao.DaoSession;
import com.elrivex.rockwool.dao.T_ProductDao;
import com.elrivex.rockwool.dao.T_ProductImagesDao;
import com.elrivex.rockwool.it.R;
import com.elrivex.rockwool.util.AppConstants;
import com.elrivex.rockwool.util.BitmapUtils;

import java.util.ArrayList;

public final class LayerAdapter extends ArrayAdapter<Layer> {
	private Context context;
	SharedPreferences preferences;
	private LayoutInflater inflater;

	private DaoMaster daoMaster;
	private DaoMaster.DevOpenHelper dbHelper;
	private DaoSession daoSession;
	private SQLiteDatabase database;
	private T_ProductImagesDao productImagesDao;

	private T_ProductDao productDao;

	private LruCache cache;
	/**
	 * Read on every getView call, so a change only shows as rows are next bound.
	 */
	boolean showButtons = false;

	private int layoutId = R.layout.row_layer;

	public final void setShowButtons(boolean show) {
		showButtons = show;
	}

	public final boolean isShowButtons() {
		return showButtons;
	}

	public LayerAdapter(Context context, ArrayList layerArray) {
		super(context, R.layout.row_layer, layerArray);
		inflater = LayoutInflater.from(context);

		this.context = context;

		dbHelper = new DaoMaster.DevOpenHelper(context, AppConstants.appName,
				null);
		database = dbHelper.getWritableDatabase();
		daoMaster = new DaoMaster(database);
		daoSession = daoMaster.newSession();
		productDao = daoSession.getT_ProductDao();
		productImagesDao = daoSession.getT_ProductImagesDao();

		preferences = PreferenceManager.getDefaultSharedPreferences(context);

		int memClass = ((ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass();
		// The cache budget is one eighth of the app's memory class in bytes; a 64 MB class gives
		// 64*1024*1024/8 = 8,388,608 bytes.
		final int cacheSize = 1024 * 1024 * memClass / 8;

		cache = new LayerBitmapCache(this, cacheSize);
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {

		// A non-null convertView is reused, and every view in it is overwritten below.
		if (convertView == null)
			convertView = inflater.inflate(layoutId, null);

		Layer layer = getItem(position);
		ImageView colorView = (ImageView) convertView
				.findViewById(R.id.colorView);

		if (layer.getMaterialId() == 0) {
			// The retina preference picks the bundled image size: 42x42 normally, 82x82 when it is
			// set. The image is decoded with sampling near that size and then scaled to exactly
			// that size.
			if (!preferences.getBoolean(AppConstants.isRetinaKey, false)) {
				Bitmap immagine = BitmapUtils.decodeSampledResource(
						context.getResources(), R.drawable.productimage, 42, 42);
				immagine = Bitmap.createScaledBitmap(immagine, 42, 42,
						false);
				colorView.setImageBitmap(immagine);
			} else {

				Bitmap immagine = BitmapUtils.decodeSampledResource(
						context.getResources(), R.drawable.productimage, 82, 82);
				immagine = Bitmap.createScaledBitmap(immagine, 82, 82,
						false);
				colorView.setImageBitmap(immagine);
			}
		} else {
			if (layer.getCodeName().equals("")) {
				// No image: fill with the layer color, zero-padded to six hex digits
				String padding = "000000";
				String colorValue = String.valueOf(layer.getDescription());
				String padded = padding + colorValue;
				// Values longer than six characters keep only their last six. Example: 1a2b
				// becomes 0000001a2b, which gives #001a2b. parseColor throws
				// IllegalArgumentException if the result is not valid hex.
				String hex = padded.substring(padded.length() - 6);
				Bitmap immagine;
				// The swatch is 42x42 pixels, or 84x84 with the retina preference.
				if (!preferences.getBoolean(AppConstants.isRetinaKey, false))
					immagine = Bitmap.createBitmap(42, 42,
							Bitmap.Config.ARGB_8888);
				else
					immagine = Bitmap.createBitmap(84, 84,
							Bitmap.Config.ARGB_8888);

				int color = Color.parseColor("#" + hex);
				immagine.eraseColor(color);
				colorView.setImageBitmap(immagine);
			} else {
				// The file is looked up under the app files directory in the materials folder,
				// using the code name as the file name, with target sizes of 0 passed on to
				// decodeSampledFile.
				Bitmap immagine = BitmapUtils.decodeSampledFile(
						context.getFilesDir() + "/"
								+ AppConstants.materialsDirName + "/"
								+ layer.getCodeName(), 0, 0);
				colorView.setImageBitmap(immagine);
			}
		}

		TextView titleView = (TextView) convertView
				.findViewById(R.id.titleView);
		// A positive lower bound appends its complement as a truncated percentage, so 30.7 gives "
		// (70%) "; zero or less appends nothing.
		titleView.setText(new StringBuilder(String.valueOf(layer.getName()))
				.append(layer.getLowerBound() > 0 ? " ("
						+ (100 - (int) layer.getLowerBound()) + "%) " : "").toString());
		TextView textView = (TextView) convertView.findViewById(R.id.textView);
		textView.setText(layer.getLabel());

		LinearLayout buttonsLayout = (LinearLayout) convertView
				.findViewById(R.id.buttonsLayout);
		// INVISIBLE keeps the strip's space in the layout, so row height does not change when the
		// buttons are toggled.
		if (showButtons) {
			buttonsLayout.setVisibility(View.VISIBLE);
		} else {
			buttonsLayout.setVisibility(View.INVISIBLE);
		}

		return convertView;
	}

}
