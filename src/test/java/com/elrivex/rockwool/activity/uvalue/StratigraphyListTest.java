/*
 * Robolectric tests that walk from the main wheel through the macro category and product group
 * tabs into a group's stratigraphy lists, then check the "existing" and "created" tabs. They cover
 * the custom-add button's visibility, creating, renaming and deleting through dialogs and the
 * context menu, reloading on a tab change, and the intents started from a list row or a product's
 * U-value button. openGroup, list, name, answer and menuItem are shared helpers. list and answer
 * idle before returning, so later assertions see the adapter's updated rows.
 */
package com.elrivex.rockwool.activity.uvalue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

import com.elrivex.rockwool.App;
import com.elrivex.rockwool.AppTestSupport;
import com.elrivex.rockwool.MainActivity;
import com.elrivex.rockwool.activity.product.Activity_Product;
import com.elrivex.rockwool.dao.T_Stratigraphy;
import com.elrivex.rockwool.it.R;
import com.elrivex.rockwool.util.AppConstants;

@RunWith(RobolectricTestRunner.class)
public class StratigraphyListTest {

	@Rule
	public final AppTestSupport.Service service = new AppTestSupport.Service();

	/** From the wheel down to the stratigraphy lists of the first group. */
	private static TabActivity_Stratigrafie openGroup() throws Exception {
		// startNext picks up the activity that the wheel tap started, which is the macro category
		// tab screen.
		MainActivity main = AppTestSupport.syncedMain();
		AppTestSupport.tapWheel(main, 0.5);
		TabActivity_MacroCategory macros = AppTestSupport.startNext(main, TabActivity_MacroCategory.class);
		// The "Coperture" tab must already be registered before the test switches to the "Pareti"
		// tab.
		assertNotNull(shadowOf(macros.getTabHost()).getSpecByTag("Coperture"));
		Activity_ProductCategory_Tab walls = AppTestSupport.startTab(macros, "Pareti", Activity_ProductCategory_Tab.class);
		ListView groups = (ListView) walls.findViewById(R.id.listView);
		assertEquals("Isolamento a cappotto", ((TextView) groups.getChildAt(0).findViewById(R.id.listTitle)).getText().toString());
		// Row 0 is only checked by its title; the click on position 1 opens the second group's
		// stratigraphy lists.
		groups.performItemClick(groups.getChildAt(1), 1, 0);
		return AppTestSupport.startNext(walls, TabActivity_Stratigrafie.class);
	}

	private static ListView list(Activity_Stratigrafia_Tab tab) {
		// Idling first lets queued loads finish, so the adapter holds the current rows before the
		// ListView is read.
		AppTestSupport.idle(100);
		return (ListView) tab.findViewById(R.id.listView);
	}

