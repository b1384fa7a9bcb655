package com.elrivex.rockwool.util;

import android.os.Build;

/**
 * Checks of the running platform version.
 */
public final class SdkVersion {

	public static boolean isBeforeJellyBean() {
		return Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN;
	}

	public static boolean isAtLeastHoneycombMr1() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1;
	}

	public static boolean isKitKatOrLater() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
	}
}
