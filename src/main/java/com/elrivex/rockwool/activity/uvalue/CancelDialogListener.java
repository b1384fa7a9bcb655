/*
 * Dialog button listener whose click does no work of its own; it only keeps the stratigraphy tab
 * given to its constructor.
 */
package com.elrivex.rockwool.activity.uvalue;

import android.content.DialogInterface;

/**
 * Dialog button listener that does nothing.
 *
 */
final class CancelDialogListener implements DialogInterface.OnClickListener {
	final Activity_Stratigrafia_Tab tab;
	
	CancelDialogListener(Activity_Stratigrafia_Tab tab) {
		this.tab = tab;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
