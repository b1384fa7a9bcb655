/*
 * Builds the parameters archive URL, adding an _R suffix when highDensity is set, and starts a
 * type-0 DownloadTask. The task saves the file in the given folder under a name derived from the
 * URL.
 */
package com.elrivex.rockwool;

import com.elrivex.rockwool.util.AppConstants;
import com.elrivex.rockwool.util.ViewUtils;

import java.io.File;

final class ParametersZipDownloader implements Runnable {
	final MainActivity activity;
	private final File folder;

	ParametersZipDownloader(MainActivity activity, File folder) {
		this.activity = activity;
		this.folder = folder;
	}

	@Override
	public final void run() {
		String url = AppConstants.serverUrl + "storage/Parameters"
				+ AppConstants.defaultLimit
				+ (activity.highDensity ? "_R" : "") + ".zip";

		// A trailing slash is added because DownloadTask joins folder and fileName directly.
		new DownloadTask(activity, 0, url, folder.toString() + "/",
				ViewUtils.sanitizeFileName(url)).execute();
	}
}
