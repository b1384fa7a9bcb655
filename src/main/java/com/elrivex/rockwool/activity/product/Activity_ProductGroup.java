/*
 * Lists the product groups of one product category, taken from the launching extras, and passes
 * taps to ProductGroupClickListener. The database is opened directly through a DevOpenHelper and
 * queried once in onCreate.
 */
package com.elrivex.rockwool.activity.product;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.widget.ListView;

import com.elrivex.rockwool.BaseActivity;
import com.elrivex.rockwool.adapters.ProductGroupAdapter;
import com.elrivex.rockwool.dao.DaoMaster;
import com.elrivex.rockwool.dao.DaoSession;
import com.elrivex.rockwool.dao.T_ProductGroup;
import com.elrivex.rockwool.dao.T_ProductGroupDao;
import com.elrivex.rockwool.it.R;
import com.elrivex.rockwool.util.AppConstants;

import java.util.ArrayList;

public class Activity_ProductGroup extends BaseActivity {

	protected ListView listView = null;
	private SQLiteDatabase database;
	private DaoMaster.DevOpenHelper openHelper;
	private DaoMaster daoMaster;
	private DaoSession daoSession;
	private T_ProductGroupDao productGroupDao;
	/**
	 * Both are read from the extras in onCreate, and missing keys read as 0. categoryId is what
	 * drives the query below.
	 */
	int categoryId, macroCategoryId;

	/**
	 * Called when the activity is first created.
	 */
	@SuppressWarnings("unchecked")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_activity__product_group);

		Bundle extras = getIntent().getExtras();
		categoryId = extras.getInt(AppConstants.idProductCategoryKey);
		macroCategoryId = extras.getInt(AppConstants.idMacroCategoryKey);

		listView = (ListView) findViewById(R.id.listView);

		openHelper = new DaoMaster.DevOpenHelper(this, AppConstants.appName, null);
		database = openHelper.getWritableDatabase();
		daoMaster = new DaoMaster(database);
		daoSession = daoMaster.newSession();
		productGroupDao = daoSession.getT_ProductGroupDao();
		
		// Keeps only the groups whose IdProductCategory equals categoryId. When no row matches,
		// the list is simply empty.
		ArrayList<T_ProductGroup> t_ProductGroups = (ArrayList<T_ProductGroup>) productGroupDao.queryBuilder()
				.where(T_ProductGroupDao.Properties.IdProductCategory.eq(categoryId)).build()
				.list();
		
		ProductGroupAdapter adapter = new ProductGroupAdapter(this.getApplicationContext(), t_ProductGroups);
		listView.setAdapter(adapter);

		// The listener is built with this activity, while the adapter gets the application
		// context.
		listView.setOnItemClickListener(new ProductGroupClickListener(Activity_ProductGroup.this));

	}

}
