/*
 * Tests of the sync that MainActivity runs against the stub service of the AppTestSupport.Service
 * rule. After the disclaimer is accepted, every table is filled and one version per data set is
 * stored in the default preferences. Later starts compare those versions with versions.properties
 * and reload a set only when its version has risen. Several tests edit the stub's data files in
 * place and start MainActivity again to run a new sync. The last test drives DownloadTask and
 * UnzipTask against a local server that cuts every reply short.
 */
package com.elrivex.rockwool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Random;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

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

	/**
	 * The DaoSession held by App is the one the sync writes through, so these counts see its rows.
	 */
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
		// Every data set's version key holds 1 after the first sync; news is checked apart below
		// because its version is 2.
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
		// Products are emptied by hand; with unchanged versions the next sync must leave the table
		// empty. Only after CheckDbVersion rises to 2 are the 4 rows loaded again.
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
		// Storing 0 as the unread-news version, then appending a third row, gives the badge a
		// count to show after the next sync.
		prefs().edit().putInt(AppConstants.unReadNewsVersionKey, 0).commit();
		// The true flag opens News.tsv for appending, so the two existing news rows stay in place.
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
		// The sync stores parameters as preference strings; the logo key holds a path relative to
		// the files dir, and the home screen loads its drawable from that path.
		assertEquals("+390000000000", prefs().getString(AppConstants.phoneNrKey, null));
		assertEquals("Parameters/logo_home.png", prefs().getString(AppConstants.logoHomeKey, null));
		assertNotNull(((ImageView) main.findViewById(R.id.logoHome)).getDrawable());
	}

	@Test
	public void zipsAndImagesLandUnderTheFilesDir() throws Exception {
		AppTestSupport.acceptDisclaimer(AppTestSupport.startMain());
		File files = AppTestSupport.context().getFilesDir();
		for (Object row : session().getT_ProductImagesDao().loadAll()) {
			// Image URIs are stored as the service sends them; sanitizeFileName gives the name
			// each image is saved under in Products/.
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
		// This overrides the URL the rule set, so the sync that follows the disclaimer has nothing
		// to reach.
		AppConstants.serverUrl = AppTestSupport.NO_SERVER;
		MainActivity main = AppTestSupport.startMain();
		org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()
				.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
		AppTestSupport.waitForSync(main);
		// A failed sync stores no version, which leaves the default 0, and it must still dismiss
		// its progress dialog.
		assertEquals(0, prefs().getInt(AppConstants.dbVersionKey, 0));
		assertEquals(0, session().getT_ProductDao().count());
		assertFalse(main.progressDialog.isShowing());
	}

	@Test
	public void aTableTheServiceFailsKeepsItsRowsAndTheVersionIsNotStored() throws Exception {
		AppTestSupport.acceptDisclaimer(AppTestSupport.startMain());
		File versions = new File(service.stub.dataFolder(), "versions.properties");
		String raised = new String(java.nio.file.Files.readAllBytes(versions.toPath()), "UTF-8").replace("CheckDbVersion=1", "CheckDbVersion=2");
		java.nio.file.Files.write(versions.toPath(), raised.getBytes("UTF-8"));
		// Without Products.tsv the stub fails that table: the 4 rows from the first sync stay, and
		// dbVersion stays 1 so a later sync tries the raised version again.
		assertTrue(new File(service.stub.dataFolder(), "Products.tsv").delete());
		AppTestSupport.waitForSync(AppTestSupport.startMain());
		assertEquals(4, session().getT_ProductDao().count());
		assertEquals(1, prefs().getInt(AppConstants.dbVersionKey, 0));
	}

	@Test
	public void aDroppedDownloadLeavesNoPartialFileAndAMissingZipStillFetchesTheImages() throws Exception {
		MainActivity main = AppTestSupport.syncedMain();
		String dropping = droppingServer();
		File files = AppTestSupport.context().getFilesDir();
		// The download's target must be deleted once the connection drops, and the download dialog
		// must be dismissed.
		new DownloadTask(main, 0, dropping + "Parameters.zip", files + "/", "Dropped.zip").execute();
		AppTestSupport.waitForSync(main);
		assertFalse(new File(files, "Dropped.zip").exists());
		assertFalse(main.downloadDialog.isShowing());

		// First image: its file is deleted. Second image: its URI is pointed at the dropping
		// server. UnzipTask is then run on a zip that does not exist, so the images are fetched
		// one by one; the deleted file comes back and the dropped one leaves no file.
		java.util.List<?> images = session().getT_ProductImagesDao().loadAll();
		File kept = new File(files, "Products/" + ViewUtils.sanitizeFileName(((T_ProductImages) images.get(0)).getImageUri()));
		assertTrue(kept.delete());
		T_ProductImages dropped = (T_ProductImages) images.get(1);
		dropped.setImageUri(dropping + "dropped.png");
		session().getT_ProductImagesDao().update(dropped);
		new com.elrivex.rockwool.util.UnzipTask(main, 0, files + "/missing.zip", files + "/", main.downloadDialog).execute();
		AppTestSupport.waitForSync(main);
		assertTrue(kept.isFile());
		assertFalse(new File(files, "Products/" + ViewUtils.sanitizeFileName(dropping + "dropped.png")).exists());
	}

	/** A server on this machine that sends the first half of a zip to every request, then drops the connection. */
	private static String droppingServer() throws IOException {
		// The body is a complete zip holding one entry of 4096 random bytes; the seed of 1 makes
		// the bytes the same on every run.
		ByteArrayOutputStream zip = new ByteArrayOutputStream();
		ZipOutputStream out = new ZipOutputStream(zip);
		out.putNextEntry(new ZipEntry("Parameters/dropped.png"));
		byte[] noise = new byte[4096];
		new Random(1).nextBytes(noise);
		out.write(noise);
		out.close();
		final byte[] body = zip.toByteArray();
		// Bound to the loopback address on a port the system chooses, which the returned URL
		// carries.
		final ServerSocket server = new ServerSocket(0, 0, InetAddress.getByName("127.0.0.1"));
		Thread thread = new Thread() {
			public void run() {
				while (true) {
					try (Socket socket = server.accept()) {
						BufferedReader request = new BufferedReader(new InputStreamReader(socket.getInputStream(), "ISO-8859-1"));
						// The request headers are read up to the blank line that ends them, so the
						// whole request is consumed before the reply starts.
						for (String line = request.readLine(); line != null && line.length() > 0; line = request.readLine()) {
						}
						OutputStream reply = socket.getOutputStream();
						// The chunk header announces the full body length but only half of it is
						// sent; try-with-resources then closes the socket, so the client sees a
						// response that ends inside a chunk.
						reply.write(("HTTP/1.1 200 OK\r\nTransfer-Encoding: chunked\r\n\r\n" + Integer.toHexString(body.length) + "\r\n").getBytes("ISO-8859-1"));
						reply.write(body, 0, body.length / 2);
						reply.flush();
					} catch (IOException e) {
						// Any I/O failure ends the loop; the thread is a daemon, so it never keeps
						// the JVM running after the tests.
						return;
					}
				}
			}
		};
		thread.setDaemon(true);
		thread.start();
		return "http://127.0.0.1:" + server.getLocalPort() + "/";
	}
}
