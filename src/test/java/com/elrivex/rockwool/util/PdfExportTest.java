/*
 * Robolectric tests for the PDF exports: a product data sheet, a stratigraphy's transmittance
 * report, the report's layer rows and total resistance, a product sheet from the layer editor, and
 * the toast shown when no viewer exists. Each export writes a file to external storage and then
 * starts an ACTION_VIEW intent for it. viewed polls until that intent appears, text extracts every
 * page with iText, and images counts a page's XObjects. The @Before step syncs the main activity
 * so each test starts on loaded data.
 */
package com.elrivex.rockwool.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.util.concurrent.Callable;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.elrivex.rockwool.App;
import com.elrivex.rockwool.AppTestSupport;
import com.elrivex.rockwool.activity.product.Activity_Product_Tab1;
import com.elrivex.rockwool.activity.uvalue.Activity_Layer;
import com.elrivex.rockwool.activity.uvalue.Activity_Stratigrafy;
import com.elrivex.rockwool.activity.uvalue.CalculatorTest;
import com.elrivex.rockwool.dao.DaoSession;
import com.elrivex.rockwool.dao.T_MaterialDetail;
import com.elrivex.rockwool.dao.T_MaterialDetailDao;
import com.elrivex.rockwool.dao.T_ProductDetails;
import com.elrivex.rockwool.dao.T_ProductDetailsDao;
import com.elrivex.rockwool.dao.T_Stratigraphy;
import com.elrivex.rockwool.dao.T_StratigraphyDetail;
import com.elrivex.rockwool.it.R;
import com.itextpdf.text.pdf.PdfDictionary;
import com.itextpdf.text.pdf.PdfName;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

@RunWith(RobolectricTestRunner.class)
public class PdfExportTest {

	@Rule
	public final AppTestSupport.Service service = new AppTestSupport.Service();

	@Before
	public void sync() throws Exception {
		AppTestSupport.syncedMain();
	}

	/** Waits for the export thread to open the written file, and returns that request. */
	static Intent viewed(final Activity activity) throws Exception {
		// A one-element array lets the anonymous Callable keep the intent; getNextStartedActivity
		// removes the intent from the queue, so it is fetched once and then kept.
		final Intent[] seen = new Intent[1];
		AppTestSupport.waitFor(new Callable<Boolean>() {
			public Boolean call() {
				if (seen[0] == null) {
					seen[0] = shadowOf(activity).getNextStartedActivity();
				}
				return seen[0] != null;
			}
		});
		return seen[0];
	}

	static String text(File pdf) throws Exception {
		PdfReader reader = new PdfReader(pdf.getPath());
		StringBuilder text = new StringBuilder();
		// iText numbers pages from 1. Each page is followed by a "=== page" marker, so three pages
		// split into four pieces, the last holding only a newline.
		for (int page = 1; page <= reader.getNumberOfPages(); page++) {
			text.append(PdfTextExtractor.getTextFromPage(reader, page)).append("\n=== page\n");
		}
		reader.close();
		return text.toString();
	}

	@Test
	public void productDataSheetFromTheProductPage() throws Exception {
		Intent intent = new Intent(AppTestSupport.context(), Activity_Product_Tab1.class)
				.putExtra(AppConstants.idProductKey, 1).putExtra(AppConstants.idProductGroupKey, 1);
		Activity_Product_Tab1 page = Robolectric.buildActivity(Activity_Product_Tab1.class, intent).setup().get();
		// createPDF is a click handler; the null stands in for the View argument it ignores.
		page.createPDF(null);
		Intent view = viewed(page);
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("application/pdf", view.getType());
		File pdf = new File(view.getData().getPath());
		// The file is named after the product and written to the root of external storage.
		assertEquals(new File(Environment.getExternalStorageDirectory(), "Pannello Alfa.pdf"), pdf);
		String text = text(pdf);
		assertTrue(text.contains("Pannello Alfa"));
		assertTrue(text.contains("Isolamento termico e acustico, incombustibile."));
		assertTrue(text.contains("80,100 mm"));
		assertTrue(text.contains("Incollare e tassellare i pannelli a giunti sfalsati."));
	}

	/** The number of images the page draws. */
	static int images(File pdf, int page) throws Exception {
		PdfReader reader = new PdfReader(pdf.getPath());
		// Counts entries in the page's XObject resources, which hold the drawn images and their
		// masks; a page with no XObject dictionary gives 0.
		PdfDictionary images = reader.getPageResources(page).getAsDict(PdfName.XOBJECT);
		reader.close();
		return images == null ? 0 : images.size();
	}

	@Test
	public void stratigraphyReport() throws Exception {
		Activity_Stratigrafy strat = CalculatorTest.open(1, 1, 1, true);
		// A layer added and then cancelled leaves the four bars for the report.
		strat.addLayer(null);
		Intent add = shadowOf(strat).getNextStartedActivity();
		shadowOf(strat).receiveResult(add, Activity.RESULT_CANCELED, null);
		// The idle lets the cancelled result reach the activity before the report is built.
		AppTestSupport.idle(500);
		strat.createPdf(null);
		File pdf = new File(viewed(strat).getData().getPath());
		assertEquals(new File(Environment.getExternalStorageDirectory(), "Muratura con cappotto.pdf"), pdf);
		String[] pages = text(pdf).split("=== page");
		// Four pieces from the split mean the report has three pages.
		assertEquals(4, pages.length);
		assertTrue(pages[0].contains("Relazione di calcolo della trasmittanza"));
		assertTrue(pages[1].contains("Pareti - Cappotto su muratura"));
		assertTrue(pages[1].contains("Mattone forato 100.0 0.25 0.36 0.69 800.0 840 7 1.75"));
		// The U value printed in the report must match the value shown on screen.
		assertTrue(pages[1].contains("U    " + ((TextView) strat.findViewById(R.id.textUVValue)).getText() + "    [W/m2K]"));
		assertTrue(pages[1].contains("Valori calcolati per la zona climatica E del comune scelto"));
		assertTrue(pages[2].contains("Pannello Alfa"));
		// The two logos and the four layer bars, each with its mask.
		assertEquals(10, images(pdf, 2));
	}

