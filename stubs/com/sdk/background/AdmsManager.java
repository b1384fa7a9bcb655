package com.sdk.background;

import android.util.Log;

/**
 * Stand-in for the analytics service's client library, which no registry serves: it writes the
 * sessions and events it is given to the log and sends nothing.
 */
public final class AdmsManager {

	private static final String TAG = "AdmsManager";
	private static final AdmsManager INSTANCE = new AdmsManager();

	public static AdmsManager getInstance() {
		return INSTANCE;
	}

	/** Nothing is ever sent, so the stand-in is never online. */
	public static boolean isOnline() {
		return false;
	}

	public void startSession(String screen) {
		Log.i(TAG, "session started: " + screen);
	}

	public void stopSession() {
		Log.i(TAG, "session stopped");
	}

	public void trackEvent(String event, String... values) {
		Log.i(TAG, event + " " + java.util.Arrays.toString(values));
	}

	public void reportError() {
		Log.w(TAG, "error reported");
	}
}
