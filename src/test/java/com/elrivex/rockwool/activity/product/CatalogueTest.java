/*
 * Tests of the product catalogue after a sync against the rule's stub service. One test walks from
 * the wheel through macro categories, groups and the product list to a product's details tab,
 * using startNext and startTab to build each screen the previous one started. Another types into
 * the product list's filter box and checks the count before and after opening a product. The last
 * opens Activity_Product from an intent and checks the details, benefits and installation tabs,
 * including a details row that is recycled.
 */
package com.elrivex.rockwool.activity.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.elrivex.rockwool.AppTestSupport;
import com.elrivex.rockwool.MainActivity;
import com.elrivex.rockwool.it.R;
import com.elrivex.rockwool.util.AppConstants;

@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {

	@Rule
	public final AppTestSupport.Service service = new AppTestSupport.Service();

	@Test
	public void browseDownToAProduct() throws Exception {
		MainActivity main = AppTestSupport.syncedMain();
		AppTestSupport.tapWheel(main, 1.4);
		Activity_MacroCategory macro = AppTestSupport.startNext(main, Activity_MacroCategory.class);
		ListView macros = (ListView) macro.findViewById(R.id.listView);
		View firstMacro = macros.getChildAt(0);
		assertEquals("Pareti", ((TextView) firstMacro.findViewById(R.id.macroCategoryName)).getText().toString());
		assertEquals(View.VISIBLE, firstMacro.findViewById(R.id.next).getVisibility());
		// The tile is the first cell of the first table row inside the macro's category table;
		// clicking its image opens the groups of that category.
		ItemMacroCategory tile = (ItemMacroCategory) ((android.view.ViewGroup) ((android.view.ViewGroup) firstMacro
				.findViewById(R.id.tableProductCategory)).getChildAt(0)).getChildAt(0);
		assertNotNull(tile.image.getDrawable());
		// A group without a stored image is listed all the same.
		((com.elrivex.rockwool.App) AppTestSupport.context()).getDaoSession().getT_ProductGroupImageDao().deleteAll();
		tile.image.performClick();

		Activity_ProductGroup groups = AppTestSupport.startNext(macro, Activity_ProductGroup.class);
		ListView groupList = (ListView) groups.findViewById(R.id.listView);
		// The clicked row is passed with position 0 and id 0, as the list's first row.
		groupList.performItemClick(groupList.getChildAt(0), 0, 0);

		Activity_ProductList products = AppTestSupport.startNext(groups, Activity_ProductList.class);
		ListView productList = (ListView) products.findViewById(R.id.listView);
		assertEquals(2, productList.getCount());
		productList.performItemClick(productList.getChildAt(0), 0, 0);

		Activity_Product product = AppTestSupport.startNext(products, Activity_Product.class);
		Activity_Product_Tab1 details = AppTestSupport.startTab(product, "details", Activity_Product_Tab1.class);
		assertEquals("Pannello Alfa", ((TextView) details.findViewById(R.id.productTitle)).getText().toString());
	}

	private static int listed(Activity_ProductList list) {
		// Idles before counting, so the list reflects the last text typed into the filter.
		AppTestSupport.idle(100);
		return ((ListView) list.findViewById(R.id.listView)).getCount();
	}

	@Test
	public void searchNarrowsAndWorksAgainAfterBack() throws Exception {
		MainActivity main = AppTestSupport.syncedMain();
		AppTestSupport.tapWheel(main, 4.0);
		Activity_ProductList search = AppTestSupport.startNext(main, Activity_ProductList.class);
		// With an empty filter all 4 synced products are listed; "beta" and "tetto" each narrow
		// the list to one.
		assertEquals(4, listed(search));
		EditText filter = (EditText) search.findViewById(R.id.filterBox);
		filter.setText("beta");
		assertEquals(1, listed(search));

		ListView list = (ListView) search.findViewById(R.id.listView);
		list.performItemClick(list.getChildAt(0), 0, 0);
		Activity_Product product = AppTestSupport.startNext(search, Activity_Product.class);
		// A product opened from the search screen has its U-value button hidden.
		assertEquals(View.INVISIBLE, product.findViewById(R.id.uvalueButton).getVisibility());
		// The filter must still narrow the list after the product screen has been closed on top of
		// it.
		product.finish();
		filter.setText("tetto");
		assertEquals(1, listed(search));
		filter.setText("");
		assertEquals(4, listed(search));
	}

	private static Activity_Product openProduct(int productId) {
		// The same number is passed as both the product id and the group id, so product 1 opens
		// with group 1.
		Intent intent = new Intent(AppTestSupport.context(), Activity_Product.class)
				.putExtra(AppConstants.idProductKey, productId).putExtra(AppConstants.idProductGroupKey, productId);
		return Robolectric.buildActivity(Activity_Product.class, intent).setup().get();
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void eachProductTabShowsItsData() throws Exception {
		AppTestSupport.syncedMain();
		Activity_Product product = openProduct(1);

		Activity_Product_Tab1 details = AppTestSupport.startTab(product, "details", Activity_Product_Tab1.class);
		assertEquals("Pannello rigido in lana di roccia per alfa.", text(details, R.id.productDesc));
		assertNotNull(((ImageView) details.findViewById(R.id.imageView)).getDrawable());
		ListView sections = (ListView) details.findViewById(R.id.listView);
		assertEquals(2, sections.getCount());
		// A null convertView makes the adapter build a new row for section 0.
		View first = sections.getAdapter().getView(0, null, sections);
		assertEquals("Spessori: 60 mm", text(first, R.id.textViewSpessori));
		assertEquals("Spessori: 80, 100 mm", text(sections.getAdapter().getView(1, null, sections), R.id.textViewSpessori));
		TableLayout table = (TableLayout) first.findViewById(R.id.tableProductDetails);
		assertEquals(5, table.getChildCount());
		// A recycled row shows its new section's rows alone.
		assertEquals("Spessori: 80, 100 mm", text(sections.getAdapter().getView(1, first, sections), R.id.textViewSpessori));
		assertEquals(5, table.getChildCount());

		Activity_Product_Tab2 benefits = AppTestSupport.startTab(product, "benefits", Activity_Product_Tab2.class);
		assertEquals("Isolamento termico e acustico, incombustibile.", text(benefits, R.id.textView));
		assertEquals("Non brucia", text(benefits, R.id.benefitText1));
		assertEquals("Dura nel tempo", text(benefits, R.id.benefitText4));
		assertNotNull(((ImageView) benefits.findViewById(R.id.benefitImage4)).getDrawable());

		// One activity class serves both the benefits and installation tabs; installation hides
		// the benefits list and shows its second image.
		Activity_Product_Tab2 installation = AppTestSupport.startTab(product, "installation", Activity_Product_Tab2.class);
		assertEquals("Incollare e tassellare i pannelli a giunti sfalsati.", text(installation, R.id.textView));
		assertEquals(View.GONE, installation.findViewById(R.id.benefitsList).getVisibility());
		assertEquals(View.VISIBLE, installation.findViewById(R.id.installationImage2).getVisibility());
	}

	/**
	 * An overload of text for views that are not activities, such as adapter rows.
	 */
	private static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}
}
