/*
 * Robolectric tests of the home screen's first start and its wheel. AppTestSupport.startMain
 * builds MainActivity, and the @Before step points the server URL at NO_SERVER so no test here
 * depends on a reachable service. On a first start the disclaimer dialog sits over the wheel. Its
 * positive button stores the first-run flag as false, and its negative button finishes the
 * activity. Once the first run is marked over, each tap on the wheel at a given angle must start
 * one particular screen.
 */
package com.elrivex.rockwool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import com.elrivex.rockwool.activity.product.Activity_MacroCategory;
import com.elrivex.rockwool.activity.product.Activity_ProductList;
import com.elrivex.rockwool.activity.uvalue.TabActivity_MacroCategory;
import com.elrivex.rockwool.it.R;
import com.elrivex.rockwool.util.AppConstants;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Runs before every test, so the sync that MainActivity starts has no service to reach.
	 */
	@Before
	public void noServer() {
		AppConstants.serverUrl = AppTestSupport.NO_SERVER;
	}

	@Test
	public void firstStartShowsDisclaimerOverWheel() {
		MainActivity main = AppTestSupport.startMain();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals(main.getString(R.string.disclaimerTitle), shadowOf(dialog).getTitle().toString());
		assertEquals(View.VISIBLE, main.findViewById(R.id.wheelImage).getVisibility());
	}

	@Test
	public void acceptStoresFirstRunFalse() {
		AppTestSupport.startMain();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		AppTestSupport.idle(100);
		// The default passed here is true, so the assertion passes only if the click stored an
		// explicit false.
		assertFalse(PreferenceManager.getDefaultSharedPreferences(AppTestSupport.context())
				.getBoolean(AppConstants.firstRunKey, true));
	}

	@Test
	public void refuseClosesTheApp() {
		MainActivity main = AppTestSupport.startMain();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		AppTestSupport.idle(100);
		assertTrue(main.isFinishing());
	}

	@Test
	public void eachWheelSectorStartsItsScreen() {
		// Marking the first run as over keeps the disclaimer from covering the wheel, so the taps
		// below reach it.
		AppTestSupport.setFirstRun(false);
		MainActivity main = AppTestSupport.startMain();
		// Each pair holds the value tapWheel takes as a double and the activity class that tap
		// must start; the values run from 0.5 to 5.3 so each falls in a different sector.
		Object[][] sectors = {
				{ 0.5, TabActivity_MacroCategory.class },
				{ 1.4, Activity_MacroCategory.class },
				{ 2.8, NewsActivity.class },
				{ 4.0, Activity_ProductList.class },
				{ 5.3, InfoActivity.class } };
		for (Object[] sector : sectors) {
			AppTestSupport.tapWheel(main, (Double) sector[0]);
			// getNextStartedActivity takes the intent off the shadow's queue, so each pass of the
			// loop sees only the start its own tap caused.
			Intent started = shadowOf(main).getNextStartedActivity();
			assertEquals(((Class<?>) sector[1]).getName(), started.getComponent().getClassName());
		}
	}
}
