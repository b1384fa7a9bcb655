package com.elrivex.rockwool;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.elrivex.rockwool.util.AppConstants;

/**
 * Dials the info phone number once the user accepts the call dialog.
 */
final class AcceptListener implements DialogInterface.OnClickListener {
	final InfoActivity activity;

	AcceptListener(InfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		try {
			activity.startActivity(new Intent(Intent.ACTION_DIAL,
					Uri.parse("tel:" + activity.prefs.getString(AppConstants.phoneNrKey, ""))));
		} catch (ActivityNotFoundException e) {
			Log.e("InfoActivity", "Error on call", e);
		}
	}
}
