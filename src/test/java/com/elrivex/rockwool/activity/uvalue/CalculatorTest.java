/*
 * Tests of the U-value screens. Activity_Stratigrafy shows a build-up's layers with its U value,
 * total thickness, surface mass and periodic outputs. Activity_Layer edits one layer and finishes
 * with a result. The @Before step syncs first, so the stub's build-ups, materials and variances
 * are in the DAO session. The helpers open a build-up from intent extras and open the editor from
 * the add button or from a tapped row. They hand the editor's result back by hand and save a
 * build-up by typing its name into the dialog. The last test calls UValueCalculator's static
 * methods directly: load, then computePhase, then the text getters.
 */
package com.elrivex.rockwool.activity.uvalue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import com.elrivex.rockwool.App;
import com.elrivex.rockwool.AppTestSupport;
import com.elrivex.rockwool.dao.DaoSession;
import com.elrivex.rockwool.dao.T_ActiveVariance;
import com.elrivex.rockwool.dao.T_ProductDetails;
import com.elrivex.rockwool.dao.T_ProductDetailsDao;
import com.elrivex.rockwool.dao.T_Stratigraphy;
import com.elrivex.rockwool.dao.T_StratigraphyDetailDao;
import com.elrivex.rockwool.dao.T_VarianceDetail;
import com.elrivex.rockwool.it.R;
import com.elrivex.rockwool.util.AppConstants;

