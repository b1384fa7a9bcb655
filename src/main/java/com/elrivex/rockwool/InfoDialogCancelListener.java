/*
 * Dialog button handler that cancels the dialog it was clicked in and takes no other action.
 */
package com.elrivex.rockwool;

import android.content.DialogInterface;

final class InfoDialogCancelListener implements DialogInterface.OnClickListener{
	final InfoActivity activity;

	InfoDialogCancelListener(InfoActivity activity){
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
