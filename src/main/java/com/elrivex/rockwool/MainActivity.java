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

	protected float pivotX;
	protected float pivotY;
	protected float startAngle;
	protected float rotationAngle = 0;
	protected PointF wheelCenter;
	// SharedPrefs
	private SharedPreferences preferences;

	// Flag for handling double event raising
	protected boolean dragging;
	protected boolean busy = false;

	// Database
	private T_ProductDao productDao;
	private T_ProductImagesDao productImagesDao;
	private T_ProductGroupImageDao productGroupImageDao;
	private T_ProductCategoryImageDao productCategoryImageDao;
	private T_MaterialImagesDao materialImagesDao;
	private DaoSession daoSession;
	ProgressDialog progressDialog;
	Object lock=new Object();
	

	// News related
	private RelativeLayout newNewsLayout;
	private TextView newNewsNumber;
	

	@Override
    protected void onActivityResult(int requestCode, int resultCode,
                    Intent data) {
    }


	@Override
	public void onCreate(Bundle savedInstanceState) {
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
		productDao = daoSession.getT_ProductDao();
		productImagesDao = daoSession.getT_ProductImagesDao();
		productGroupImageDao = daoSession.getT_ProductGroupImageDao();
		productCategoryImageDao = daoSession.getT_ProductCategoryImageDao();
		materialImagesDao = daoSession.getT_MaterialImagesDao();
		// SharedPrefs
		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rockwoolmain2);

		if (!preferences.getString(AppConstants.logoHomeKey, "").equals("")) {
			findViewById(R.id.logoHome);
			ViewUtils.loadLogoImage(getFilesDir()
					+ "/" + preferences.getString(AppConstants.logoHomeKey, ""),
					this);
		}

		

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
		int location[] = new int[2];
		wheelImage.getLocationOnScreen(location);
		wheelImage.setOnTouchListener(new WheelTouchListener(this));

	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		switch (id) {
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
		return (float) (180f * angle / Math.PI);
	}

	protected static float angleOf(PointF p) {
		final float SLOPE = p.y / p.x;
		float angle = (float) (Math.atan(SLOPE));
		if (p.x > 0)
			angle = (float) (angle < 0 ? angle + 2 * Math.PI : angle);
		else
			angle = (float) (Math.PI + angle);
		return angle;
	}

	protected static float distance(PointF one, PointF other) {
		float x = (float) (other.x - one.x);
		float y = (float) (one.y - other.y);
		return (float) (Math.sqrt(x * x + y * y));
	}

	protected final void openInfo() {
		busy = true;
		Intent openInfoActivity = new Intent(this, InfoActivity.class);
		wheelImage.setImageResource(R.drawable.ruota_pos_3);
		RotateAnimation localRotate2 = new RotateAnimation(
				MainActivity.toDegrees(rotationAngle), -144, this.pivotX,
				this.pivotY);
		localRotate2.setFillAfter(true);
		localRotate2.setDuration(300);
		localRotate2.setInterpolator(new DecelerateInterpolator());
		localRotate2.setAnimationListener(new InfoLaunchListener(this,
				openInfoActivity));
		wheelImage.startAnimation(localRotate2);
	}

	protected final void openNews() {
		busy = true;
		Intent openNewsActivity = new Intent(this, NewsActivity.class);
		wheelImage.setImageResource(R.drawable.ruota_pos_5);
		RotateAnimation localRotate2 = new RotateAnimation(
				MainActivity.toDegrees(rotationAngle), 75, this.pivotX,
				this.pivotY);
		localRotate2.setFillAfter(true);
		localRotate2.setDuration(300);
		localRotate2.setInterpolator(new DecelerateInterpolator());
		localRotate2.setAnimationListener(new NewsLaunchListener(this,
				openNewsActivity));
		wheelImage.startAnimation(localRotate2);

	}

	protected final void openMacroCategory() {
		busy = true;
		Intent openProductCategoryActivity = new Intent(this,
				Activity_MacroCategory.class);
		wheelImage.setImageResource(R.drawable.ruota_pos_1);
		RotateAnimation localRotate2 = new RotateAnimation(
				toDegrees(rotationAngle), 0, pivotX, pivotY);
		localRotate2.setFillAfter(true);
		localRotate2.setDuration(300);
		localRotate2.setInterpolator(new DecelerateInterpolator());
		localRotate2.setAnimationListener(new ResultIntentListener(this,
				openProductCategoryActivity));
		wheelImage.startAnimation(localRotate2);

	}

	protected final void spinWithoutOpening() {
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

	protected final void openTabCategory() {
		busy = true;
		Intent openUValueRecommendation = new Intent(this,
				TabActivity_MacroCategory.class);
		wheelImage.setImageResource(R.drawable.ruota_pos_2);

		String angle = Double.toString(rotationAngle);

		RotateAnimation localRotate2 = new RotateAnimation(
				MainActivity.toDegrees(rotationAngle), -72f, pivotX, pivotY);
		localRotate2.setFillAfter(true);
		localRotate2.setDuration(300);
		localRotate2.setInterpolator(new DecelerateInterpolator());
		localRotate2.setAnimationListener(new DelayedResultListener(this,
				openUValueRecommendation));
		wheelImage.startAnimation(localRotate2);

	}

	// Preference swapping
	private void putIntPreference(final String key, final int value) {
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
	
	boolean highDensity; 
	final public void updateDatabase() {
		File sdCard = Environment.getExternalStorageDirectory();

		int densityFlag = this.getResources().getDisplayMetrics().densityDpi;
		if (densityFlag < DisplayMetrics.DENSITY_HIGH) {
			highDensity = false;
		} else {
			highDensity = true;
		}
		putBooleanPreference(AppConstants.isRetinaKey, highDensity);
		
		DataSyncHelper localDataSyncHelper = new DataSyncHelper(this,
				AppConstants.localeTag, highDensity);
		int remoteVersion = localDataSyncHelper.fetchDbVersion();

		// =====
		if (remoteVersion != 0) {
			// Load Remote News
			localDataSyncHelper.loadNews();
			runOnUiThread(new MainRefreshRunnable(this));

			int savedVersion = preferences.getInt(AppConstants.dbVersionKey, 0);

			if (remoteVersion > savedVersion) {
				try {
					localDataSyncHelper.loadMacroCategories();
					localDataSyncHelper.loadProductCategories();
					localDataSyncHelper.loadProductCategoryImages();
					localDataSyncHelper.loadProductGroups();
					localDataSyncHelper.loadProductGroupImages();
					localDataSyncHelper.loadProductImages();
					localDataSyncHelper.loadProducts();
					localDataSyncHelper.loadProductDetails();
					runOnUiThread(new ProductsZipDownloader(this, remoteVersion,sdCard));
					putIntPreference(AppConstants.dbVersionKey, remoteVersion);
				} catch (Exception exc) {
					exc.printStackTrace();
					exc.getMessage();
				}
			}

			// ===========================================

			// Update Climatic Zones
			
			int remoteVersion2 = localDataSyncHelper
					.fetchLastClimaticZonesVersion();

			int savedVersion2 = preferences.getInt(AppConstants.climVersionKey,
					0);

			if (remoteVersion2 > savedVersion2) {
				try {
					localDataSyncHelper.loadClimaticZones();
					putIntPreference(AppConstants.climVersionKey, remoteVersion2);
				} catch (Exception exc) {
					exc.getMessage();
				}
			}

			// Update Liminar Resistance Values
			int remoteVersion3 = localDataSyncHelper
					.fetchLastLiminalVersion();
			int savedVersion3 = preferences.getInt(AppConstants.limVersionKey,
					0);

			if (remoteVersion3 > savedVersion3) {

				try {
					localDataSyncHelper.loadLiminarResistance();
					putIntPreference(AppConstants.limVersionKey, remoteVersion3);
				} catch (Exception exc) {
					exc.getMessage();
				}
			}
			
			// ===============================
			
			int remoteVersion4 = localDataSyncHelper
					.fetchLastSpecialProductVersion();
			int savedVersion4 = preferences.getInt(AppConstants.specProdVersionKey,
					0);
			if (remoteVersion4 > savedVersion4) {

				try {
					localDataSyncHelper.loadSpecialProducts();
					putIntPreference(AppConstants.specProdVersionKey,
							remoteVersion4);
				} catch (Exception exc) {
					exc.getMessage();
				}
			}

			// ==========================================================

			int remoteVersion5 = localDataSyncHelper
					.fetchLastStratigraphyVersion();
			int savedVersion5 = preferences.getInt(AppConstants.stratVersionKey,
					0);

			if (remoteVersion5 > savedVersion5) {

				try {
					localDataSyncHelper.loadStratigraphy();
					localDataSyncHelper.loadStratigraphyDetails();
					putIntPreference(AppConstants.stratVersionKey,
							remoteVersion5);
				} catch (Exception exc) {
					exc.getMessage();
				}
			}

			final int remoteVersion6 = localDataSyncHelper.fetchLastVarianceVersion();
			int savedVersion6 = preferences.getInt(AppConstants.varVersionKey,
					0);

			if (remoteVersion6 > savedVersion6) {

				try {
					localDataSyncHelper.loadVariances();
					localDataSyncHelper.loadActiveVariances();
					localDataSyncHelper.loadVarianceDetails();
					putIntPreference(AppConstants.varVersionKey,
							remoteVersion6);
				} catch (Exception exc) {
					exc.getMessage();
				}
			}

			int remoteVersion7 = 1;
			int savedVersion7 = preferences.getInt(AppConstants.materialVersionKey,
					0);

			if (remoteVersion7 > savedVersion7) {

				try {
					localDataSyncHelper.loadMaterialCategories();
					localDataSyncHelper.loadMaterials();
					localDataSyncHelper.loadMaterialImages();
					localDataSyncHelper.loadMaterialDetails();
					runOnUiThread(new MaterialsZipDownloader(this, remoteVersion,sdCard));
					putIntPreference(AppConstants.materialVersionKey,
							remoteVersion7);
				} catch (Exception exc) {
					exc.getMessage();
				}
			}

			// ==========================================================

			if(localDataSyncHelper.loadParameters()){
				runOnUiThread(new ParametersZipDownloader(this,sdCard));
			}
		}
					
		// Check if progress dialog is released
		if (progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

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
		if (AppConstants.analyticsEnabled) {
			AdmsManager.getInstance().stopSession();
		}

	}

	// On Resume
	@Override
	protected void onResume() {
		super.onResume();
		busy = false;
		this.rotationAngle = 0;
		this.dragAngle = 0;

		wheelImage.setImageResource(R.drawable.ruota_pos_0);
		RotateAnimation localRotate2;
		localRotate2 = new RotateAnimation(0, 0f, this.pivotX, this.pivotY);
		localRotate2.setFillAfter(true);
		this.wheelImage.startAnimation(localRotate2);
		updateNewsBadge();
		if (AppConstants.analyticsEnabled) {
			AnalyticsTracker.startSession(this);
		}

	}

	float dragAngle = 0;
	float touchDistance = 0;
	float touchAngle = 0;

}
