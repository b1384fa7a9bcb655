package com.crittercism.app;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the crash-report service's client library, which no registry serves: it only
 * records that crash reporting was started, so the app's call runs.
 */
public final class Crittercism {

	public static void initialize(Context context, String appId) {
		// appId is ignored, whereas Crittercism's initialize uses it to tie the reports to the
		// app.
		Log.i("Crittercism", "crash reporting started for " + context.getPackageName());
	}
}
