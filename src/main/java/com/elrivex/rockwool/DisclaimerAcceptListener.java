/*
 * Handles the disclaimer's accept button: it stores that the first run is over, so the dialog does
 * not show again, then starts the update check.
 */
package com.elrivex.rockwool;

import android.content.DialogInterface;

import com.elrivex.rockwool.util.AppConstants;

final class DisclaimerAcceptListener implements DialogInterface.OnClickListener{
	final MainActivity activity;

	DisclaimerAcceptListener(MainActivity activity){
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		activity.putBooleanPreference(AppConstants.firstRunKey, false);
		activity.checkVersion();
	}
}