@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {

	@Rule
	public final AppTestSupport.Service service = new AppTestSupport.Service();

	@Before
	public void sync() throws Exception {
		AppTestSupport.syncedMain();
	}

	/**
	 * The four extras choose the build-up, its product group, its macro category and whether it is
	 * a standard one; setup() runs the activity up to resume, and the idle lets its posted work
	 * finish.
	 */
	public static Activity_Stratigrafy open(int stratigraphyId, int groupId, int macroId, boolean standard) {
		Intent intent = new Intent(AppTestSupport.context(), Activity_Stratigrafy.class)
				.putExtra(AppConstants.idStratigrafyKey, stratigraphyId).putExtra(AppConstants.idProductGroupKey, groupId)
				.putExtra(AppConstants.idMacroCategoryKey, macroId).putExtra(AppConstants.standardKey, standard);
		Activity_Stratigrafy s = Robolectric.buildActivity(Activity_Stratigrafy.class, intent).setup().get();
		AppTestSupport.idle(500);
		return s;
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	static DaoSession session() {
		return ((App) AppTestSupport.context()).getDaoSession();
	}

	/** A created (not standard) stratigraphy of the first group with no layers. */
	static Activity_Stratigrafy openNew() {
		// Id 50 lies outside the synced build-ups 1 to 3, and the build-up is inserted before the
		// activity that loads it is opened.
		session().getT_StratigraphyDao().insert(new T_Stratigraphy(null, 50, AppConstants.localeTag, 1, "Prova", 1, 1, false));
		return open(50, 1, 1, false);
	}

	/** Hands the layer editor's result back to the stratigraphy that asked for it. */
	static void returnResult(Activity_Stratigrafy strat, Activity_Layer editor) {
		ShadowActivity result = shadowOf(editor);
		assertTrue(editor.isFinishing());
		// receiveResult hands the editor's result code and intent to the build-up's result
		// handling, matched through the editor's starting intent; the assertion first makes sure
		// the editor finished, which a refused save does not do.
		shadowOf(strat).receiveResult(editor.getIntent(), result.getResultCode(), result.getResultIntent());
		AppTestSupport.idle(500);
	}

	/** Opens the layer editor on a row, as a tap on it does. */
	public static Activity_Layer editRow(Activity_Stratigrafy strat, int row) {
		ListView rows = (ListView) strat.findViewById(R.id.listView);
		// Both the position and the clicked view are those of the given row, as a real tap would
		// pass them.
		rows.performItemClick(rows.getChildAt(row), row, 0);
		return AppTestSupport.startNext(strat, Activity_Layer.class);
	}

	@Test
	public void openShowsLayersAndOutputs() {
		Activity_Stratigrafy strat = open(1, 1, 1, true);
		// U and thickness are shown with three decimals and surface mass with two.
		assertEquals("0.266", text(strat, R.id.textUVValue));
		assertEquals("0.375", text(strat, R.id.textTotalThickness));
		assertEquals("249.00", text(strat, R.id.textMassaSupValue));
		assertTrue(Float.parseFloat(text(strat, R.id.textPhiValue)) > 0);
		assertTrue(Float.parseFloat(text(strat, R.id.textYieValue)) > 0);
		ListView rows = (ListView) strat.findViewById(R.id.listView);
		assertEquals(4, rows.getCount());
		assertEquals("Intonaci", ((TextView) rows.getChildAt(0).findViewById(R.id.textView)).getText().toString());
		assertEquals("Pannello Alfa", ((TextView) rows.getChildAt(2).findViewById(R.id.titleView)).getText().toString());
		// layoutTile holds one child per layer, the same 4 as the list.
		assertEquals(4, ((android.view.ViewGroup) strat.findViewById(R.id.layoutTile)).getChildCount());
	}

	private static int colour(Activity_Stratigrafy strat) {
		return ((ColorDrawable) strat.findViewById(R.id.tableUValue).getBackground()).getColor();
	}

	@Test
	public void climateZoneSetsTheLimitColour() {
		Activity_Stratigrafy strat = open(1, 1, 1, true);
		Spinner zones = (Spinner) strat.findViewById(R.id.spinnerClimatic);
		assertEquals("Milano E", ((TextView) zones.getSelectedView()).getText().toString());
		// With the first zone the U box is red; choosing the second zone sets a limit of 0.43,
		// above this build-up's 0.266, and the background takes another colour.
		assertEquals(Color.RED, colour(strat));
		zones.setSelection(1);
		AppTestSupport.idle(100);
		assertEquals(0.43f, strat.uValueLimit, 1e-6);
		assertEquals(-14442165, colour(strat));
	}

	@Test
	public void addedLayerIsCalculatedAndSaved() {
		Activity_Stratigrafy strat = openNew();
		strat.addLayer(null);
		Activity_Layer editor = AppTestSupport.startNext(strat, Activity_Layer.class);
		// A new layer starts on the first product; at 0.1 m this gives 1 / (0.17 + 0.1 / 0.035) =
		// 0.330, the panel's 0.035 being the value the fastener test uses, shown here as "0.33".
		assertEquals("Pannello Alfa", editor.layer.getName());
		((EditText) editor.findViewById(R.id.thicknessText)).setText("0.1");
		editor.saveLayerButton(null);
		returnResult(strat, editor);
		assertEquals("0.33", text(strat, R.id.textUVValue));
		assertEquals(1, session().getT_StratigraphyDetailDao().queryBuilder()
				.where(T_StratigraphyDetailDao.Properties.IDStratigraphy.eq(50)).count());
	}

	@Test
	public void fastenersOnALayerLowerTheUValueByHand() {
		Activity_Stratigrafy strat = open(1, 1, 1, true);
		Activity_Layer editor = editRow(strat, 2);
		// Only a chosen fastener makes the quantity spinner visible; index 6 gives the 6 fasteners
		// used in the worked sum below.
		editor.specialProductSpinner.setSelection(1);
		AppTestSupport.idle(100);
		assertEquals(android.view.View.VISIBLE, editor.quantitySpinner.getVisibility());
		editor.quantitySpinner.setSelection(6);
		editor.saveLayerButton(null);
		returnResult(strat, editor);
		// R = 0.17 + 0.015/0.7 + 0.25/0.36 + 0.1/0.035 + 0.01/0.7 = 3.7573; the fasteners add
		// 0.8 * 50 * 0.0000196 * 6 * (2.8571 / 3.7573)^2 / 0.1 = 0.0272 to the series estimate
		// only: U = 1 / ((3.7845 + 3.7573) / 2) = 0.265.
		assertEquals("0.265", text(strat, R.id.textUVValue));
		// A change to a standard build-up makes its save button visible.
		assertEquals(android.view.View.VISIBLE, strat.findViewById(R.id.saveButton).getVisibility());
		// Choosing no fastener again takes the correction away: U = 1 / 3.7573 = 0.266.
		editor = editRow(strat, 2);
		editor.specialProductSpinner.setSelection(0);
		AppTestSupport.idle(100);
		editor.saveLayerButton(null);
		returnResult(strat, editor);
		assertEquals("0.266", text(strat, R.id.textUVValue));
		// A build-up without fasteners opened next keeps its own U (worked out in the test below).
		assertEquals("0.348", text(open(3, 3, 2, true), R.id.textUVValue));
	}

	@Test
	public void bridgedLayerByHandAndComposedLayerEditing() {
		Activity_Stratigrafy strat = open(3, 3, 2, true);
		// Fir 0.02 m (0.13) and a 0.12 m panel (0.038) with 10 % fir: series 0.14 + 0.1538 +
		// 0.12/0.0472 = 2.8362; bands 90 % at 3.4517 and 10 % at 1.2169 give 2.9162; U = 0.348.
		assertEquals("0.348", text(strat, R.id.textUVValue));

		Activity_Layer editor = editRow(strat, 1);
		assertEquals("Lo strato contiene un secondo materiale?", text(editor, R.id.cLayerDom1));
		// Answering yes opens the second-material dialog; the percentage bar is enabled only once
		// a material is chosen.
		editor.findViewById(R.id.cLayerOK).performClick();
		assertEquals(android.view.View.VISIBLE, editor.findViewById(R.id.clayerDialog).getVisibility());
		editor.dialogMaterialSpinner.setSelection(1);
		AppTestSupport.idle(100);
		assertTrue(editor.percentageSeekBar.isEnabled());
		editor.percentageSeekBar.setProgress(20);
		editor.saveLayerButton(null);
		returnResult(strat, editor);
		// After the save the composed layer carries group 4, the percentage 20 as its lower bound
		// and the second material's 0.13 as its upper bound.
		Layer layer = strat.layers.get(1);
		assertEquals(4, layer.getGroupId());
		assertEquals(20f, layer.getLowerBound(), 0);
		assertEquals(0.13f, layer.getUpperBound(), 1e-6);
	}

	/** Makes the air gaps' category take the variance, with its detail rows as code and value pairs. */
	private static void ventilate(int variance, String... rows) {
		session().getT_ActiveVarianceDao().insert(new T_ActiveVariance(null, variance, AppConstants.localeTag, 0, 3, 1));
		// rows is read in pairs, each code stored twice and followed by its value, so an odd
		// number of strings would index past the end.
		for (int i = 0; i < rows.length; i += 2) {
			session().getT_VarianceDetailDao().insert(new T_VarianceDetail(null, variance, AppConstants.localeTag, rows[i], rows[i], rows[i + 1], 1));
		}
	}

	@Test
	public void ventilatedAirGapsByHand() {
		// Without a variance: R = 0.17 + 0.015/0.7 + 0.2/0.36 + 0.1/0.033 + 0.18 = 3.9573, U = 0.253.
		assertEquals("0.253", text(open(2, 2, 1, true), R.id.textUVValue));
		// A slightly ventilated gap (variance 5) takes 0.04 off the external resistance, and the
		// three layers before it, above the 0.1 limit together, share that limit over 3 + 2.
		ventilate(5, "INT_AIR_SLIGHTLY_LIMIT_EXT", "0.1", "INT_AIR_SLIGHTLY_VAR_RES", "10", "INT_AIR_HIGHLY_RES_EXT", "0.04");
		Activity_Stratigrafy strat = open(2, 2, 1, true);
		assertEquals("0.255", text(strat, R.id.textUVValue));
		// Each of the three layers gets 0.1 / (3 + 2) = 0.02.
		for (int j = 0; j < 3; j++) {
			assertEquals(0.02, strat.layers.get(j).getResistance(), 1e-6);
		}
		// A highly ventilated one (variance 4) whose external resistance is the internal one:
		// R = 3.9573 - 0.04 + 0.13 = 4.0473, U = 0.247.
		session().getT_ActiveVarianceDao().deleteAll();
		// RES_INT stands in the value column where a number would be, making the external
		// resistance equal to the internal one.
		ventilate(4, "INT_AIR_HIGHLY_VAR_RES", "10", "INT_AIR_HIGHLY_RES_EXT", "RES_INT");
		assertEquals("0.247", text(open(2, 2, 1, true), R.id.textUVValue));
	}

	@Test
	public void aDensityRangeCountsAtItsMidpointAndAnEmptyThicknessIsNotTaken() {
		T_ProductDetails density = (T_ProductDetails) session().getT_ProductDetailsDao().queryBuilder()
				.where(T_ProductDetailsDao.Properties.IdProduct.eq(4), T_ProductDetailsDao.Properties.IdDetail.eq(9)).list().get(0);
		// A range written as "30/50" is taken at its midpoint, 40.
		density.setValue("30/50 kg/m³");
		session().getT_ProductDetailsDao().update(density);
		Activity_Stratigrafy strat = openNew();
		strat.addLayer(null);
		Activity_Layer editor = AppTestSupport.startNext(strat, Activity_Layer.class);
		editor.materialSpinner.setSelection(2);
		AppTestSupport.idle(100);
		assertEquals("Pannello Delta", editor.layer.getName());
		assertEquals(40, editor.layer.getDensity(), 1e-9);

		EditText thickness = (EditText) editor.findViewById(R.id.thicknessText);
		// The field is focused, emptied and unfocused, so the editor's focus-loss handling sees
		// the empty text; the save that follows must be refused, leaving the editor open.
		thickness.requestFocus();
		thickness.setText("");
		thickness.clearFocus();
		editor.saveLayerButton(null);
		assertTrue(!editor.isFinishing());
		thickness.setText("0.1");
		editor.saveLayerButton(null);
		returnResult(strat, editor);
		// 40 kg/m³ over 0.1 m, as the saved layer is read back.
		assertEquals("4.00", text(open(50, 1, 1, false), R.id.textMassaSupValue));
	}

	/** Adds a layer of the category's first material with one detail changed, saved under the name. */
	static void addCustom(Activity_Stratigrafy strat, int category, String material, int detail, String value, String name) {
		strat.addLayer(null);
		Activity_Layer editor = AppTestSupport.startNext(strat, Activity_Layer.class);
		editor.materialCategorySpinner.setSelection(category);
		AppTestSupport.idle(100);
		assertEquals(material, editor.layer.getName());
		((EditText) editor.findViewById(R.id.thicknessText)).setText("0.3");
		((EditText) editor.findViewById(detail + 2457)).setText(value);
		editor.saveLayerButton(null);
		// A changed detail makes the save ask for a name instead of finishing, so the dialog is
		// answered before the result is handed back.
		assertTrue(!editor.isFinishing());
		answer(name);
		returnResult(strat, editor);
	}

	@Test
	public void changedMaterialValuesMakeACustomMaterial() {
		Activity_Stratigrafy strat = openNew();
		addCustom(strat, 1, "Mattone forato", 7, "0.25", "Mattone alleggerito");
		assertEquals("Mattone alleggerito", strat.layers.get(0).getName());
		// The custom material is stored once, with its 4 detail rows.
		assertEquals(1, session().getT_CustomMaterialDao().count());
		assertEquals(4, session().getT_CustomMaterialDetailDao().count());

		strat.addLayer(null);
		Activity_Layer next = AppTestSupport.startNext(strat, Activity_Layer.class);
		next.materialCategorySpinner.setSelection(1);
		AppTestSupport.idle(100);
		// The new custom material is listed first in its category.
		assertEquals("Mattone alleggerito", ((TextView) next.materialSpinner.getAdapter().getView(0, null, next.materialSpinner)).getText().toString());
	}

	@Test
	public void aSecondCustomMaterialKeepsItsLinkAfterAnEdit() {
		Activity_Stratigrafy strat = openNew();
		addCustom(strat, 1, "Mattone forato", 7, "0.25", "Mattone alleggerito");
		addCustom(strat, 3, "Intercapedine d'aria", 12, "0.25", "Aria ferma");
		Activity_Stratigrafy reopened = open(50, 1, 1, false);
		Activity_Layer editor = editRow(reopened, 0);
		((EditText) editor.findViewById(R.id.thicknessText)).setText("0.2");
		editor.saveLayerButton(null);
		returnResult(reopened, editor);
		// Editing the first layer's thickness must not lose the second layer's link to its own
		// custom material, so both names survive a reopen.
		assertEquals("0 Mattone alleggerito;1 Aria ferma;", names(open(50, 1, 1, false).layers));
	}

	@Test
	public void aCustomAirGapChosenFromTheListByHand() {
		Activity_Stratigrafy strat = openNew();
		addCustom(strat, 3, "Intercapedine d'aria", 12, "0.25", "Aria ferma");
		strat.addLayer(null);
		Activity_Layer editor = AppTestSupport.startNext(strat, Activity_Layer.class);
		editor.materialCategorySpinner.setSelection(3);
		AppTestSupport.idle(100);
		assertEquals("Aria ferma", editor.layer.getName());
		((EditText) editor.findViewById(R.id.thicknessText)).setText("0.3");
		editor.saveLayerButton(null);
		returnResult(strat, editor);
		// λ comes from R at the thickness the editor holds when the material loads, the first
		// product's 0.06 m: the first layer keeps the air gap's own 0.06 / 0.18, the second its
		// custom 0.06 / 0.25 = 0.24, and both estimates agree: U = 1 / (0.17 + 0.3 / 0.3333 + 0.3
		// / 0.24) = 1 / 2.32 = 0.431.
		assertEquals("0.431", text(strat, R.id.textUVValue));
	}

	/**
	 * Gives "position name;" for each layer, so order, numbering and names are compared in one
	 * string.
	 */
	private static String names(ArrayList<Layer> layers) {
		StringBuilder names = new StringBuilder();
		for (Layer layer : layers) {
			names.append(layer.getPosition()).append(' ').append(layer.getName()).append(';');
		}
		return names.toString();
	}

	@Test
	public void removeAndReorderLayers() {
		Activity_Stratigrafy strat = open(1, 1, 1, true);
		// The button only receives the activity's label; the first toggle enables dragging and the
		// second sets the label back to the edit text.
		android.widget.Button toggle = new android.widget.Button(strat);
		strat.toggleOrder(toggle);
		assertTrue(strat.listView.isDragEnabled());
		// drop(0, 2) moves the top row down to index 2 and renumbers every position from 0.
		new LayerDropListener(strat).drop(0, 2);
		assertEquals("0 Mattone forato;1 Pannello Alfa;2 Intonaco di calce;3 Intonaco di calce;", names(strat.layers));
		strat.toggleOrder(toggle);
		assertEquals(strat.getString(R.string.edit), toggle.getText().toString());

		remove(strat, 0);
		assertEquals("0 Pannello Alfa;1 Intonaco di calce;2 Intonaco di calce;", names(strat.layers));
		assertEquals(3, ((ListView) strat.findViewById(R.id.listView)).getCount());
	}

	private static String title(Activity_Stratigrafy strat, int row) {
		ListView rows = (ListView) strat.findViewById(R.id.listView);
		return ((TextView) rows.getAdapter().getView(row, null, rows).findViewById(R.id.titleView)).getText().toString();
	}

	@Test
	public void aReversedGroupDragsAndRemovesTheRowShown() {
		Activity_Stratigrafy strat = open(2, 2, 1, true);
		assertEquals("Intercapedine d'aria", title(strat, 0));
		// The list shows this group's layers in reverse of their stored order, so after the drop
		// the rows shown change while the external layer label stays the same.
		String top = text(strat, R.id.layerExternal);
		android.widget.Button toggle = new android.widget.Button(strat);
		strat.toggleOrder(toggle);
		new LayerDropListener(strat).drop(0, 1);
		strat.toggleOrder(toggle);
		assertEquals("Pannello Beta", title(strat, 0));
		assertEquals("Intercapedine d'aria", title(strat, 1));
		assertEquals(top, text(strat, R.id.layerExternal));
		Activity_Stratigrafy reopened = open(saveAs(strat, "Mia ventilata").getIDStratigraphy(), 2, 1, false);
		// In stored order the dragged panel is last, and removing row 0 takes out the panel shown
		// at the top, not the first stored layer.
		assertEquals("0 Intonaco di calce;1 Mattone forato;2 Intercapedine d'aria;3 Pannello Beta;", names(reopened.layers));
		remove(reopened, 0);
		assertEquals("0 Intonaco di calce;1 Mattone forato;2 Intercapedine d'aria;", names(reopened.layers));
	}

	private static void remove(Activity_Stratigrafy strat, int row) {
		ListView rows = (ListView) strat.findViewById(R.id.listView);
		// Menu item id 1 is passed with the row's context info; the tests use it to remove that
		// row.
		final android.view.ContextMenu.ContextMenuInfo info = new android.widget.AdapterView.AdapterContextMenuInfo(rows.getChildAt(row), row, 0);
		strat.onContextItemSelected(new org.robolectric.fakes.RoboMenuItem(1) {
			@Override
			public android.view.ContextMenu.ContextMenuInfo getMenuInfo() {
				return info;
			}
		});
	}

	@Test
	public void removedLayerLeavesTheOthersNumberedForTheNextEdit() {
		Activity_Stratigrafy strat = open(1, 1, 1, true);
		int id = saveAs(strat, "Mia muratura").getIDStratigraphy();
		// After a removal the remaining layers are stored again with positions 0 to 2, so editing
		// row 2 changes the intended stored layer.
		remove(open(id, 1, 1, false), 0);
		Activity_Stratigrafy reopened = open(id, 1, 1, false);
		assertEquals("0 Mattone forato;1 Pannello Alfa;2 Intonaco di calce;", names(reopened.layers));
		Activity_Layer editor = editRow(reopened, 2);
		((EditText) editor.findViewById(R.id.thicknessText)).setText("0.02");
		editor.saveLayerButton(null);
		returnResult(reopened, editor);
		assertEquals(0.02f, open(id, 1, 1, false).layers.get(2).getThickness(), 1e-6);
	}

	/** Types the text into the dialog on screen and confirms it. */
	private static void answer(String text) {
		android.app.AlertDialog dialog = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(dialog).getView()).setText(text);
		dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
		AppTestSupport.idle(100);
	}

	/** Saves the stratigraphy under the name and returns the stored copy. */
	private static T_Stratigraphy saveAs(Activity_Stratigrafy strat, String name) {
		strat.saveTemplate(null);
		answer(name);
		// The copy is found by name, and the first match is taken.
		return (T_Stratigraphy) session().getT_StratigraphyDao().queryBuilder()
				.where(com.elrivex.rockwool.dao.T_StratigraphyDao.Properties.Name.eq(name)).list().get(0);
	}

	@Test
	public void saveStoresACopyThenRewritesItsLayers() {
		Activity_Stratigrafy strat = open(1, 1, 1, true);
		T_Stratigraphy copy = saveAs(strat, "Mia muratura");
		assertEquals(false, copy.getIsStandard());
		Activity_Stratigrafy reopened = open(copy.getIDStratigraphy(), 1, 1, false);
		assertEquals(names(strat.layers), names(reopened.layers));
		assertEquals(text(strat, R.id.textUVValue), text(reopened, R.id.textUVValue));

		// The original is reordered and saved under the same name; the copy keeps 4 detail rows,
		// not 8, so the save rewrites its layers instead of adding new ones.
		new LayerDropListener(strat).drop(3, 0);
		saveAs(strat, "Mia muratura");
		assertEquals(4, session().getT_StratigraphyDetailDao().queryBuilder()
				.where(T_StratigraphyDetailDao.Properties.IDStratigraphy.eq(copy.getIDStratigraphy())).count());
		assertEquals(names(strat.layers), names(open(copy.getIDStratigraphy(), 1, 1, false).layers));
	}

	@Test
	public void periodicOutputsOfAThinLayerTendToTheSteadyState() {
		Layer plaster = new Layer();
		plaster.setThickness(0.001f);
		plaster.setConductivity(0.7f);
		plaster.setGap(0.7f);
		plaster.setDensity(1600);
		// Specific heat is set as a string, unlike the other properties.
		plaster.setSpecificHeat("1000");
		plaster.setResistance(0.001 / 0.7);
		ArrayList<Layer> layers = new ArrayList<Layer>();
		layers.add(plaster);
		// load takes a context, the layers and group 1; computePhase must run before the periodic
		// texts are read.
		UValueCalculator.load(Robolectric.buildActivity(Activity.class).get(), layers, 1);
		UValueCalculator.computePhase();
		float u = Float.parseFloat(UValueCalculator.getUValueText());
		// For a 1 mm layer the periodic outputs tend to the steady state: magnitude close to U,
		// ratio 1.00 and a phase below 0.1.
		assertEquals(1 / (0.17f + 0.001f / 0.7f), u, 0.001);
		assertEquals(u, Float.parseFloat(UValueCalculator.getMagnitudeText()), 0.01);
		assertEquals("1.00", UValueCalculator.getRatioText());
		assertTrue(Float.parseFloat(UValueCalculator.getPhaseText()) < 0.1);
	}
}
