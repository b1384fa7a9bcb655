package com.elrivex.rockwool;

import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.concurrent.Callable;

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

import webservice.WebServiceStub;

/**
 * Starts the app as the device does and works its home wheel, for the tests.
 */
public final class AppTestSupport {

	/** No server listens here: a sync started by a test that needs none fails at once. */
	public static final String NO_SERVER = "http://127.0.0.1:9/";

	/**
	 * Starts the web service stand-in on a copy of its data, so that a test may change the data,
	 * and points the app at it.
	 */
	public static WebServiceStub startService() throws IOException {
		File copy = Files.createTempDirectory("webservice").toFile();
		for (String folder : new String[] { "data", "images" }) {
			new File(copy, folder).mkdir();
			for (File file : new File("stubs/webservice", folder).listFiles()) {
				Files.copy(file.toPath(), new File(copy, folder + "/" + file.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
			}
		}
		WebServiceStub stub = WebServiceStub.start(0, new File(copy, "data"));
		AppConstants.serverUrl = stub.url();
		return stub;
	}

	/** Runs the web service stand-in around each test, the app pointed at it. */
	public static final class Service extends org.junit.rules.ExternalResource {
		public WebServiceStub stub;

		@Override
		protected void before() throws Throwable {
			stub = startService();
		}

		@Override
		protected void after() {
			stub.stop();
		}
	}

	/** Accepts the first start's disclaimer and waits until the sync and its downloads end. */
	public static void acceptDisclaimer(MainActivity main) throws Exception {
		org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()
				.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
		waitForSync(main);
	}

	/** Runs the main looper until the sync thread, its downloads and their dialogs are done. */
	public static void waitForSync(final MainActivity main) throws Exception {
		idle(100);
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				for (Thread thread : Thread.getAllStackTraces().keySet()) {
					if (thread instanceof UpdateThread && thread.isAlive()) {
						return false;
					}
				}
				return pending.get() == 0 && shadowOf(Looper.getMainLooper()).isIdle() && !main.progressDialog.isShowing()
						&& (main.downloadDialog == null || !main.downloadDialog.isShowing());
			}
		});
	}

	/** Runs the main looper until the condition has held for a moment, 30 seconds at most. */
	public static void waitFor(Callable<Boolean> condition) throws Exception {
		for (int i = 0, held = 0; i < 600 && held < 4; i++) {
			held = condition.call() ? held + 1 : 0;
			Thread.sleep(50);
			idle(50);
		}
	}

	/** The first start with the disclaimer accepted: the database is filled from the service. */
	public static MainActivity syncedMain() throws Exception {
		MainActivity main = startMain();
		acceptDisclaimer(main);
		return main;
	}

	/** Starts the activity that the given one has just asked for, with the intent it sent. */
	public static <T extends android.app.Activity> T startNext(android.app.Activity from, Class<T> type) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		org.junit.Assert.assertEquals(type.getName(), intent.getComponent().getClassName());
		T next = Robolectric.buildActivity(type, intent).setup().get();
		idle(500);
		return next;
	}

	/**
	 * Starts the content activity of a tab with the intent its TabActivity gave it and makes it
	 * the owner's current activity: the host's TabHost keeps the tabs' intents but starts no
	 * activity for them.
	 */
	public static <T extends android.app.Activity> T startTab(android.app.TabActivity owner, String tag, Class<T> type) {
		Intent intent = shadowOf(shadowOf(owner.getTabHost()).getSpecByTag(tag)).getContentAsIntent();
		org.junit.Assert.assertEquals(type.getName(), intent.getComponent().getClassName());
		T tab = Robolectric.buildActivity(type, intent).setup().get();
		((org.robolectric.shadows.ShadowActivityGroup) org.robolectric.shadow.api.Shadow.extract(owner)).setCurrentActivity(tab);
		idle(500);
		return tab;
	}

	public static Context context() {
		return RuntimeEnvironment.getApplication();
	}

	public static void setFirstRun(boolean firstRun) {
		PreferenceManager.getDefaultSharedPreferences(context()).edit()
				.putBoolean(AppConstants.firstRunKey, firstRun).commit();
	}

	/** Background work of the app's AsyncTasks not yet done, run one at a time as the app's are. */
	private static final java.util.concurrent.atomic.AtomicInteger pending = new java.util.concurrent.atomic.AtomicInteger();
	private static final java.util.concurrent.ExecutorService worker = java.util.concurrent.Executors.newSingleThreadExecutor(
			new java.util.concurrent.ThreadFactory() {
				public Thread newThread(Runnable task) {
					Thread thread = new Thread(task, "AsyncTask");
					thread.setDaemon(true);
					return thread;
				}
			});
	private static final java.util.concurrent.Executor tracked = new java.util.concurrent.Executor() {
		public void execute(final Runnable task) {
			pending.incrementAndGet();
			worker.execute(new Runnable() {
				public void run() {
					try {
						task.run();
					} finally {
						pending.decrementAndGet();
					}
				}
			});
		}
	};

	/** The last home screen started, to move it through its lifecycle. */
	public static org.robolectric.android.controller.ActivityController<MainActivity> home;

	/** The launcher's intent, as the home screen sends it. */
	public static MainActivity startMain() {
		Intent launch = context().getPackageManager().getLaunchIntentForPackage(context().getPackageName());
		org.robolectric.shadows.ShadowPausedAsyncTask.overrideExecutor(tracked);
		home = Robolectric.buildActivity(MainActivity.class, launch).setup();
		return home.get();
	}

	/** Taps the wheel at the given angle (radians, counter-clockwise from the right). */
	public static void tapWheel(MainActivity activity, double angle) {
		View wheel = activity.findViewById(R.id.wheelImage);
		float r = wheel.getMeasuredWidth() / 2f;
		float x = (float) (r + 0.8 * r * Math.cos(angle));
		float y = (float) (r - 0.8 * r * Math.sin(angle));
		long now = SystemClock.uptimeMillis();
		wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
		idle(500);
	}

	public static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}
}