	@Test
	public void layerTableRowsKeepTheirColumnsAndTheTotalPrints() throws Exception {
		DaoSession session = ((App) AppTestSupport.context()).getDaoSession();
		// A composed layer whose μ carries an ASCII tolerance sign, in a build whose own limit
		// leaves Sd to the dynamic parameters.
		for (Object row : session.getT_ProductDetailsDao().queryBuilder()
				.where(T_ProductDetailsDao.Properties.IdProduct.eq(3), T_ProductDetailsDao.Properties.IdDetail.eq(8)).list()) {
			((T_ProductDetails) row).setValue("+-1");
			session.getT_ProductDetailsDao().update((T_ProductDetails) row);
		}
		// The limit is raised only for this stratigraphy and put back in finally, so a failed
		// assertion cannot leak it into later tests.
		AppConstants.defaultLimit = 85;
		try {
			Activity_Stratigrafy strat = CalculatorTest.open(3, 3, 2, true);
			strat.createPdf(null);
			String text = text(new File(viewed(strat).getData().getPath()));
			// The trailing newline checks that the row ends at its last column, with nothing
			// wrapped after it.
			assertTrue(text.contains("Abete 100.0 0.02 0.13 0.15 450.0 1600 40 0.80\n"));
			// The "+-1" μ value is printed as stored, in its own column.
			assertTrue(text.contains("90.0 0.12 0.04 3.16 150.0 1030 +-1 0.120\n"));
		} finally {
			AppConstants.defaultLimit = 15;
		}
		// A group without surface resistances and one 0.5 m layer at λ 0.5: R is 1.0 exactly.
		session.getT_LiminarResistanceDao().deleteAll();
		// Detail type 7 of material 2 carries the λ that the resistance below is computed from.
		T_MaterialDetail lambda = (T_MaterialDetail) session.getT_MaterialDetailDao().queryBuilder()
				.where(T_MaterialDetailDao.Properties.IdMaterial.eq(2), T_MaterialDetailDao.Properties.IDDetailsType.eq(7)).list().get(0);
		lambda.setValue("0.5");
		session.getT_MaterialDetailDao().update(lambda);
		// Stratigraphy 50 is a new, non-standard entry in group 1, opened below with the standard
		// flag false.
		session.getT_StratigraphyDao().insert(new T_Stratigraphy(null, 50, AppConstants.localeTag, 1, "Intonaco", 1, 1, false));
		session.getT_StratigraphyDetailDao().insert(new T_StratigraphyDetail(null, 50, AppConstants.localeTag, 1, 0, 2, 0, 0.5f, 100f, 0, 0f, 0, "false", 0f, 1, 0, 0f, 0));
		Activity_Stratigrafy plaster = CalculatorTest.open(50, 1, 1, false);
		plaster.createPdf(null);
		// With no surface resistances, 0.5 m divided by λ 0.5 gives R = 1.0, printed with two
		// decimals as 1.00.
		assertTrue(text(new File(viewed(plaster).getData().getPath())).contains("Resistenza totale       R    1.00    [m"));
	}

	@Test
	public void productSheetFromTheLayerEditorUsesTheFullPageImage() throws Exception {
		Activity_Stratigrafy strat = CalculatorTest.open(3, 3, 2, true);
		// Opens the layer editor for row 1 of stratigraphy 3.
		Activity_Layer editor = CalculatorTest.editRow(strat, 1);
		editor.createPdfFromLayer(null);
		File pdf = new File(viewed(editor).getData().getPath());
		assertEquals("Pannello Gamma.pdf", pdf.getName());
		PdfReader reader = new PdfReader(pdf.getPath());
		assertEquals(1, reader.getNumberOfPages());
		reader.close();
		// The single full-page sheet carries no "Posa in opera" section.
		assertTrue(!text(pdf).contains("Posa in opera"));
	}

	@Test
	public void withoutAViewerAToastSaysSo() throws Exception {
		// With activity checking on, starting an intent that no activity resolves throws, so the
		// export takes its no-viewer branch.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		Intent intent = new Intent(AppTestSupport.context(), Activity_Product_Tab1.class)
				.putExtra(AppConstants.idProductKey, 2).putExtra(AppConstants.idProductGroupKey, 2);
		Activity_Product_Tab1 page = Robolectric.buildActivity(Activity_Product_Tab1.class, intent).setup().get();
		page.createPDF(null);
		AppTestSupport.waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return ShadowToast.getLatestToast() != null;
			}
		});
		assertEquals(page.getString(R.string.pdfAppNo), ShadowToast.getTextOfLatestToast());
		// The PDF is still written even though no viewer can open it.
		assertTrue(new File(Environment.getExternalStorageDirectory(), "Pannello Beta.pdf").isFile());
	}
}
