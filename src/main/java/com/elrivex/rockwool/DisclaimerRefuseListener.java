/*
 * Handles the disclaimer's refuse button by finishing MainActivity; the first-run flag stays set,
 * so the disclaimer appears again on the next launch.
 */
package com.elrivex.rockwool;

import android.content.DialogInterface;

final class DisclaimerRefuseListener implements DialogInterface.OnClickListener{
	final MainActivity activity;

	DisclaimerRefuseListener(MainActivity activity){
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		activity.finish();
	}
}
