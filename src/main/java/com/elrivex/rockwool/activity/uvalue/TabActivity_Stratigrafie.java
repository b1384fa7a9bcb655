/*
 * Hosts two tabs over the same product group, both running Activity_Stratigrafia_Tab: "existing"
 * with standard set to true and "created" with it set to false. onCreate reads the product group
 * and macro category ids from the launching intent, forwards both to each tab, and then wires one
 * tab-change listener and the add button. showNewStratigraphyDialog builds the name prompt. Its OK
 * button goes to NewStratigraphyClickListener with the EditText, and its cancel button goes to
 * CancelDialogClickListener.
 */
package com.elrivex.rockwool.activity.uvalue;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TabHost;
import android.widget.TextView;

import com.elrivex.rockwool.BaseTabActivity;
import com.elrivex.rockwool.dao.DaoMaster;
import com.elrivex.rockwool.dao.DaoSession;
import com.elrivex.rockwool.dao.T_StratigraphyDao;
import com.elrivex.rockwool.dao.T_StratigraphyDetailDao;
import com.elrivex.rockwool.it.R;
import com.elrivex.rockwool.util.AppConstants;

public class TabActivity_Stratigrafie extends BaseTabActivity
{

    private SQLiteDatabase database;
    private DaoMaster.DevOpenHelper openHelper;
    private DaoMaster daoMaster;
    private DaoSession daoSession;
    T_StratigraphyDao stratigraphyDao;
    private T_StratigraphyDetailDao detailDao;

    protected TabHost tabHost;

    /**
     * Read from the intent extras in onCreate and forwarded unchanged to both tabs; a missing key
     * gives 0.
     */
    int productGroupId;
    String label;

    LayoutInflater inflater;

    Button addButton;

    private int macroCategoryId;

    // Asks the user for the name of a new custom stratigraphy
    static void showNewStratigraphyDialog(TabActivity_Stratigrafie activity)
    {
        AlertDialog.Builder alertNameBuilder = new AlertDialog.Builder(activity);
        alertNameBuilder.setTitle(activity.getString(R.string.insert));
        alertNameBuilder.setMessage(activity.getString(R.string.questionStratName));
        EditText input = new EditText(activity);
        input.setId(0);
        alertNameBuilder.setView(input);
        // The listener holds the EditText itself, so it can read the typed name when OK is
        // pressed.
        alertNameBuilder.setPositiveButton(activity.getString(R.string.ok), new NewStratigraphyClickListener(activity, input));
        alertNameBuilder.setNegativeButton(activity.getString(R.string.cancel), new CancelDialogClickListener(activity));
        alertNameBuilder.show();
    }

    // The add button asks for the name of a new stratigraphy
    void onAddButtonClicked()
    {
        showNewStratigraphyDialog(this);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity__stratifigrafie);

        // getExtras() must be non-null, since both ids are read from it.
        productGroupId = getIntent().getExtras().getInt(AppConstants.idProductGroupKey);
        macroCategoryId = getIntent().getExtras().getInt(AppConstants.idMacroCategoryKey);

        tabHost = getTabHost();
        // Cleared before adding, so the host holds exactly the two tabs built below.
        tabHost.clearAllTabs();

        inflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);

        // Taken from this activity's layout, not from a tab; it must exist there, or
        // setOnClickListener below throws.
        addButton = (Button) findViewById(R.id.addStratCustomButton);

        openHelper = new DaoMaster.DevOpenHelper(this, AppConstants.appName, null);
        database = openHelper.getWritableDatabase();
        daoMaster = new DaoMaster(database);
        daoSession = daoMaster.newSession();
        stratigraphyDao = daoSession.getT_StratigraphyDao();
        detailDao = daoSession.getT_StratigraphyDetailDao();

        final Intent intent = new Intent().setClass(this, Activity_Stratigrafia_Tab.class);
        intent.putExtra(AppConstants.idProductGroupKey, productGroupId);
        intent.putExtra(AppConstants.idMacroCategoryKey, macroCategoryId);
        // true selects standard stratigraphies in Activity_Stratigrafia_Tab, whose context menu
        // then stays empty.
        intent.putExtra(AppConstants.standardKey , true);

        final View tabHeader = inflater.inflate(R.layout.tabtext, null);
        ((TextView) tabHeader.findViewById(R.id.tabsText)).setText(getResources().getString(R.string.existing));

        // The tag "existing" is the tabId the tab-change listeners receive for this tab.
        final TabHost.TabSpec alphaTabHoster = tabHost.newTabSpec("existing").
                setIndicator(tabHeader).setContent(intent);
        tabHost.addTab(alphaTabHoster);

        final Intent intent2 = new Intent().setClass(this, Activity_Stratigrafia_Tab.class);
        intent2.putExtra(AppConstants.idProductGroupKey, productGroupId);
        intent2.putExtra(AppConstants.idMacroCategoryKey, macroCategoryId);
        // false selects user-created stratigraphies, the only ones whose context menu offers
        // delete and rename.
        intent2.putExtra(AppConstants.standardKey , false);

        final View tabHeader2 = inflater.inflate(R.layout.tabtext, null);
        ((TextView) tabHeader2.findViewById(R.id.tabsText)).setText(getResources().getString(R.string.created));

        final TabHost.TabSpec alphaTabHoster2 = tabHost.newTabSpec("created").
                setIndicator(tabHeader2).setContent(intent2);
        tabHost.addTab(alphaTabHoster2);

        // A tab change reloads the new tab's list and shows the add button on the "created" tab
        // only; the host takes one listener, so it runs both.
        final TabChangedRefresher refresher = new TabChangedRefresher(this);
        final TabVisibilityListener visibility = new TabVisibilityListener(this);
        // The listener is set after both tabs exist, so the first tab's automatic selection during
        // addTab does not call it; the add button keeps its layout visibility until the user
        // switches tabs.
        tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {
                refresher.onTabChanged(tabId);
                visibility.onTabChanged(tabId);
            }
        });
        // AddButtonClickListener receives this activity; onAddButtonClicked and
        // showNewStratigraphyDialog are the package-visible ways to open the name prompt.
        addButton.setOnClickListener(new AddButtonClickListener(this));
    }


}
