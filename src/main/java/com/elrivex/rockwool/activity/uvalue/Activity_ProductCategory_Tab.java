/*
 * Shows every product category of the macro category named in the launching intent, each followed
 * by its product groups, in one list, and passes item clicks to a TabItemClickListener. onCreate
 * opens a greenDAO session and runs one category query, then one group query per category. The
 * mixed list of description strings and T_ProductGroup objects goes to a ProductGroupAdapter.
 */
package com.elrivex.rockwool.activity.uvalue;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.widget.ListView;

import com.elrivex.rockwool.adapters.ProductGroupAdapter;
import com.elrivex.rockwool.dao.DaoMaster;
import com.elrivex.rockwool.dao.DaoSession;
import com.elrivex.rockwool.dao.T_ProductCategory;
import com.elrivex.rockwool.dao.T_ProductCategoryDao;
import com.elrivex.rockwool.dao.T_ProductGroup;
import com.elrivex.rockwool.dao.T_ProductGroupDao;
import com.elrivex.rockwool.it.R;
import com.elrivex.rockwool.util.AppConstants;

import java.util.ArrayList;

public class Activity_ProductCategory_Tab extends Activity {

    private SQLiteDatabase database;
    private DaoMaster.DevOpenHelper openHelper;
    private DaoMaster daoMaster;
    private DaoSession daoSession;
    private T_ProductCategoryDao productCategoryDao;
    private T_ProductGroupDao productGroupDao;

    private ListView listView;

    int macroCategoryId;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.uvaluecategorylayout);

        listView = (ListView) findViewById(R.id.listView);

        // getExtras() must be non-null; if the key is absent, Bundle.getInt yields 0 and the query
        // below filters on macro category 0.
        macroCategoryId = getIntent().getExtras().getInt(AppConstants.idMacroCategoryKey);

        openHelper = new DaoMaster.DevOpenHelper(this.getApplicationContext(), AppConstants.appName, null);
        database = openHelper.getWritableDatabase();
        daoMaster = new DaoMaster(database);
        daoSession = daoMaster.newSession();
        productCategoryDao = daoSession.getT_ProductCategoryDao();
        productGroupDao = daoSession.getT_ProductGroupDao();

        // Raw list mixing String headers and T_ProductGroup rows: with category A holding groups
        // g1 and g2 and category B holding g3, it ends as ["A", g1, g2, "B", g3].
        ArrayList list = new ArrayList();
        ArrayList<T_ProductCategory> productCategories = (ArrayList<T_ProductCategory>) productCategoryDao.queryBuilder().where(
                T_ProductCategoryDao.Properties.IdMacroCategory.eq(macroCategoryId)).build().list();

        for (T_ProductCategory category : productCategories) {

            list.add(category.getDescription());

            ArrayList<T_ProductGroup> productGroups = (ArrayList<T_ProductGroup>) productGroupDao.queryBuilder().where(
                    T_ProductGroupDao.Properties.IdProductCategory.eq(category.getIdProductCategory())).build().list();

            // A category with no groups still leaves its description in the list, with nothing
            // after it.
            for (T_ProductGroup group : productGroups) {
                list.add(group);
            }
        }

        ProductGroupAdapter adapter = new ProductGroupAdapter(this.getApplicationContext(), list);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new TabItemClickListener(this));
    }
}
