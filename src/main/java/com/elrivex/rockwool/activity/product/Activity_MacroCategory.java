/*
 * Builds a two-level list of macro categories, each carrying the product categories that belong to
 * it, and hands it to MacroCategoryAdapter for the list view. onCreate opens the database itself
 * through a DevOpenHelper and reads all macro categories through the greenDAO session. It then
 * runs one raw query per macro category on the same database handle to collect that category's
 * product categories. Everything happens once at creation, and the list is not refreshed
 * afterwards.
 */
package com.elrivex.rockwool.activity.product;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.widget.ListView;

import com.elrivex.rockwool.BaseActivity;
import com.elrivex.rockwool.adapters.MacroCategoryAdapter;
import com.elrivex.rockwool.dao.DaoMaster;
import com.elrivex.rockwool.dao.DaoSession;
import com.elrivex.rockwool.dao.T_MacroCategory;
import com.elrivex.rockwool.dao.T_MacroCategoryDao;
import com.elrivex.rockwool.dao.T_ProductCategoryDao;
import com.elrivex.rockwool.it.R;
import com.elrivex.rockwool.util.AppConstants;

import java.util.ArrayList;
import java.util.HashMap;

public class Activity_MacroCategory extends BaseActivity {

    protected ListView listView = null;
    /**
     * The same handle backs the DAO session and the raw per-category queries, so both read one
     * database.
     */
    private SQLiteDatabase database;
    private DaoMaster.DevOpenHelper openHelper;
    private DaoMaster daoMaster;
    private DaoSession daoSession;
    private T_MacroCategoryDao macroCategoryDao;

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.categorylayout);

        listView = (ListView) findViewById(R.id.listView);

        openHelper = new DaoMaster.DevOpenHelper(this, AppConstants.appName, null);
        database = openHelper.getWritableDatabase();
        daoMaster = new DaoMaster(database);
        daoSession = daoMaster.newSession();
        macroCategoryDao = daoSession.getT_MacroCategoryDao();

        ArrayList<HashMap<String, Object>> maps = new ArrayList<HashMap<String, Object>>();
        // This query has no filter, so it returns every macro category row in the order the
        // database gives them. The cast assumes the DAO hands back an ArrayList.
        ArrayList<T_MacroCategory> macroCategories = (ArrayList<T_MacroCategory>) macroCategoryDao.queryBuilder().build().list();
        HashMap<String, Object> listout;

        for (T_MacroCategory macroCategory : macroCategories) {

            listout = new HashMap<String, Object>();
            listout.put("macroCategoryName", macroCategory.getDescription());
            // The id must be non-null, because its toString() becomes the bound argument of the
            // product category query below.
            listout.put("macroCategoryID", macroCategory.getIdMacroCategory());

            // product categories belonging to this macro category
            Cursor rawQuery = database.rawQuery("select * from T__PRODUCT_CATEGORY where " + T_ProductCategoryDao.Properties.IdMacroCategory.columnName +"=?",
                    new String[]{macroCategory.getIdMacroCategory().toString()});

            // Each child map has the keys "id" and "descr". A macro category with no product
            // categories still appears, with an empty categoryList.
            ArrayList<HashMap<String, String>> itemmaps = new ArrayList<HashMap<String, String>>();
            while (rawQuery.moveToNext()){
                HashMap<String, String> itemout = new HashMap<String, String>();
                itemout.put("id", rawQuery.getString(rawQuery.getColumnIndex(T_ProductCategoryDao.Properties.IdProductCategory.columnName)));
                itemout.put("descr", rawQuery.getString(rawQuery.getColumnIndex(T_ProductCategoryDao.Properties.Description.columnName)));
                itemmaps.add(itemout);
            }
            // Closing the cursor inside the loop keeps only one cursor open at a time, however
            // many macro categories there are.
            rawQuery.close();
            listout.put("categoryList", itemmaps);

            maps.add(listout);
        }

        MacroCategoryAdapter adapter = new MacroCategoryAdapter(this, maps);
        listView.setAdapter(adapter);

    }

}
