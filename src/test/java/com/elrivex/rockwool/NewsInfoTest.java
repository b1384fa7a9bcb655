/*
 * Tests of the news and info screens against the service that the AppTestSupport.Service rule
 * runs. AppTestSupport.syncedMain returns a home screen after a full sync. A wheel tap then starts
 * a screen, and startNext builds that started intent into the next activity. The news test reads
 * the HTML loaded into the WebView for its order and image paths, then checks that going home
 * clears the badge. The info tests check the mail intent, the confirmation dialogs that come
 * before dialling and browsing, and the string-resource defaults used when the parameters are
 * missing from preferences.
 */
package com.elrivex.rockwool;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.WebView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import com.elrivex.rockwool.it.R;
import com.elrivex.rockwool.util.AppConstants;

@RunWith(RobolectricTestRunner.class)
public class NewsInfoTest {

	/**
	 * The rule owns the service for each test; its stub's url() is the base the news image paths
	 * are checked against.
	 */
	@Rule
	public final AppTestSupport.Service service = new AppTestSupport.Service();

	@Test
	public void newsAreListedNewestFirstAndTheBadgeIsReset() throws Exception {
		MainActivity main = AppTestSupport.syncedMain();
		// After a sync the synced news count as unread, so the badge layout starts visible.
		assertEquals(View.VISIBLE, main.findViewById(R.id.newNewsLayout).getVisibility());
		AppTestSupport.tapWheel(main, 2.8);
		NewsActivity news = AppTestSupport.startNext(main, NewsActivity.class);
		String html = shadowOf((WebView) news.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
		// indexOf returns -1 when a title is missing, so requiring newest > 0 and older > newest
		// proves both are present with the newer one first.
		int newest = html.indexOf("Calcolo della trasmittanza");
		int older = html.indexOf("Nuovo catalogo");
		assertTrue(newest > 0 && older > newest);
		assertTrue(html.contains(service.stub.url() + "storage/images/"));

		// The news screen finishes with result code 100; pause().resume() on the home controller
		// then runs its resume again, after which the badge must be hidden.
		news.goHome(null);
		assertTrue(news.isFinishing());
		assertEquals(100, shadowOf(news).getResultCode());
		AppTestSupport.home.pause().resume();
		assertEquals(View.INVISIBLE, main.findViewById(R.id.newNewsLayout).getVisibility());
	}

	/**
	 * Each info test starts from a synced home screen and reaches InfoActivity through the wheel,
	 * the same way a user does.
	 */
	private static InfoActivity openInfo() throws Exception {
		MainActivity main = AppTestSupport.syncedMain();
		AppTestSupport.tapWheel(main, 5.3);
		return AppTestSupport.startNext(main, InfoActivity.class);
	}

	/**
	 * Clicks a button on the newest dialog, then idles so the click's handler has run before the
	 * next assertion reads its effects.
	 */
	private static void press(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		AppTestSupport.idle(100);
	}

	@Test
	public void mailIsAddressedFromTheParameters() throws Exception {
		InfoActivity info = openInfo();
		info.mailPressed(null);
		Intent mail = shadowOf(info).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertArrayEquals(new String[] { "info@example.com" }, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertEquals("Richiesta dall'app", mail.getStringExtra(Intent.EXTRA_SUBJECT));
	}

	@Test
	public void phoneAsksThenDialsTheNumber() throws Exception {
		InfoActivity info = openInfo();
		info.phonePressed(null);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Assistenza tecnica", shadowOf(dialog).getTitle().toString());
		assertEquals("Chiamare l'assistenza tecnica?", shadowOf(dialog).getMessage().toString());
		// The negative button must start nothing, so the queue of started activities is still
		// empty afterwards.
		press(DialogInterface.BUTTON_NEGATIVE);
		assertEquals(null, shadowOf(info).getNextStartedActivity());
		// The dialog is closed at this point, so a second press of the phone button opens a new
		// one before the positive button can dial.
		info.phonePressed(null);
		press(DialogInterface.BUTTON_POSITIVE);
		Intent dial = shadowOf(info).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:+390000000000", dial.getDataString());
	}

	@Test
	public void websiteAndHelpOpenTheirAddresses() throws Exception {
		InfoActivity info = openInfo();
		info.website1Pressed(null);
		// Both website buttons ask first: nothing is started until the positive button of their
		// dialog is pressed.
		assertEquals("Sito web", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		press(DialogInterface.BUTTON_POSITIVE);
		assertEquals("http://www.example.com/", shadowOf(info).getNextStartedActivity().getDataString());
		info.website2Pressed(null);
		assertEquals("Aprire la guida?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		press(DialogInterface.BUTTON_POSITIVE);
		assertEquals("http://www.example.com/aiuto", shadowOf(info).getNextStartedActivity().getDataString());
	}

	@Test
	public void missingParametersFallBackToTheDefaults() throws Exception {
		InfoActivity info = openInfo();
		// commit() writes the removal at once, so the presses below read preferences without these
		// keys and must fall back to the infoMailSubject and callAnswer strings.
		PreferenceManager.getDefaultSharedPreferences(info).edit().remove(AppConstants.subjectEmailKey)
				.remove(AppConstants.phoneMsgKey).commit();
		info.mailPressed(null);
		assertEquals(info.getString(R.string.infoMailSubject), shadowOf(info).getNextStartedActivity().getStringExtra(Intent.EXTRA_SUBJECT));
		info.phonePressed(null);
		assertEquals(info.getString(R.string.callAnswer), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}
}
