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

import com.elrivex.rockwool.AppTestSupport;
import com.elrivex.rockwool.activity.product.Activity_Product_Tab1;
import com.elrivex.rockwool.activity.uvalue.Activity_Layer;
import com.elrivex.rockwool.activity.uvalue.Activity_Stratigrafy;
import com.elrivex.rockwool.activity.uvalue.CalculatorTest;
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
		page.createPDF(null);
		Intent view = viewed(page);
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("application/pdf", view.getType());
		File pdf = new File(view.getData().getPath());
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
		AppTestSupport.idle(500);
		strat.createPdf(null);
		File pdf = new File(viewed(strat).getData().getPath());
		assertEquals(new File(Environment.getExternalStorageDirectory(), "Muratura con cappotto.pdf"), pdf);
		String[] pages = text(pdf).split("=== page");
		assertEquals(4, pages.length);
		assertTrue(pages[0].contains("Relazione di calcolo della trasmittanza"));
		assertTrue(pages[1].contains("Pareti - Cappotto su muratura"));
		assertTrue(pages[1].contains("Mattone forato 100.0 0.25 0.36 0.69 800.0 840 7 1.75"));
		assertTrue(pages[1].contains("U    " + ((TextView) strat.findViewById(R.id.textUVValue)).getText() + "    [W/m2K]"));
		assertTrue(pages[1].contains("Valori calcolati per la zona climatica E del comune scelto"));
		assertTrue(pages[2].contains("Pannello Alfa"));
		// The two logos and the four layer bars, each with its mask.
		assertEquals(10, images(pdf, 2));
	}

	@Test
	public void productSheetFromTheLayerEditorUsesTheFullPageImage() throws Exception {
		Activity_Stratigrafy strat = CalculatorTest.open(3, 3, 2, true);
		Activity_Layer editor = CalculatorTest.editRow(strat, 1);
		editor.createPdfFromLayer(null);
		File pdf = new File(viewed(editor).getData().getPath());
		assertEquals("Pannello Gamma.pdf", pdf.getName());
		PdfReader reader = new PdfReader(pdf.getPath());
		assertEquals(1, reader.getNumberOfPages());
		reader.close();
		assertTrue(!text(pdf).contains("Posa in opera"));
	}

	@Test
	public void withoutAViewerAToastSaysSo() throws Exception {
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
		assertTrue(new File(Environment.getExternalStorageDirectory(), "Pannello Beta.pdf").isFile());
	}
}
