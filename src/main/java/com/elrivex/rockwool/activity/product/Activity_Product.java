/*
 * Shows one product as a tab host with three tabs: product details, benefits and installation.
 * Each tab is backed by its own child activity, started from an Intent that carries the product
 * id. onCreate reads the ids from the launching extras, builds the tabs, looks the product up
 * through the application's shared DaoSession and records a product view with AnalyticsTracker.
 * uvalueButton reuses the ids kept in fields to query the stratigraphy tables. From the result it
 * opens either a single stratigraphy or the group's stratigraphy list.
 */
package com.elrivex.rockwool.activity.product;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TabHost.TabSpec;
import android.widget.TextView;

import com.elrivex.rockwool.App;
import com.elrivex.rockwool.BaseTabActivity;
import com.elrivex.rockwool.activity.uvalue.Activity_Stratigrafy;
import com.elrivex.rockwool.activity.uvalue.TabActivity_Stratigrafie;
import com.elrivex.rockwool.dao.DaoMaster;
import com.elrivex.rockwool.dao.DaoSession;
import com.elrivex.rockwool.dao.T_Product;
import com.elrivex.rockwool.dao.T_ProductDao;
import com.elrivex.rockwool.dao.T_StratigraphyDao;
import com.elrivex.rockwool.dao.T_StratigraphyDetailDao;
import com.elrivex.rockwool.it.R;
import com.elrivex.rockwool.util.AnalyticsTracker;
import com.elrivex.rockwool.util.AppConstants;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Activity_Product extends BaseTabActivity {

	TabHost tabHost;
	DaoSession daoSession;
    private ImageButton uvalueButtonView;
    /**
     * productId and productGroupId feed the tabs and the stratigraphy query. macroCategoryId is
     * forwarded whenever a stratigraphy screen is opened.
     */
    private int productId, productGroupId, categoryId, macroCategoryId;
    private T_StratigraphyDetailDao stratigraphyDetailDao;
    private T_StratigraphyDao stratigraphyDao;
    private T_ProductDao productDao;
    private boolean hideUvalueButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_product);
		Resources res = getResources();
		DisplayMetrics dm = res.getDisplayMetrics();
		android.content.res.Configuration conf = res.getConfiguration();
		// Forces the "it" locale on the shared resources before any string is read, so the tab
		// titles below resolve for that locale whatever the device language.
		conf.locale = new Locale("it");
		res.updateConfiguration(conf, dm);

		// The extras must be present, because the result of getExtras() is used without a check.
		// Missing int keys read as 0 and missing booleans as false.
		Bundle extras = getIntent().getExtras();
		categoryId = extras.getInt(AppConstants.idProductCategoryKey);
		productGroupId = extras.getInt(AppConstants.idProductGroupKey);
		macroCategoryId = extras.getInt(AppConstants.idMacroCategoryKey);
		productId = extras.getInt(AppConstants.idProductKey);
        hideUvalueButton = extras.getBoolean(AppConstants.isSearchKey);

        uvalueButtonView = (ImageButton) findViewById(R.id.uvalueButton);
        // The flag is set when the screen is opened from search. INVISIBLE, unlike GONE, lets the
        // button keep its space in the layout.
        if (hideUvalueButton) {
            uvalueButtonView.setVisibility(View.INVISIBLE);
        }

        LayoutInflater inflater;
		inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// Tab product details
		tabHost = getTabHost();
		Intent detail = new Intent().setClass(this,
				Activity_Product_Tab1.class);

		detail.putExtra(AppConstants.idProductKey, productId);
		detail.putExtra(AppConstants.idProductGroupKey, productGroupId);

		View tabview1 = inflater.inflate(R.layout.tabimage, null);
		TextView title = (TextView) tabview1.findViewById(R.id.tabsText);
		title.setText(res.getText(R.string.product));
		ImageView icon = (ImageView) tabview1.findViewById(R.id.tabsImage);
		icon.setImageResource(R.drawable.icon_product);
		TabSpec detailSpec = tabHost.newTabSpec("details").setIndicator(tabview1)
				.setContent(detail);
		tabHost.addTab(detailSpec);

		// Tab benefits
		Intent benefit = new Intent().setClass(this,
				Activity_Product_Tab2.class);
		// Benefits and installation both use Activity_Product_Tab2. The only difference in what it
		// receives is isBenefitKey: true here and false for installation.
		benefit.putExtra(AppConstants.idProductKey, productId);
		benefit.putExtra(AppConstants.isBenefitKey, true);
		
		View tabview2 = inflater.inflate(R.layout.tabimage, null);
		TextView title2 = (TextView) tabview2.findViewById(R.id.tabsText);
		title2.setText(res.getText(R.string.benefits));
		ImageView icon2 = (ImageView) tabview2.findViewById(R.id.tabsImage);
		icon2.setImageResource(R.drawable.icon_benefits);
		TabSpec benefitsSpec = tabHost.newTabSpec("benefits").setIndicator(tabview2)
				.setContent(benefit);
		tabHost.addTab(benefitsSpec);

		// Tab Istallation
		Intent installation = new Intent().setClass(this,
				Activity_Product_Tab2.class);
		installation.putExtra(AppConstants.idProductKey, productId);
		installation.putExtra(AppConstants.isBenefitKey, false);
		
		View tabview3 = inflater.inflate(R.layout.tabimage, null);
		TextView title3 = (TextView) tabview3.findViewById(R.id.tabsText);
		title3.setText(res.getText(R.string.installation));
		ImageView icon3 = (ImageView) tabview3.findViewById(R.id.tabsImage);
		icon3.setImageResource(R.drawable.icon_install);
		TabSpec installationSpec = tabHost.newTabSpec("installation")
				.setIndicator(tabview3).setContent(installation);
		tabHost.addTab(installationSpec);

        daoSession = ((App) getApplication()).getDaoSession();
        stratigraphyDetailDao = daoSession.getT_StratigraphyDetailDao();
        stratigraphyDao = daoSession.getT_StratigraphyDao();
        productDao = daoSession.getT_ProductDao();

        // The time and date of this view are formatted as strings for the tracking call: the time
        // as hours, minutes and seconds such as "14:05:09", the date as day-month-year joined by
        // dashes.
        String time = new SimpleDateFormat("HH:mm:ss").format(new Date());
        String date = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
        // Takes the first row matching productId. If there is none, get(0) throws
        // IndexOutOfBoundsException and the activity fails to start.
        T_Product product = productDao.queryBuilder().where(T_ProductDao.Properties.IdProduct.eq(productId)).build().list().get(0);

        AnalyticsTracker.trackViewProduct(date, time, AppConstants.localeTag, Integer.toString(productId), product.getDescription());
	}

    /**
     * Opens the first stratigraphy of the product group that contains this product,
     * or the stratigraphy list of the group when there is none.
     */
    public void uvalueButton(View view) {

        // The lookup is a raw SQL join on a fresh writable database from this method's own
        // DevOpenHelper, not the App session used in onCreate.
        DaoMaster.DevOpenHelper openHelper = new DaoMaster.DevOpenHelper(this, AppConstants.appName, null);
        SQLiteDatabase database = openHelper.getWritableDatabase();

        // Joins each stratigraphy to its detail rows and keeps those in this product group whose
        // detail names this product. limit 1 returns at most one stratigraphy. Column names come
        // from the DAO properties, while the table names are literals.
        String query = String.format("SELECT strat.* FROM %s as strat left join %s as stratDet on strat.%s = stratdet.%s where strat.%s = ? and stratDet.%s = ? limit 1",
                "T__STRATIGRAPHY",
                "T__STRATIGRAPHY_DETAIL",
                T_StratigraphyDao.Properties.IDStratigraphy.columnName,
                T_StratigraphyDetailDao.Properties.IDStratigraphy.columnName,
                T_StratigraphyDao.Properties.IDProductGroup.columnName,
                T_StratigraphyDetailDao.Properties.IDProduct.columnName);

        // Both ids are bound as strings. For group 7 and product 42 the arguments are {"7", "42"},
        // and a hit returns the first stratigraphy of group 7 that lists product 42.
        Cursor cursor = database.rawQuery(query, new String[]{productGroupId+"", productId+""});

        // No row means no stratigraphy in this group uses the product. In that case the group's
        // list is opened instead, with the same group and macro category ids.
        if (cursor.moveToFirst()) {
            int stratigraphyId = cursor.getInt(cursor.getColumnIndex(T_StratigraphyDao.Properties.IDStratigraphy.columnName));
            database.close();
            Intent intent = new Intent(getApplicationContext(), Activity_Stratigrafy.class);
            intent.putExtra(AppConstants.idStratigrafyKey, stratigraphyId);
            intent.putExtra(AppConstants.idProductGroupKey, productGroupId);
            intent.putExtra(AppConstants.idMacroCategoryKey, macroCategoryId);
            startActivity(intent);
        } else {
            Intent intent = new Intent(getApplicationContext(), TabActivity_Stratigrafie.class);
            intent.putExtra(AppConstants.idProductGroupKey, productGroupId);
            intent.putExtra(AppConstants.idMacroCategoryKey, macroCategoryId);
            startActivity(intent);
        }
        cursor.close();

    }
}
