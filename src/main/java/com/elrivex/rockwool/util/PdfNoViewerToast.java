/*
 * Runnable that PdfExportThread posts with runOnUiThread to show a long toast when no installed
 * app can open the exported PDF.
 */
package com.elrivex.rockwool.util;

import android.app.Activity;
import android.widget.Toast;

import com.elrivex.rockwool.it.R;

final class PdfNoViewerToast implements Runnable {
	
	private final Activity activity;
	final PdfExportThread exporter;
	
	PdfNoViewerToast(PdfExportThread exportThread, Activity activity) {
		
		exporter = exportThread;
		this.activity = activity;
	}

	@Override
	public final void run() {
		
		Toast.makeText(activity, activity.getString(R.string.pdfAppNo), Toast.LENGTH_LONG).show();
	}
}
