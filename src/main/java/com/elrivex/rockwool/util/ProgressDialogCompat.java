package com.elrivex.rockwool.util;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The download and unzip progress dialog; it can hide its "n/100" and percent labels while the
 * amount of work is unknown.
 */
public class ProgressDialogCompat extends ProgressDialog {

	public ProgressDialogCompat(Context context) {
		super(context);
	}

	public final void hideProgressNumber() {
		setProgressNumberFormat(null);
		setProgressPercentFormat(null);
	}
}
