package com.elrivex.rockwool;

import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.elrivex.rockwool.it.R;
import com.elrivex.rockwool.util.AppConstants;

/**
 * Starts the app as the device does and works its home wheel, for the tests.
 */
final class AppTestSupport {

	/** No server listens here: a sync started by a test that needs none fails at once. */
	static final String NO_SERVER = "http://127.0.0.1:9/";

	static Context context() {
		return RuntimeEnvironment.getApplication();
	}

	static void setFirstRun(boolean firstRun) {
		PreferenceManager.getDefaultSharedPreferences(context()).edit()
				.putBoolean(AppConstants.firstRunKey, firstRun).commit();
	}

	/** The launcher's intent, as the home screen sends it. */
	static MainActivity startMain() {
		Intent launch = context().getPackageManager().getLaunchIntentForPackage(context().getPackageName());
		return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
	}

	/** Taps the wheel at the given angle (radians, counter-clockwise from the right). */
	static void tapWheel(MainActivity activity, double angle) {
		View wheel = activity.findViewById(R.id.wheelImage);
		float r = wheel.getMeasuredWidth() / 2f;
		float x = (float) (r + 0.8 * r * Math.cos(angle));
		float y = (float) (r - 0.8 * r * Math.sin(angle));
		long now = SystemClock.uptimeMillis();
		wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
		idle(500);
	}

	static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}
}
