/*
 * Builds the products archive URL for one category index and starts a type-0 DownloadTask. The
 * task saves the file into the given folder under a name derived from that URL.
 */
package com.elrivex.rockwool;

import com.elrivex.rockwool.util.AppConstants;
import com.elrivex.rockwool.util.ViewUtils;

import java.io.File;

final class ProductsZipDownloader implements Runnable {
	final MainActivity activity;
	private final int index;
	private final File folder;

	ProductsZipDownloader(MainActivity activity, int index, File folder) {
		this.activity = activity;
		this.index = index;
		this.folder = folder;
	}

	@Override
	public final void run() {
		// Example: index 2 with highDensity set ends the URL with Cat2_R.zip.
		String url = AppConstants.serverUrl + "storage/Products"
				+ AppConstants.defaultLimit + "Cat" + index
				+ (activity.highDensity ? "_R" : "") + ".zip";
		new DownloadTask(activity, 0, url, folder.toString() + "/",
				ViewUtils.sanitizeFileName(url)).execute();
	}
}
