/*
 * Dialog button listener whose click does no work of its own; it only keeps the layer activity
 * passed to its constructor.
 */
package com.elrivex.rockwool.activity.uvalue;

import android.content.DialogInterface;

/**
 * Dialog button listener that does nothing.
 */
final class DialogCancelListener implements DialogInterface.OnClickListener {
	final Activity_Layer layer;

	DialogCancelListener(Activity_Layer layer) {
		this.layer = layer;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
