/*
 * Home screen built around a rotating wheel menu. onCreate sets up analytics, data access objects
 * and preferences. It then either shows the first-run disclaimer, whose accept button calls
 * checkVersion, or goes through onNewIntent to checkVersion. checkVersion shows a progress dialog
 * and starts UpdateThread, which runs updateDatabase off the UI thread to pull each data set whose
 * remote version beats the stored one, posting UI work back with runOnUiThread. WheelTouchListener
 * turns taps into an open method, which animates the wheel to a fixed angle before a listener
 * starts the target screen; onResume turns the wheel back to zero.
 */
package com.elrivex.rockwool;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PointF;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.crittercism.app.Crittercism;
import com.sdk.background.AdmsManager;
import com.elrivex.rockwool.activity.product.Activity_MacroCategory;
import com.elrivex.rockwool.activity.uvalue.TabActivity_MacroCategory;
import com.elrivex.rockwool.dao.DaoSession;
import com.elrivex.rockwool.dao.T_MaterialImagesDao;
import com.elrivex.rockwool.dao.T_ProductCategoryImageDao;
import com.elrivex.rockwool.dao.T_ProductDao;
import com.elrivex.rockwool.dao.T_ProductGroupImageDao;
import com.elrivex.rockwool.dao.T_ProductImagesDao;
import com.elrivex.rockwool.it.R;
import com.elrivex.rockwool.util.AnalyticsTracker;
import com.elrivex.rockwool.util.AppConstants;
import com.elrivex.rockwool.util.DataSyncHelper;
import com.elrivex.rockwool.util.ProgressDialogCompat;
import com.elrivex.rockwool.util.ViewUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MainActivity extends Activity {

	// data members
	protected ImageView wheelImage;
	protected ImageView centerImage;

	/**
	 * Wheel pivot in pixels, half the wheel view's measured width and height; WheelTouchListener
	 * sets it on each ACTION_DOWN, and every rotation animation uses it as its center.
	 */
	protected float pivotX;
	protected float pivotY;
	/**
	 * Angle in radians of the touch that began the gesture, as measured by angleOf with y pointing
	 * up.
	 */
	protected float startAngle;
	/**
	 * Wheel rotation in radians. The open animations start from it and the tap sector test adds it
	 * as an offset; it is reset to 0 in onResume and after a center tap.
	 */
	protected float rotationAngle = 0;
	protected PointF wheelCenter;
	// SharedPrefs
	private SharedPreferences preferences;

	// Flag for handling double event raising
	protected boolean dragging;
	/**
	 * Set by every open method and cleared in onResume.
	 */
	protected boolean busy = false;

	// Database
	private T_ProductDao productDao;
	private T_ProductImagesDao productImagesDao;
	private T_ProductGroupImageDao productGroupImageDao;
	private T_ProductCategoryImageDao productCategoryImageDao;
	private T_MaterialImagesDao materialImagesDao;
	private DaoSession daoSession;
	/**
	 * Assigned in checkVersion before UpdateThread starts, so updateDatabase can dismiss it when
	 * syncing ends.
	 */
	ProgressDialog progressDialog;
	Object lock=new Object();
	

	// News related
	private RelativeLayout newNewsLayout;
	private TextView newNewsNumber;
	

	/**
	 * Results of the screens started with request code 2 are ignored here; the wheel is reset in
	 * onResume instead.
	 */
	@Override
    protected void onActivityResult(int requestCode, int resultCode,
                    Intent data) {
    }


	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Keeps the screen on while this activity is in front.
		getWindow().addFlags(
				android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		if (AppConstants.analyticsEnabled) {
			// Crash report is registered and enabled
			Crittercism
					.initialize(getApplicationContext(), "YOUR_CRITTERCISM_APP_ID");
			// GA setup
			AnalyticsTracker.startAppSession(this);
			// add opening record to global variables
			AnalyticsTracker.startSession(this);
			String application_usage_start_time;
			String application_usage_start_date;
			String application_usage_start_locale;
			// The opening record sends the time as HH:mm:ss and the date as dd-MM-yyyy, each from
			// its own new Date() call, together with the locale tag.
			SimpleDateFormat format_time = new SimpleDateFormat("HH:mm:ss");
			application_usage_start_time = format_time.format(new Date());
			SimpleDateFormat format_date = new SimpleDateFormat("dd-MM-yyyy");
			application_usage_start_date = format_date.format(new Date());
			application_usage_start_locale = AppConstants.localeTag;
			// Put record track in analytics
			AnalyticsTracker.trackOpening(application_usage_start_date,
					application_usage_start_time,
					application_usage_start_locale);
		}

		// DAO
		daoSession = ((App) getApplication()).getDaoSession();
		// All DAOs here come from the one session held by the App instance.
		productDao = daoSession.getT_ProductDao();
		productImagesDao = daoSession.getT_ProductImagesDao();
		productGroupImageDao = daoSession.getT_ProductGroupImageDao();
		productCategoryImageDao = daoSession.getT_ProductCategoryImageDao();
		materialImagesDao = daoSession.getT_MaterialImagesDao();
		// SharedPrefs
		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		super.onCreate(savedInstanceState);
		// The layout must be set before the logo loading and the findViewById calls below.
		setContentView(R.layout.rockwoolmain2);

		// The logo loads only when a file name was stored, and it is read from the app's private
		// files directory.
		if (!preferences.getString(AppConstants.logoHomeKey, "").equals("")) {
			ViewUtils.loadLogoImage(getFilesDir()
					+ "/" + preferences.getString(AppConstants.logoHomeKey, ""),
					this);
		}

		

		// Defaults to true, so a fresh install shows the disclaimer and the update check waits
		// until it is accepted.
		if (preferences.getBoolean(AppConstants.firstRunKey, true)) {
			// First run: the disclaimer has to be accepted
			AlertDialog.Builder builder = new AlertDialog.Builder(this);

			builder.setTitle(getString(R.string.disclaimerTitle));
			builder.setMessage(Html.fromHtml(getString(R.string.disclaimerText)));
			builder.setPositiveButton(getString(R.string.accetta),
					new DisclaimerAcceptListener(this));
			builder.setNegativeButton(getString(R.string.rifiuta),
					new DisclaimerRefuseListener(this));
			builder.show();

		} else {
			// Going through onNewIntent applies the same rule as a relaunch: only an intent
			// without extras triggers checkVersion.
			onNewIntent(getIntent());
		}

		// News badge loading
		newNewsLayout = (RelativeLayout) findViewById(R.id.newNewsLayout);
		newNewsNumber = (TextView) findViewById(R.id.newNewsNumber);

		dragging = false;

		// Get centerImage
		centerImage = (ImageView) findViewById(R.id.wheelCenterImage);
		// Get wheelImage
		wheelImage = (ImageView) findViewById(R.id.wheelImage);
		wheelImage.setOnTouchListener(new WheelTouchListener(this));

	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		switch (id) {
		// Only id 0 is handled. It builds a horizontal, non-cancelable download progress dialog
		// and keeps it in downloadDialog so other code can update it; any other id returns null.
		case 0:
			downloadDialog = new ProgressDialogCompat(this);
			downloadDialog.setMessage(getString(R.string.downloading));
			downloadDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			downloadDialog.setCancelable(false);
			downloadDialog.show();
			dialog = downloadDialog;
			break;
		}
		return dialog;
	}

	ProgressDialogCompat downloadDialog;

	@Override
	protected void onNewIntent(Intent intent) {
		// pass on to superclass
		super.onNewIntent(intent);
		// Only check for updates when started without extras
		if (intent.getExtras() == null) {
			checkVersion();
		}

	}

	// ====Math helper functions

	protected static float toDegrees(float angle) {
		// Converts radians to degrees; for example, PI gives 180.
		return (float) (180f * angle / Math.PI);
	}

	/**
	 * Returns the angle of a vector in radians in [0, 2*PI), counterclockwise from the positive x
	 * axis. atan covers only the right half-plane, so for x > 0 a negative result is lifted by
	 * 2*PI, and otherwise PI is added. For example, (1, -1) gives -PI/4 + 2*PI = 7*PI/4, and (-1,
	 * 1) gives PI - PI/4 = 3*PI/4.
	 */
	protected static float angleOf(PointF p) {
		final float SLOPE = p.y / p.x;
		float angle = (float) (Math.atan(SLOPE));
		if (p.x > 0)
			angle = (float) (angle < 0 ? angle + 2 * Math.PI : angle);
		else
			angle = (float) (Math.PI + angle);
		return angle;
	}

	/**
	 * Euclidean distance; the reversed sign on y does not change the result because it is squared.
	 */
	protected static float distance(PointF one, PointF other) {
		float x = other.x - one.x;
		float y = one.y - other.y;
		return (float) (Math.sqrt(x * x + y * y));
	}

	/**
	 * Every open method follows one pattern. It marks busy and shows the drawable for that wheel
	 * position. It then animates from the current rotation, converted to degrees, to the
	 * position's fixed angle in 300 ms, with fill-after so the wheel stays there, and the listener
	 * starts the next screen when the animation ends. Here the target is -144 degrees, and
	 * InfoLaunchListener starts InfoActivity.
	 */
	protected final void openInfo() {
		busy = true;
		Intent openInfoActivity = new Intent(this, InfoActivity.class);
		wheelImage.setImageResource(R.drawable.ruota_pos_3);
		RotateAnimation rotation = new RotateAnimation(
				MainActivity.toDegrees(rotationAngle), -144, this.pivotX,
				this.pivotY);
		rotation.setFillAfter(true);
		rotation.setDuration(300);
		rotation.setInterpolator(new DecelerateInterpolator());
		rotation.setAnimationListener(new InfoLaunchListener(this,
				openInfoActivity));
		wheelImage.startAnimation(rotation);
	}

	/**
	 * Turns to 75 degrees; NewsLaunchListener then starts NewsActivity with request code 2.
	 */
	protected final void openNews() {
		busy = true;
		Intent openNewsActivity = new Intent(this, NewsActivity.class);
		wheelImage.setImageResource(R.drawable.ruota_pos_5);
		RotateAnimation rotation = new RotateAnimation(
				MainActivity.toDegrees(rotationAngle), 75, this.pivotX,
				this.pivotY);
		rotation.setFillAfter(true);
		rotation.setDuration(300);
		rotation.setInterpolator(new DecelerateInterpolator());
		rotation.setAnimationListener(new NewsLaunchListener(this,
				openNewsActivity));
		wheelImage.startAnimation(rotation);

	}

	/**
	 * Turns to 0 degrees; ResultIntentListener receives the intent for Activity_MacroCategory.
	 */
	protected final void openMacroCategory() {
		busy = true;
		Intent openProductCategoryActivity = new Intent(this,
				Activity_MacroCategory.class);
		wheelImage.setImageResource(R.drawable.ruota_pos_1);
		RotateAnimation rotation = new RotateAnimation(
				toDegrees(rotationAngle), 0, pivotX, pivotY);
		rotation.setFillAfter(true);
		rotation.setDuration(300);
		rotation.setInterpolator(new DecelerateInterpolator());
		rotation.setAnimationListener(new ResultIntentListener(this,
				openProductCategoryActivity));
		wheelImage.startAnimation(rotation);

	}

	/**
	 * Turns to 145 degrees; no intent is built here, and ProductListLauncher receives only the
	 * activity.
	 */
	protected final void openSearch() {
		busy = true;
		wheelImage.setImageResource(R.drawable.ruota_pos_4);
		RotateAnimation anim = new RotateAnimation(
				toDegrees(this.rotationAngle), 145f, this.pivotX, this.pivotY);
		anim.setFillAfter(true);
		anim.setDuration(300);
		anim.setInterpolator(new DecelerateInterpolator());
		anim.setAnimationListener(new ProductListLauncher(this));
		wheelImage.startAnimation(anim);

	}

	/**
	 * Turns to -72 degrees; DelayedResultListener receives the intent for
	 * TabActivity_MacroCategory.
	 */
	protected final void openTabCategory() {
		busy = true;
		Intent openUValueRecommendation = new Intent(this,
				TabActivity_MacroCategory.class);
		wheelImage.setImageResource(R.drawable.ruota_pos_2);

		RotateAnimation rotation = new RotateAnimation(
				MainActivity.toDegrees(rotationAngle), -72f, pivotX, pivotY);
		rotation.setFillAfter(true);
		rotation.setDuration(300);
		rotation.setInterpolator(new DecelerateInterpolator());
		rotation.setAnimationListener(new DelayedResultListener(this,
				openUValueRecommendation));
		wheelImage.startAnimation(rotation);

	}

	// Preference swapping
	private void putIntPreference(final String key, final int value) {
		// Writes through a fresh default-preferences editor with commit, which returns only once
		// the write is done; updateDatabase calls it from the background thread after a data set's
		// loads succeed.
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt(key, value);
		editor.commit();
	}

	public final void putBooleanPreference(final String key, final boolean value) {
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean(key, value);
		editor.commit();
	}
	
	/**
	 * Set by updateDatabase: true at DENSITY_HIGH (240 dpi) or above.
	 */
	boolean highDensity; 
	/**
	 * Called from UpdateThread, so it may block on network calls; anything that touches views is
	 * posted with runOnUiThread.
	 */
	final public void updateDatabase() {
		File sdCard = Environment.getExternalStorageDirectory();

		int densityFlag = this.getResources().getDisplayMetrics().densityDpi;
		if (densityFlag < DisplayMetrics.DENSITY_HIGH) {
			highDensity = false;
		} else {
			highDensity = true;
		}
		// Stored under isRetinaKey and also passed to DataSyncHelper.
		putBooleanPreference(AppConstants.isRetinaKey, highDensity);
		
		DataSyncHelper syncHelper = new DataSyncHelper(this,
				AppConstants.localeTag, highDensity);
		// A remote version of 0 skips all syncing and leaves only the dialog dismissal at the end.
		int remoteVersion = syncHelper.fetchDbVersion();

		// =====
		if (remoteVersion != 0) {
			// Load Remote News
			syncHelper.loadNews();
			// News loads on every check that gets a nonzero version and is not gated by its own
			// version. The refresh is posted to the UI thread because this method runs in the
			// background.
			runOnUiThread(new MainRefreshRunnable(this));

			// Every data set below follows the same rule: reload only when the remote version is
			// above the stored one (a missing value counts as 0). The new version is stored only
			// after all of its loads return without exception. For example, stored 3 and remote 4
			// reloads and stores 4; remote 3 skips; a failure keeps 3, so the next check retries.
			int savedVersion = preferences.getInt(AppConstants.dbVersionKey, 0);

			if (remoteVersion > savedVersion) {
				try {
					syncHelper.loadMacroCategories();
					syncHelper.loadProductCategories();
					syncHelper.loadProductCategoryImages();
					syncHelper.loadProductGroups();
					syncHelper.loadProductGroupImages();
					syncHelper.loadProductImages();
					syncHelper.loadProducts();
					syncHelper.loadProductDetails();
					// The product zip download is posted to the UI thread, and the version is
					// stored right after posting, without waiting for the download.
					runOnUiThread(new ProductsZipDownloader(this, remoteVersion,sdCard));
					putIntPreference(AppConstants.dbVersionKey, remoteVersion);
				} catch (Exception exc) {
					exc.printStackTrace();
					exc.getMessage();
				}
			}

			// ===========================================

			// Update Climatic Zones
			
			int remoteClimVersion = syncHelper
					.fetchLastClimaticZonesVersion();

			int savedClimVersion = preferences.getInt(AppConstants.climVersionKey,
					0);

			if (remoteClimVersion > savedClimVersion) {
				// Each data set has its own try block, so a failure in one does not stop the later
				// sets from syncing.
				try {
					syncHelper.loadClimaticZones();
					putIntPreference(AppConstants.climVersionKey, remoteClimVersion);
				} catch (Exception exc) {
					exc.getMessage();
				}
			}

			// Update Liminar Resistance Values
			int remoteLimVersion = syncHelper
					.fetchLastLiminalVersion();
			int savedLimVersion = preferences.getInt(AppConstants.limVersionKey,
					0);

			if (remoteLimVersion > savedLimVersion) {

				try {
					syncHelper.loadLiminarResistance();
					putIntPreference(AppConstants.limVersionKey, remoteLimVersion);
				} catch (Exception exc) {
					exc.getMessage();
				}
			}
			
			// ===============================
			
			int remoteSpecProdVersion = syncHelper
					.fetchLastSpecialProductVersion();
			int savedSpecProdVersion = preferences.getInt(AppConstants.specProdVersionKey,
					0);
			if (remoteSpecProdVersion > savedSpecProdVersion) {

				try {
					syncHelper.loadSpecialProducts();
					putIntPreference(AppConstants.specProdVersionKey,
							remoteSpecProdVersion);
				} catch (Exception exc) {
					exc.getMessage();
				}
			}

			// ==========================================================

			int remoteStratVersion = syncHelper
					.fetchLastStratigraphyVersion();
			int savedStratVersion = preferences.getInt(AppConstants.stratVersionKey,
					0);

			if (remoteStratVersion > savedStratVersion) {

				try {
					syncHelper.loadStratigraphy();
					syncHelper.loadStratigraphyDetails();
					putIntPreference(AppConstants.stratVersionKey,
							remoteStratVersion);
				} catch (Exception exc) {
					exc.getMessage();
				}
			}

			final int remoteVarVersion = syncHelper.fetchLastVarianceVersion();
			int savedVarVersion = preferences.getInt(AppConstants.varVersionKey,
					0);

			if (remoteVarVersion > savedVarVersion) {

				try {
					syncHelper.loadVariances();
					syncHelper.loadActiveVariances();
					syncHelper.loadVarianceDetails();
					putIntPreference(AppConstants.varVersionKey,
							remoteVarVersion);
				} catch (Exception exc) {
					exc.getMessage();
				}
			}

			// Fixed at 1, so materials load only while the stored material version is below 1;
			// after one success they are not loaded again.
			int remoteMaterialVersion = 1;
			int savedMaterialVersion = preferences.getInt(AppConstants.materialVersionKey,
					0);

			if (remoteMaterialVersion > savedMaterialVersion) {

				try {
					syncHelper.loadMaterialCategories();
					syncHelper.loadMaterials();
					syncHelper.loadMaterialImages();
					syncHelper.loadMaterialDetails();
					runOnUiThread(new MaterialsZipDownloader(this, remoteVersion,sdCard));
					putIntPreference(AppConstants.materialVersionKey,
							remoteMaterialVersion);
				} catch (Exception exc) {
					exc.getMessage();
				}
			}

			// ==========================================================

			if(syncHelper.loadParameters()){
				// The parameters zip is fetched only when loadParameters returns true.
				runOnUiThread(new ParametersZipDownloader(this,sdCard));
			}
		}
					
		// Check if progress dialog is released
		if (progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

	/**
	 * Entry point for syncing, called after the disclaimer is accepted and from onNewIntent.
	 * Without an active, connected network it only shows a toast. Otherwise the progress dialog
	 * must be assigned before the thread starts, because updateDatabase dismisses it.
	 */
	final public void checkVersion() {
		ConnectivityManager connManager; 
		NetworkInfo info; 
		boolean conn; 
		// Offshot thread for updating database
		// Check for connectivity
		connManager = (ConnectivityManager) getSystemService(Service.CONNECTIVITY_SERVICE);
		info = connManager.getActiveNetworkInfo();
				conn = (info != null && info.isConnected());
		if (conn) {
			progressDialog = ProgressDialog.show(MainActivity.this,
					getString(R.string.waitPlease),
					getString(R.string.checkVersion), true);
					UpdateThread t = new UpdateThread(this);
					t.start();						
		} else {
			Toast.makeText(MainActivity.this,
					getString(R.string.noInternet), Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Shows the badge when the stored unread count is above 0; NewsActivity resets the count to 0,
	 * so returning from news hides it. The number is set even when the badge is hidden.
	 */
	final public void updateNewsBadge() {
		int unReadNewsVersion = preferences.getInt(
				AppConstants.unReadNewsVersionKey, 0);

		if (unReadNewsVersion > 0) {
			newNewsLayout.setVisibility(View.VISIBLE);
		} else {
			newNewsLayout.setVisibility(View.INVISIBLE);
		}
		newNewsNumber.setText("" + unReadNewsVersion);
	}

	@Override
	protected void onPause() {
		// pass on to superclass
		super.onPause();
		// Ends the analytics session on pause; onResume starts a new one.
		if (AppConstants.analyticsEnabled) {
			AdmsManager.getInstance().stopSession();
		}

	}

	// On Resume
	@Override
	protected void onResume() {
		super.onResume();
		// Clearing the rotation and drag state makes the next tap measure sectors from the
		// unrotated wheel.
		busy = false;
		this.rotationAngle = 0;
		this.dragAngle = 0;

		wheelImage.setImageResource(R.drawable.ruota_pos_0);
		RotateAnimation rotation;
		// A zero-length rotation from 0 to 0 with fill-after replaces the pose left by the last
		// open or drag animation, so the wheel shows unrotated.
		rotation = new RotateAnimation(0, 0f, this.pivotX, this.pivotY);
		rotation.setFillAfter(true);
		this.wheelImage.startAnimation(rotation);
		// Refreshes the badge from preferences each time the screen returns.
		updateNewsBadge();
		if (AppConstants.analyticsEnabled) {
			AnalyticsTracker.startSession(this);
		}

	}

	/**
	 * Gesture state written by WheelTouchListener: dragAngle in degrees, touchDistance in pixels,
	 * touchAngle in radians.
	 */
	float dragAngle = 0;
	float touchDistance = 0;
	float touchAngle = 0;

}