	private static String name(ListView list, int position) {
		// getView with a null convertView builds a fresh row, so a position can be read even if
		// the ListView has not laid it out.
		return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.productName)).getText().toString();
	}

	@Test
	public void browseToTheGroupsLists() throws Exception {
		TabActivity_Stratigrafie lists = openGroup();
		Activity_Stratigrafia_Tab existing = AppTestSupport.startTab(lists, "existing", Activity_Stratigrafia_Tab.class);
		assertEquals(1, list(existing).getCount());
		assertEquals("Muratura con cappotto", name(list(existing), 0));
		// The add button belongs to the parent tab activity and stays hidden while the "existing"
		// tab is current.
		assertEquals(View.INVISIBLE, lists.findViewById(R.id.addStratCustomButton).getVisibility());
		Activity_Stratigrafia_Tab created = AppTestSupport.startTab(lists, "created", Activity_Stratigrafia_Tab.class);
		// Starting the tab does not make it current; setCurrentTabByTag does, and that shows the
		// add button and loads the tab's list.
		lists.getTabHost().setCurrentTabByTag("created");
		assertEquals(0, list(created).getCount());
		assertEquals(View.VISIBLE, lists.findViewById(R.id.addStratCustomButton).getVisibility());
	}

	private static void answer(String text, int button) {
		// The dialog's custom view is treated as an EditText; a null text clicks the button
		// without typing.
		ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		if (text != null) {
			((EditText) dialog.getView()).setText(text);
		}
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		AppTestSupport.idle(100);
	}

	/** The context menu's item for the first row. */
	private static MenuItem menuItem(int id, View row) {
		// Position 0 and id 0 point the handler at the first row, as a real long-press on that row
		// would.
		final ContextMenu.ContextMenuInfo info = new AdapterView.AdapterContextMenuInfo(row, 0, 0);
		// Overriding getMenuInfo attaches the row info that onContextItemSelected reads.
		return new RoboMenuItem(id) {
			@Override
			public ContextMenu.ContextMenuInfo getMenuInfo() {
				return info;
			}
		};
	}

	@Test
	public void createRenameAndDeleteAStratigraphy() throws Exception {
		TabActivity_Stratigrafie lists = openGroup();
		Activity_Stratigrafia_Tab created = AppTestSupport.startTab(lists, "created", Activity_Stratigrafia_Tab.class);
		lists.getTabHost().setCurrentTabByTag("created");
		lists.findViewById(R.id.addStratCustomButton).performClick();
		// Cancelling with the negative button discards the typed name, so the list stays empty.
		answer("Nessuna", DialogInterface.BUTTON_NEGATIVE);
		assertEquals(0, list(created).getCount());
		lists.findViewById(R.id.addStratCustomButton).performClick();
		answer("Casa nuova", DialogInterface.BUTTON_POSITIVE);
		assertEquals(1, list(created).getCount());
		assertEquals("Casa nuova", name(list(created), 0));

		// One row view serves both menu actions, because both target position 0.
		View row = list(created).getAdapter().getView(0, null, list(created));
		// Menu id 2 opens the rename dialog, which answer fills and confirms.
		created.onContextItemSelected(menuItem(2, row));
		answer("Casa rinnovata", DialogInterface.BUTTON_POSITIVE);
		assertEquals("Casa rinnovata", name(list(created), 0));

		// The id is read before deletion, because the row leaves stratigraphies once it is
		// deleted.
		int id = ((T_Stratigraphy) created.stratigraphies.get(0)).getIDStratigraphy();
		// Menu id 1 deletes with no dialog to answer; the count drops to 0 right after idling.
		created.onContextItemSelected(menuItem(1, row));
		assertEquals(0, list(created).getCount());
		// No detail rows remain for the deleted id, so deletion also removes the stratigraphy's
		// T_StratigraphyDetail rows.
		assertEquals(0, ((App) created.getApplication()).getDaoSession().getT_StratigraphyDetailDao().queryBuilder()
				.where(com.elrivex.rockwool.dao.T_StratigraphyDetailDao.Properties.IDStratigraphy.eq(id)).count());
	}

	@Test
	public void aTabChangeReloadsItsList() throws Exception {
		TabActivity_Stratigrafie lists = openGroup();
		Activity_Stratigrafia_Tab created = AppTestSupport.startTab(lists, "created", Activity_Stratigrafia_Tab.class);
		// Inserting through the DAO bypasses the tab, so the list keeps its old count until a tab
		// change reloads it.
		lists.stratigraphyDao.insert(new T_Stratigraphy(null, 40, AppConstants.localeTag, lists.productGroupId, "Salvata altrove", 1, 1, false));
		assertEquals(0, list(created).getCount());
		lists.getTabHost().setCurrentTabByTag("created");
		assertEquals(1, list(created).getCount());
	}

	@Test
	public void openingAStratigraphyPassesItsIds() throws Exception {
		TabActivity_Stratigrafie lists = openGroup();
		Activity_Stratigrafia_Tab existing = AppTestSupport.startTab(lists, "existing", Activity_Stratigrafia_Tab.class);
		ListView list = list(existing);
		// A row in the "existing" tab opens Activity_Stratigrafy with the stratigraphy, group and
		// macro category ids and the standard flag set to true.
		list.performItemClick(list.getChildAt(0), 0, 0);
		Intent open = shadowOf(existing).getNextStartedActivity();
		assertEquals(Activity_Stratigrafy.class.getName(), open.getComponent().getClassName());
		assertEquals(1, open.getIntExtra(AppConstants.idStratigrafyKey, 0));
		assertEquals(1, open.getIntExtra(AppConstants.idProductGroupKey, 0));
		assertEquals(1, open.getIntExtra(AppConstants.idMacroCategoryKey, 0));
		assertTrue(open.getBooleanExtra(AppConstants.standardKey, false));
	}

	/**
	 * Builds the product page for the given product and group with macro category 1, clicks its
	 * U-value button and returns the intent that the click started.
	 */
	private static Intent uvalueOf(int productId, int groupId) {
		Intent intent = new Intent(AppTestSupport.context(), Activity_Product.class)
				.putExtra(AppConstants.idProductKey, productId).putExtra(AppConstants.idProductGroupKey, groupId)
				.putExtra(AppConstants.idMacroCategoryKey, 1);
		Activity_Product product = Robolectric.buildActivity(Activity_Product.class, intent).setup().get();
		product.findViewById(R.id.uvalueButton).performClick();
		return shadowOf((android.app.Activity) product).getNextStartedActivity();
	}

	@Test
	public void productUValueButtonOpensItsStratigraphyOrTheGroupList() throws Exception {
		AppTestSupport.syncedMain();
		// Product 1 opens its stratigraphy directly with no standard extra, while product 4 falls
		// back to the group's stratigraphy lists.
		Intent strat = uvalueOf(1, 1);
		assertEquals(Activity_Stratigrafy.class.getName(), strat.getComponent().getClassName());
		assertEquals(1, strat.getIntExtra(AppConstants.idStratigrafyKey, 0));
		assertFalse(strat.hasExtra(AppConstants.standardKey));
		Intent group = uvalueOf(4, 1);
		assertEquals(TabActivity_Stratigrafie.class.getName(), group.getComponent().getClassName());
		assertEquals(1, group.getIntExtra(AppConstants.idProductGroupKey, 0));
	}
}
