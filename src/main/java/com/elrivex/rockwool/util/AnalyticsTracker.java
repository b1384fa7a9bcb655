package com.elrivex.rockwool.util;

import android.app.Activity;

import com.sdk.background.AdmsManager;

/**
 * Hands the app's sessions and events to the analytics service.
 */
public final class AnalyticsTracker {

	public static void startAppSession(Activity activity) {
		startSession(activity);
	}

	public static void startSession(Activity activity) {
		AdmsManager.getInstance().startSession(activity.getClass().getSimpleName());
	}

	public static void trackOpening(String date, String time, String locale) {
		track("opening", date, time, locale);
	}

	public static void trackViewProduct(String date, String time, String locale, String productId, String description) {
		track("viewProduct", date, time, locale, productId, description);
	}

	public static void trackLayerAdded(String date, String time, String locale, String productId, String layerName) {
		track("layerAdded", date, time, locale, productId, layerName);
	}

	public static void trackStandardStrategy(String date, String time, String locale, String stratigraphyId, String name) {
		track("standardStrategy", date, time, locale, stratigraphyId, name);
	}

	private static void track(String event, String... values) {
		AdmsManager.getInstance().trackEvent(event, values);
	}
}
