package com.elrivex.rockwool;

import android.app.TabActivity;
import android.content.Intent;
import android.view.View;

import com.sdk.background.AdmsManager;
import com.elrivex.rockwool.util.AnalyticsTracker;
import com.elrivex.rockwool.util.AppConstants;

public class BaseTabActivity extends TabActivity {
	
	/**
	 * CLEAR_TOP returns to an existing MainActivity and drops the activities above it. noUpdateKey
	 * goes along as true.
	 */
	public void goHome(final View view) {
	    final Intent intent = new Intent(getApplicationContext(), MainActivity.class);
	    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	    intent.putExtra(AppConstants.noUpdateKey, true);
	    startActivity(intent);
	}
	
	@Override
	protected void onPause() {
		// This is paired with startSession in onResume, and the same analyticsEnabled flag gates
		// both.
		super.onPause();
		// fa partire la classe per l'invio di un segnale di fine sessione
		if (AppConstants.analyticsEnabled) {
			AdmsManager.getInstance().stopSession();
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// fa partire la classe per l'invio di un segnale di inizio sessione
		if (AppConstants.analyticsEnabled) {
			AnalyticsTracker.startSession(this);
		}
	}
}
