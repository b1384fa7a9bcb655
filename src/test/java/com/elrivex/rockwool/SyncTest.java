package com.elrivex.rockwool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.elrivex.rockwool.dao.DaoSession;
import com.elrivex.rockwool.dao.T_Product;
import com.elrivex.rockwool.dao.T_ProductImages;
import com.elrivex.rockwool.it.R;
import com.elrivex.rockwool.util.AppConstants;
import com.elrivex.rockwool.util.ViewUtils;

@RunWith(RobolectricTestRunner.class)
public class SyncTest {

	@Rule
	public final AppTestSupport.Service service = new AppTestSupport.Service();

	private static DaoSession session() {
		return ((App) AppTestSupport.context()).getDaoSession();
	}

	private static SharedPreferences prefs() {
		return PreferenceManager.getDefaultSharedPreferences(AppTestSupport.context());
	}

	@Test
	public void firstSyncFillsEveryTableAndStoresVersions() throws Exception {
		AppTestSupport.acceptDisclaimer(AppTestSupport.startMain());
		DaoSession s = session();
		assertEquals(2, s.getT_MacroCategoryDao().count());
		assertEquals(6, s.getT_ProductCategoryDao().count());
		assertEquals(6, s.getT_ProductCategoryImageDao().count());
		assertEquals(3, s.getT_ProductGroupDao().count());
		assertEquals(3, s.getT_ProductGroupImageDao().count());
		assertEquals(4, s.getT_ProductDao().count());
		assertEquals(23, s.getT_ProductImagesDao().count());
		assertEquals(50, s.getT_ProductDetailsDao().count());
		assertEquals(2, s.getT_NewsDao().count());
		assertEquals(4, s.getT_MaterialCategoryDao().count());
		assertEquals(4, s.getT_MaterialsDao().count());
		assertEquals(1, s.getT_MaterialImagesDao().count());
		assertEquals(16, s.getT_MaterialDetailDao().count());
		assertEquals(3, s.getT_StratigraphyDao().count());
		assertEquals(10, s.getT_StratigraphyDetailDao().count());
		assertEquals(5, s.getT_ClimaticZoneDao().count());
		assertEquals(3, s.getT_LiminarResistanceDao().count());
		assertEquals(2, s.getT_SpecialProductDao().count());
		assertEquals(2, s.getT_VarianceDao().count());
		assertEquals(2, s.getT_ActiveVarianceDao().count());
		assertEquals(5, s.getT_VarianceDetailDao().count());
		for (String key : new String[] { AppConstants.dbVersionKey, AppConstants.climVersionKey, AppConstants.limVersionKey,
				AppConstants.specProdVersionKey, AppConstants.stratVersionKey, AppConstants.varVersionKey,
				AppConstants.materialVersionKey, AppConstants.lastParamVersionKey }) {
			assertEquals(key, 1, prefs().getInt(key, 0));
		}
		assertEquals(2, prefs().getInt(AppConstants.newsVersionKey, 0));
		T_Product product = (T_Product) s.getT_ProductDao().queryBuilder().list().get(0);
		assertEquals("Pannello Alfa", product.getDescription());
	}

	@Test
	public void secondSyncWithSameVersionsReloadsNothing() throws Exception {
		AppTestSupport.acceptDisclaimer(AppTestSupport.startMain());
		session().getT_ProductDao().deleteAll();
		AppTestSupport.waitForSync(AppTestSupport.startMain());
		assertEquals(0, session().getT_ProductDao().count());
		assertEquals(2, session().getT_NewsDao().count());
		File versions = new File(service.stub.dataFolder(), "versions.properties");
		String raised = new String(java.nio.file.Files.readAllBytes(versions.toPath()), "UTF-8").replace("CheckDbVersion=1", "CheckDbVersion=2");
		java.nio.file.Files.write(versions.toPath(), raised.getBytes("UTF-8"));
		AppTestSupport.waitForSync(AppTestSupport.startMain());
		assertEquals(4, session().getT_ProductDao().count());
	}

	@Test
	public void newNewsRaiseTheBadge() throws Exception {
		AppTestSupport.acceptDisclaimer(AppTestSupport.startMain());
		prefs().edit().putInt(AppConstants.unReadNewsVersionKey, 0).commit();
		FileWriter news = new FileWriter(new File(service.stub.dataFolder(), "News.tsv"), true);
		news.write("3\tit-IT\tNovità\t<p>Nuovo prodotto.</p>\t{images}news1.png\t64\t64\t2026-12-01T00:00:00+01:00\n");
		news.close();
		MainActivity main = AppTestSupport.startMain();
		AppTestSupport.waitForSync(main);
		assertEquals(3, session().getT_NewsDao().count());
		assertEquals(View.VISIBLE, main.findViewById(R.id.newNewsLayout).getVisibility());
		assertEquals("1", ((TextView) main.findViewById(R.id.newNewsNumber)).getText().toString());
	}

	@Test
	public void parametersBecomePreferencesAndTheLogoShows() throws Exception {
		MainActivity main = AppTestSupport.startMain();
		AppTestSupport.acceptDisclaimer(main);
		assertEquals("+390000000000", prefs().getString(AppConstants.phoneNrKey, null));
		assertEquals("Parameters/logo_home.png", prefs().getString(AppConstants.logoHomeKey, null));
		assertNotNull(((ImageView) main.findViewById(R.id.logoHome)).getDrawable());
	}

	@Test
	public void zipsAndImagesLandUnderTheFilesDir() throws Exception {
		AppTestSupport.acceptDisclaimer(AppTestSupport.startMain());
		File files = AppTestSupport.context().getFilesDir();
		for (Object row : session().getT_ProductImagesDao().loadAll()) {
			String name = ViewUtils.sanitizeFileName(((T_ProductImages) row).getImageUri());
			assertTrue(name, new File(files, "Products/" + name).isFile());
		}
		assertTrue(new File(files, "Groups/group1.png").isFile());
		assertTrue(new File(files, "Categories/cat1.png").isFile());
		assertTrue(new File(files, "Materials/material1.png").isFile());
		assertTrue(new File(files, "Parameters/logo_home.png").isFile());
	}

	@Test
	public void serviceThatDoesNotAnswerLeavesVersionAndTables() throws Exception {
		AppConstants.serverUrl = AppTestSupport.NO_SERVER;
		MainActivity main = AppTestSupport.startMain();
		org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()
				.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
		AppTestSupport.idle(2000);
		assertEquals(0, prefs().getInt(AppConstants.dbVersionKey, 0));
		assertEquals(0, session().getT_ProductDao().count());
	}
}
