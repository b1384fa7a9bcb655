package com.elrivex.rockwool;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.sdk.background.AdmsManager;
import com.elrivex.rockwool.util.AnalyticsTracker;
import com.elrivex.rockwool.util.AppConstants;

public class BaseActivity extends Activity {
	
	/**
	 * With CLEAR_TOP, the activities above an existing MainActivity are dropped. noUpdateKey is
	 * passed as true.
	 */
	public void goHome(final View view) {
	    final Intent intent = new Intent(getApplicationContext(), MainActivity.class);
	    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	    intent.putExtra(AppConstants.noUpdateKey, true);
	    startActivity(intent);
	}
	
	@Override
	protected void onPause() {
		// The session is stopped here and started in onResume. Both are behind the same flag, so
		// starts and stops stay paired.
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
