/*
 * Builds one tab per row of the macro category table, each hosting an Activity_ProductCategory_Tab
 * started with that row's id. onCreate clears any tabs and opens a greenDAO session. It then loads
 * all macro categories in the order the query returns them and adds a tab whose header shows the
 * category description.
 */
package com.elrivex.rockwool.activity.uvalue;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import com.elrivex.rockwool.BaseTabActivity;
import com.elrivex.rockwool.dao.DaoMaster;
import com.elrivex.rockwool.dao.DaoSession;
import com.elrivex.rockwool.dao.T_MacroCategory;
import com.elrivex.rockwool.dao.T_MacroCategoryDao;
import com.elrivex.rockwool.it.R;
import com.elrivex.rockwool.util.AppConstants;

import java.util.ArrayList;

public class TabActivity_MacroCategory extends BaseTabActivity {

    private SQLiteDatabase database;
    private DaoMaster.DevOpenHelper openHelper;
    private DaoMaster daoMaster;
    private DaoSession daoSession;
    private T_MacroCategoryDao macroCategoryDao;

    protected TabHost tabHost;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab_activity__macro_category);

        tabHost = getTabHost();
        // The host has to be set up before tabs are added, and clearAllTabs starts it empty.
        tabHost.setup();
        tabHost.clearAllTabs();

        final LayoutInflater inflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);

        openHelper = new DaoMaster.DevOpenHelper(this, AppConstants.appName, null);
        database = openHelper.getWritableDatabase();
        daoMaster = new DaoMaster(database);
        daoSession = daoMaster.newSession();
        macroCategoryDao = daoSession.getT_MacroCategoryDao();

        ArrayList<T_MacroCategory> macroCategories = (ArrayList<T_MacroCategory>) macroCategoryDao.queryBuilder()
                .build().list();

        // An empty table leaves the host with no tabs.
        for (final T_MacroCategory category : macroCategories) {
            final Intent intent = new Intent().setClass(this, Activity_ProductCategory_Tab.class);
            // The child activity reads this extra to choose its product categories.
            intent.putExtra(AppConstants.idMacroCategoryKey, category.getIdMacroCategory());

            final View tabHeader = inflater.inflate(R.layout.tabtext, null);
            ((TextView) tabHeader.findViewById(R.id.tabsText)).setText(category.getDescription());

            // The description doubles as the tab tag, so two categories with the same description
            // share a tag.
            final TabHost.TabSpec alphaTabHoster = tabHost.newTabSpec(category.getDescription())
                    .setIndicator(tabHeader).setContent(intent);
            tabHost.addTab(alphaTabHoster);
        }
    }

}
