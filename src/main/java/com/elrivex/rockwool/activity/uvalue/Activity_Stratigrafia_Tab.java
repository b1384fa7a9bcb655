/*
 * Lists the stratigraphies of one product group, filtered by whether they are standard, and lets
 * the user delete or rename the non-standard ones from a long-press context menu. onCreate reads
 * the group id and standard flag from the intent, opens a greenDAO session and fills the list.
 * onContextItemSelected turns item 1 into a delete of the stratigraphy and its detail rows, and
 * item 2 into a rename dialog. loadStratigraphies reruns the same query and swaps in a fresh
 * adapter, so the stratigraphies field matches what the list shows.
 */
package com.elrivex.rockwool.activity.uvalue;

import de.greenrobot.dao.query.WhereCondition;

import android.app.Activity;
import android.app.AlertDialog;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.elrivex.rockwool.adapters.StratigraphyAdapter;
import com.elrivex.rockwool.dao.DaoMaster;
import com.elrivex.rockwool.dao.DaoSession;
import com.elrivex.rockwool.dao.T_Stratigraphy;
import com.elrivex.rockwool.dao.T_StratigraphyDao;
import com.elrivex.rockwool.dao.T_StratigraphyDetail;
import com.elrivex.rockwool.dao.T_StratigraphyDetailDao;
import com.elrivex.rockwool.it.R;
import com.elrivex.rockwool.util.AppConstants;

import java.util.ArrayList;

public class Activity_Stratigrafia_Tab extends Activity
{

    private SQLiteDatabase database;
    private DaoMaster.DevOpenHelper openHelper;
    private DaoMaster daoMaster;
    private DaoSession daoSession;
    T_StratigraphyDao stratigraphyDao;
    private T_StratigraphyDetailDao detailDao;

    private ListView listView;
    /**
     * Rows shown by the list view; context-menu positions index straight into this list, so it
     * must be the same list the current adapter was built from.
     */
    ArrayList stratigraphies;

    int productGroupId;
    int macroCategoryId;
    boolean standard;

    ArrayList details;

    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.uvaluecategorylayout);

        listView = (ListView) findViewById(R.id.listView);

        productGroupId = getIntent().getExtras().getInt(AppConstants.idProductGroupKey);
        standard = getIntent().getExtras().getBoolean(AppConstants.standardKey);
        macroCategoryId = getIntent().getExtras().getInt(AppConstants.idMacroCategoryKey);

        openHelper = new DaoMaster.DevOpenHelper(this, AppConstants.appName, null);
        database = openHelper.getWritableDatabase();
        daoMaster = new DaoMaster(database);
        daoSession = daoMaster.newSession();
        stratigraphyDao = daoSession.getT_StratigraphyDao();
        detailDao = daoSession.getT_StratigraphyDetailDao();

        // Both conditions must hold: IDProductGroup equals productGroupId and IsStandard equals
        // standard.
        stratigraphies = (ArrayList<T_Stratigraphy>) stratigraphyDao.queryBuilder().where(
                T_StratigraphyDao.Properties.IDProductGroup.eq(productGroupId),
                new WhereCondition[]{T_StratigraphyDao.Properties.IsStandard.eq(standard)}).build().list();

        StratigraphyAdapter adapter = new StratigraphyAdapter(this.getApplicationContext(), stratigraphies);
        listView.setAdapter(adapter);

        // Needed so a long press on a row calls onCreateContextMenu.
        registerForContextMenu(listView);

        listView.setOnItemClickListener(new StratigraphyItemClickListener(this));
    }

    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo)
    {
        // Only user-created stratigraphies can be deleted or renamed
        if (!standard)
        {
            menu.add(Menu.FIRST, 1, 1, getString(R.string.delete));
            menu.add(Menu.FIRST, 2, 1, getString(R.string.rename));
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item)
    {
        boolean result;
        // info.position is the pressed row's position in the adapter, which matches its index in
        // stratigraphies.
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
        switch (item.getItemId())
        {
            case 1:
            {
                // The row is removed by primary key, but the entity stays in stratigraphies until
                // the reload below, so the detail query can still read its IDStratigraphy.
                stratigraphyDao.deleteByKey(((T_Stratigraphy) stratigraphies.get(info.position)).getId());

                // Details link through IDStratigraphy, not the primary key used above; each
                // matching detail row is then deleted one at a time.
                details = (ArrayList<T_StratigraphyDetail>) detailDao.queryBuilder().where(
                        T_StratigraphyDetailDao.Properties.IDStratigraphy.eq(((T_Stratigraphy) stratigraphies.get(info.position)).getIDStratigraphy())).build().list();

                for (int i = 0; i < details.size(); i++)
                {
                    detailDao.delete((T_StratigraphyDetail) details.get(i));
                }
                // Reload so the list, and the positions used by later context-menu picks, match
                // the database after the delete.
                loadStratigraphies();

                result = true;
                break;
            }

            case 2:
            {
                final T_Stratigraphy stratigrafia = (T_Stratigraphy) stratigraphies.get(info.position);
                AlertDialog.Builder alertNameBuilder = new AlertDialog.Builder(this);
                alertNameBuilder.setTitle(getString(R.string.insert));
                alertNameBuilder.setMessage(getString(R.string.questionStratName));
                EditText input = new EditText(this);
                input.setText(stratigrafia.getName());
                input.setId(0);
                alertNameBuilder.setView(input);
                // RenameStratigraphyListener receives the EditText, prefilled with the current
                // name, and the selected entity.
                alertNameBuilder.setPositiveButton(getString(R.string.ok), new RenameStratigraphyListener(this, input, stratigrafia));
                alertNameBuilder.setNegativeButton(getString(R.string.cancel), new CancelDialogListener(this));
                alertNameBuilder.show();
                result = true;
                break;
            }
            default:
            {
                // Any other item id goes to the default Activity handling.
                result = super.onContextItemSelected(item);
                break;
            }
        }
        return result;
    }

    /**
     * Public so other classes can refresh the list; the query must stay the same as the one in
     * onCreate, and a new adapter is set each time instead of updating the old one.
     */
    public final void loadStratigraphies()
    {
        stratigraphies = (ArrayList<T_Stratigraphy>) stratigraphyDao.queryBuilder().where(
                T_StratigraphyDao.Properties.IDProductGroup.eq(productGroupId),
                new WhereCondition[]{T_StratigraphyDao.Properties.IsStandard.eq(standard)}).build().list();

        StratigraphyAdapter adapter = new StratigraphyAdapter(this.getApplicationContext(), stratigraphies);
        listView.setAdapter(adapter);
    }
}
