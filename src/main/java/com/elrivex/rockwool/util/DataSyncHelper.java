/*
 * Downloads reference data from a .NET SOAP web service and stores it in the local greenDAO
 * database and the default shared preferences. fetchDbVersion must run first: it is the only
 * method that builds the Password parameter, and every other request sends that parameter. Each
 * load method builds a request from the shared culture, password and (for image tables) retina
 * parameters, and receives a diffgram through fetchDiffGram. It turns each row node into an
 * entity, then replaces the whole table in one transaction while holding the helper's lock.
 * Parameters and news are incremental instead: they send the last version seen, which is kept in
 * shared preferences.
 */
package com.elrivex.rockwool.util;

import android.app.Activity;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.preference.PreferenceManager;

import com.elrivex.rockwool.App;
import com.elrivex.rockwool.dao.DaoMaster;
import com.elrivex.rockwool.dao.DaoSession;
import com.elrivex.rockwool.dao.T_ActiveVariance;
import com.elrivex.rockwool.dao.T_ActiveVarianceDao;
import com.elrivex.rockwool.dao.T_ClimaticZone;
import com.elrivex.rockwool.dao.T_ClimaticZoneDao;
import com.elrivex.rockwool.dao.T_LiminarResistance;
import com.elrivex.rockwool.dao.T_LiminarResistanceDao;
import com.elrivex.rockwool.dao.T_MacroCategory;
import com.elrivex.rockwool.dao.T_MacroCategoryDao;
import com.elrivex.rockwool.dao.T_MaterialCategory;
import com.elrivex.rockwool.dao.T_MaterialCategoryDao;
import com.elrivex.rockwool.dao.T_MaterialDetail;
import com.elrivex.rockwool.dao.T_MaterialDetailDao;
import com.elrivex.rockwool.dao.T_MaterialImages;
import com.elrivex.rockwool.dao.T_MaterialImagesDao;
import com.elrivex.rockwool.dao.T_Materials;
import com.elrivex.rockwool.dao.T_MaterialsDao;
import com.elrivex.rockwool.dao.T_News;
import com.elrivex.rockwool.dao.T_NewsDao;
import com.elrivex.rockwool.dao.T_Parameters;
import com.elrivex.rockwool.dao.T_ParametersDao;
import com.elrivex.rockwool.dao.T_Product;
import com.elrivex.rockwool.dao.T_ProductCategory;
import com.elrivex.rockwool.dao.T_ProductCategoryDao;
import com.elrivex.rockwool.dao.T_ProductCategoryImage;
import com.elrivex.rockwool.dao.T_ProductCategoryImageDao;
import com.elrivex.rockwool.dao.T_ProductDao;
import com.elrivex.rockwool.dao.T_ProductDetails;
import com.elrivex.rockwool.dao.T_ProductDetailsDao;
import com.elrivex.rockwool.dao.T_ProductGroup;
import com.elrivex.rockwool.dao.T_ProductGroupDao;
import com.elrivex.rockwool.dao.T_ProductGroupImage;
import com.elrivex.rockwool.dao.T_ProductGroupImageDao;
import com.elrivex.rockwool.dao.T_ProductImages;
import com.elrivex.rockwool.dao.T_ProductImagesDao;
import com.elrivex.rockwool.dao.T_SpecialProduct;
import com.elrivex.rockwool.dao.T_SpecialProductDao;
import com.elrivex.rockwool.dao.T_Stratigraphy;
import com.elrivex.rockwool.dao.T_StratigraphyDao;
import com.elrivex.rockwool.dao.T_StratigraphyDetail;
import com.elrivex.rockwool.dao.T_StratigraphyDetailDao;
import com.elrivex.rockwool.dao.T_Variance;
import com.elrivex.rockwool.dao.T_VarianceDao;
import com.elrivex.rockwool.dao.T_VarianceDetail;
import com.elrivex.rockwool.dao.T_VarianceDetailDao;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * this object is used to fetch all data from remote server. it has separate
 * function to fetch data for each table and also avoids running their
 * database inserts simultaneously
 * 
 */
public final class DataSyncHelper {
	/**
	 * Used as the Context for shared preferences and the database helper, and to reach the App
	 * instance that supplies the DaoSession used by every load method.
	 */
	private Activity activity;
	/**
	 * Opened in the constructor under AppConstants.appName; the load methods write through the
	 * session taken from App rather than through this helper's daoMaster.
	 */
	DaoMaster.DevOpenHelper dbOpenHelper;
	private SQLiteDatabase writableDatabase;
	private DaoMaster daoMaster;
	private DaoSession daoSession;
	/**
	 * Request parameters built once and reused by reference in every request; passwordParam stays
	 * null until fetchDbVersion succeeds, and lastNewsIdParam is rebuilt on each loadNews call.
	 */
	private PropertyInfo cultureParam, bRetinaParam, passwordParam, lastNewsIdParam;
	private String culture;
	/**
	 * Holds the rows decoded by loadParameters; like newsList, it is a field so the surrounding
	 * method can fill it before the database step.
	 */
	private List<T_Parameters> parameterList;
	private List<T_News> newsList;
	/**
	 * Guards the delete-and-insert transactions so that two load methods running on different
	 * threads against the same helper never interleave their table rewrites; it is per instance,
	 * so separate helpers do not block each other.
	 */
	Object lock = new Object();

	/**
	 * The SOAPAction header is this prefix plus the web method name, and the request namespace is
	 * the same server URL, so both must change together if the service moves.
	 */
	private static final String soapActionPrefix = AppConstants.serverUrl;
	private static final String serviceNamespace = AppConstants.serverUrl;

	private T_ParametersDao parametersDao;
	private T_NewsDao newsDao;

	private String defaultValue = "1";

	/**
	 * Prepares the culture and retina parameters and opens a writable database; no network call
	 * happens here, so fetchDbVersion must still be called before any load method.
	 */
	public DataSyncHelper(Activity activity, String culture, boolean bRetina) {
		this.culture = culture;
		cultureParam = new PropertyInfo();
		cultureParam.setName("Culture");
		cultureParam.setValue(this.culture);

		bRetinaParam = new PropertyInfo();
		bRetinaParam.setName("bRetina");
		// The service expects the flag as a string, so true is sent as "1" and false as "0".
		bRetinaParam.setValue(bRetina ? "1" : "0");
		
		this.activity = activity;
		dbOpenHelper = new DaoMaster.DevOpenHelper(activity, AppConstants.appName, null);
		// Opens the database or creates it, which is disk work; creating the helper on a
		// background thread keeps that off the UI thread.
		writableDatabase = dbOpenHelper.getWritableDatabase();
		daoMaster = new DaoMaster(writableDatabase);
	}

	/**
	 * Sends one SOAP 1.1 call to WSRW.asmx and returns the "diffgram" child of the response, from
	 * which callers take property 0 as the node whose children are the table rows; network and
	 * parse errors propagate to the caller.
	 */
	private static SoapObject fetchDiffGram(SoapObject request, String methodName) throws XmlPullParserException, IOException {
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.bodyOut = request;
		// The dotNet flag switches ksoap2 to the parameter encoding that ASP.NET web services
		// expect, so the named properties reach the service's arguments.
		envelope.dotNet = true;

		// With implicitTypes off, ksoap2 writes explicit type attributes on each property.
		envelope.implicitTypes = false;
		// A timeout of 0 is passed here, while the version checks use the default HttpTransportSE
		// constructor.
		HttpTransportSE httpTransport = new HttpTransportSE(AppConstants.serverUrl + "WSRW.asmx", 0);
		// Debug mode makes ksoap2 keep the raw request and response dumps on the transport object.
		httpTransport.debug = true;

		httpTransport.call(soapActionPrefix + methodName, envelope);
		SoapObject diffgram = (SoapObject) envelope.getResponse();
		// A response without a diffgram property fails here, or in the caller's cast, and the load
		// method then rethrows that failure.
		return (SoapObject) diffgram.getProperty("diffgram");
	}

	/**
	 * Writes one int to the default shared preferences with commit, which writes synchronously, so
	 * the value is on disk before the caller moves on.
	 */
	private void putIntPreference(String key, int value) {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putInt(key, value);
		editor.commit();
	}

	/**
	 * Full replacement of the material images table; the request also carries bRetinaParam, so the
	 * images returned depend on the flag given to the constructor.
	 */
	public final void loadMaterialImages() {
		// Taken from App on every call, so all load methods share the application's session and
		// its DAO caches.
		daoSession = ((App) activity.getApplication()).getDaoSession();
		materialImagesDao = daoSession.getT_MaterialImagesDao();
		materialImagesList = new ArrayList<T_MaterialImages>();
		String methodName = "MaterialImages";
		try {

			SoapObject request = new SoapObject(serviceNamespace, methodName);
			request.addProperty(cultureParam);
			// Null here if fetchDbVersion has not yet run successfully.
			request.addProperty(passwordParam);
			request.addProperty(bRetinaParam);

			SoapObject diffgram = fetchDiffGram(request, methodName);
			// The diffgram's first child holds one child node per row, so a diffgram with an empty
			// first child leaves the list empty and the transaction below clears the table.
			SoapObject mainNode = (SoapObject) diffgram.getProperty(0);
			for (int i = 0; i < mainNode.getPropertyCount(); i++) {
				T_MaterialImages item = new T_MaterialImages();
				// Each row node goes into a new entity through ReflectionBinder.bindFields before
				// the entity is added to the list.
				ReflectionBinder.bindFields((SoapObject) mainNode.getProperty(i), item);
				materialImagesList.add(item);
			}

			// The network call and row decoding happen outside the lock, so only the short
			// database step is serialized across threads.
			synchronized (lock) {
				daoSession.runInTx(new Runnable() {

					public void run() {
						// deleteAll and insertInTx run inside one runInTx, so if the insert
						// throws, greenDAO ends the transaction without marking it successful and
						// the old rows remain.
						materialImagesDao.deleteAll();
						materialImagesDao.insertInTx(materialImagesList);

					}
				});
			}
		} catch (Exception e) {
			// Any network, parse or database error is printed, then rethrown unchecked, so the
			// caller's sync sequence stops at the first failed table.
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Same full-replacement flow as loadMaterialImages, but without bRetinaParam because this
	 * method returns no images.
	 */
	public final void loadMaterialDetails() {
		daoSession = ((App) activity.getApplication()).getDaoSession();
		materialDetailDao = daoSession.getT_MaterialDetailDao();
		materialDetailsList = new ArrayList<T_MaterialDetail>();
		String methodName = "MaterialDetails";
		try {

			SoapObject request = new SoapObject(serviceNamespace, methodName);
			request.addProperty(cultureParam);
			request.addProperty(passwordParam);

			SoapObject diffgram = fetchDiffGram(request, methodName);
			SoapObject mainNode = (SoapObject) diffgram.getProperty(0);
			for (int i = 0; i < mainNode.getPropertyCount(); i++) {
				T_MaterialDetail item = new T_MaterialDetail();
				ReflectionBinder.bindFields((SoapObject) mainNode.getProperty(i), item);
				materialDetailsList.add(item);
			}

			synchronized (lock) {
				daoSession.runInTx(new Runnable() {

					public void run() {
						materialDetailDao.deleteAll();
						materialDetailDao.insertInTx(materialDetailsList);
					}
				});
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}

	/**
	 * Asks CheckDbVersion for the server's data version and, on success, derives the Password
	 * parameter from it, so this call must come before every other request. It returns 0 on any
	 * failure, which is indistinguishable from a server that actually answers 0.
	 */
	public final int fetchDbVersion() {
		int dbVersion = 0;

		try {
			// Only the culture is sent, since no password exists yet at this point.
			SoapObject request = new SoapObject(serviceNamespace, "CheckDbVersion");
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			request.addProperty(cultureParam);
			envelope.dotNet = true;
			envelope.bodyOut = request;
			HttpTransportSE httpTransport = new HttpTransportSE(AppConstants.serverUrl + "WSRW.asmx");
			httpTransport.call(soapActionPrefix + "CheckDbVersion", envelope);
			SoapPrimitive response = (SoapPrimitive) envelope.getResponse();
			// The service returns a plain value rather than a diffgram, so the response is read as
			// a SoapPrimitive and parsed as an int; a non-numeric reply jumps to the catch and
			// yields 0.
			dbVersion = Integer.parseInt(response.toString());
			// Rebuilt on every successful call, so the password always matches the latest version
			// read; if the call fails, any earlier passwordParam is kept unchanged.
			passwordParam = new PropertyInfo();
			passwordParam.setName("Password");
			// The text passed to DesEncryptor.encrypt joins two fixed strings with the version
			// number and the culture, so for version 12 the version part is "12"; the password
			// therefore changes whenever either the version or the culture changes.
			passwordParam.setValue(DesEncryptor
					.encrypt("PASSWORD_SALT_PREFIX" + dbVersion + "PASSWORD_SALT_SUFFIX" + culture));

		} catch (Exception e) {
			e.printStackTrace();
			// Resets to 0 even when the failure came after a successful parse, such as inside the
			// encryption step.
			dbVersion = 0;

		}
		return dbVersion;
	}

	/**
	 * Returns the server's latest variance data version, or 0 when the call or the parse fails;
	 * the exception is only printed, so callers must treat 0 as "unknown".
	 */
	public final int fetchLastVarianceVersion() {
		int dbVersion = 0;

		try {
			SoapObject request = new SoapObject(serviceNamespace, "GetLastVarianceVersion");
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			request.addProperty(cultureParam);
			request.addProperty(passwordParam);

			envelope.dotNet = true;
			envelope.bodyOut = request;
			HttpTransportSE httpTransport = new HttpTransportSE(AppConstants.serverUrl + "WSRW.asmx");
			httpTransport.call(soapActionPrefix + "GetLastVarianceVersion", envelope);
			SoapPrimitive response = (SoapPrimitive) envelope.getResponse();
			dbVersion = Integer.parseInt(response.toString());

		} catch (Exception e) {
			// Unlike the load methods, the exception is swallowed here, so a version check never
			// aborts the caller.
			e.printStackTrace();

		}
		return dbVersion;
	}

	/**
	 * Same pattern as fetchLastVarianceVersion, against GetLastStratigraphyVersion; 0 means
	 * failure or an actual zero.
	 */
	public final int fetchLastStratigraphyVersion() {
		int dbVersion = 0;

		try {
			SoapObject request = new SoapObject(serviceNamespace, "GetLastStratigraphyVersion");
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			request.addProperty(cultureParam);
			request.addProperty(passwordParam);

			envelope.dotNet = true;
			envelope.bodyOut = request;
			HttpTransportSE httpTransport = new HttpTransportSE(AppConstants.serverUrl + "WSRW.asmx");
			httpTransport.call(soapActionPrefix + "GetLastStratigraphyVersion", envelope);
			SoapPrimitive response = (SoapPrimitive) envelope.getResponse();
			dbVersion = Integer.parseInt(response.toString());

		} catch (Exception e) {
			e.printStackTrace();

		}
		return dbVersion;
	}

	/**
	 * Same pattern, against GetLastSpecialProductVersion; needs passwordParam from fetchDbVersion.
	 */
	public final int fetchLastSpecialProductVersion() {
		int dbVersion = 0;

		try {
			SoapObject request = new SoapObject(serviceNamespace, "GetLastSpecialProductVersion");
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			request.addProperty(cultureParam);
			request.addProperty(passwordParam);

			envelope.dotNet = true;
			envelope.bodyOut = request;
			HttpTransportSE httpTransport = new HttpTransportSE(AppConstants.serverUrl + "WSRW.asmx");
			httpTransport.call(soapActionPrefix + "GetLastSpecialProductVersion", envelope);
			SoapPrimitive response = (SoapPrimitive) envelope.getResponse();
			dbVersion = Integer.parseInt(response.toString());

		} catch (Exception e) {
			e.printStackTrace();

		}
		return dbVersion;
	}

	/**
	 * Same pattern, against GetLastLiminalVersion; on failure the initial 0 is returned.
	 */
	public final int fetchLastLiminalVersion() {
		int dbVersion = 0;

		try {
			SoapObject request = new SoapObject(serviceNamespace, "GetLastLiminalVersion");
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			request.addProperty(cultureParam);
			request.addProperty(passwordParam);

			envelope.dotNet = true;
			envelope.bodyOut = request;
			HttpTransportSE httpTransport = new HttpTransportSE(AppConstants.serverUrl + "WSRW.asmx");
			httpTransport.call(soapActionPrefix + "GetLastLiminalVersion", envelope);
			SoapPrimitive response = (SoapPrimitive) envelope.getResponse();
			dbVersion = Integer.parseInt(response.toString());

		} catch (Exception e) {
			e.printStackTrace();

		}
		return dbVersion;
	}

	/**
	 * Same pattern, against GetLastClimaticZonesVersion; any exception yields 0.
	 */
	public final int fetchLastClimaticZonesVersion() {
		int dbVersion = 0;

		try {
			SoapObject request = new SoapObject(serviceNamespace, "GetLastClimaticZonesVersion");
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			request.addProperty(cultureParam);
			request.addProperty(passwordParam);

			envelope.dotNet = true;
			envelope.bodyOut = request;
			HttpTransportSE httpTransport = new HttpTransportSE(AppConstants.serverUrl + "WSRW.asmx");
			httpTransport.call(soapActionPrefix + "GetLastClimaticZonesVersion", envelope);
			SoapPrimitive response = (SoapPrimitive) envelope.getResponse();
			dbVersion = Integer.parseInt(response.toString());

		} catch (Exception e) {
			e.printStackTrace();

		}
		return dbVersion;
	}

	/**
	 * Held as fields, not locals, so the anonymous Runnable passed to runInTx can read them.
	 */
	T_MacroCategoryDao macroCategoryDao;
	List macroCategories;

	/**
	 * Full replacement of the macro category table: fetch every row, then delete and insert inside
	 * one transaction.
	 */
	public final void loadMacroCategories() {
		daoSession = ((App) activity.getApplication()).getDaoSession();
		macroCategoryDao = daoSession.getT_MacroCategoryDao();
		macroCategories = new ArrayList<T_MacroCategory>();
		String methodName = "MacroCategories";
		try {

			SoapObject request = new SoapObject(serviceNamespace, methodName);
			request.addProperty(cultureParam);
			request.addProperty(passwordParam);
			SoapObject diffgram = fetchDiffGram(request, methodName);
			SoapObject mainNode = (SoapObject) diffgram.getProperty(0);
			for (int i = 0; i < mainNode.getPropertyCount(); i++) {
				T_MacroCategory item = new T_MacroCategory();
				ReflectionBinder.bindFields((SoapObject) mainNode.getProperty(i), item);
				macroCategories.add(item);
			}

			daoSession.runInTx(new Runnable() {

				public void run() {
					macroCategoryDao.deleteAll();
					macroCategoryDao.insertInTx(macroCategories);

				}
			});
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}

	/**
	 * Shared with the Runnable in loadProductImages and overwritten on each call.
	 */
	T_ProductImagesDao productImagesDao;
	List productImages;

	/**
	 * Full replacement of the product images table; bRetinaParam is sent so the server can choose
	 * the image set.
	 */
	public final void loadProductImages() {
		daoSession = ((App) activity.getApplication()).getDaoSession();
		productImagesDao = daoSession.getT_ProductImagesDao();
		productImages = new ArrayList<T_ProductImages>();
		String methodName = "ProductImages";
		try {

			SoapObject request = new SoapObject(serviceNamespace, methodName);
			request.addProperty(cultureParam);
			request.addProperty(passwordParam);
			request.addProperty(bRetinaParam);
			SoapObject diffgram = fetchDiffGram(request, methodName);
			SoapObject mainNode = (SoapObject) diffgram.getProperty(0);
			for (int i = 0; i < mainNode.getPropertyCount(); i++) {
				T_ProductImages item = new T_ProductImages();
				ReflectionBinder.bindFields((SoapObject) mainNode.getProperty(i), item);
				productImages.add(item);
			}

			synchronized (lock) {
				daoSession.runInTx(new Runnable() {

					public void run() {
						productImagesDao.deleteAll();
						productImagesDao.insertInTx(productImages);

					}
				});
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}

	/**
	 * Filled by loadProductGroups and read by its transaction Runnable.
	 */
	T_ProductGroupDao productGroupDao;
	List productGroups;

	/**
	 * Full replacement of the product group table, decoded the same way as the other tables.
	 */
	public final void loadProductGroups() {
		daoSession = ((App) activity.getApplication()).getDaoSession();
		productGroupDao = daoSession.getT_ProductGroupDao();
		productGroups = new ArrayList<T_ProductGroup>();
		// The web method name differs from the table name, so this literal, not the entity name,
		// decides which endpoint is called.
		String methodName = "ProductGroups3";
		try {

			SoapObject request = new SoapObject(serviceNamespace, methodName);
			request.addProperty(cultureParam);
			request.addProperty(passwordParam);
			SoapObject diffgram = fetchDiffGram(request, methodName);
			SoapObject mainNode = (SoapObject) diffgram.getProperty(0);
			for (int i = 0; i < mainNode.getPropertyCount(); i++) {
				T_ProductGroup item = new T_ProductGroup();
				ReflectionBinder.bindFields((SoapObject) mainNode.getProperty(i), item);
				productGroups.add(item);
			}

			synchronized (lock) {
				daoSession.runInTx(new Runnable() {

					public void run() {
						productGroupDao.deleteAll();
						productGroupDao.insertInTx(productGroups);

					}
				});
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}

	/**
	 * Incremental parameter sync: it sends the last parameter version stored in preferences and
	 * writes each returned code/value pair as a string preference. It returns true only when at
	 * least one row arrived and the new version was stored, and false when nothing arrived or an
	 * error occurred.
	 */
	public final boolean loadParameters() {
		daoSession = ((App) activity.getApplication()).getDaoSession();
		parametersDao = daoSession.getT_ParametersDao();
		// The table is cleared before the request, outside any transaction, and the rows decoded
		// below go to shared preferences rather than back into this table.
		parametersDao.deleteAll();
		parameterList = new ArrayList<T_Parameters>();
		String methodName = "GetParameters";
		// Tracks the most recently decoded row; it stays null when the server sends no rows, which
		// drives the false return.
		T_Parameters lastRow = null;

		try {
			SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
			SoapObject request = new SoapObject(serviceNamespace, methodName);
			request.addProperty(cultureParam);
			request.addProperty(passwordParam);

			PropertyInfo lastVersionParam = new PropertyInfo();
			lastVersionParam.setName("IdLastParamVersion");
			// A missing key gives 0, so the first sync sends 0 as the last version.
			lastVersionParam.setValue(preferences.getInt(AppConstants.lastParamVersionKey, 0));
			request.addProperty(lastVersionParam);
			SoapObject diffgram = fetchDiffGram(request, methodName);
			SoapObject mainNode = (SoapObject) diffgram.getProperty(0);
			// Rows are assumed to arrive in version order, because only the last row's
			// IdParamVersion is kept; for example, three rows whose last has version 17 make the
			// next call send 17.
			for (int i = 0; i < mainNode.getPropertyCount(); i++) {
				lastRow = new T_Parameters();
				ReflectionBinder.bindFields((SoapObject) mainNode.getProperty(i), lastRow);
				String cod = lastRow.getCodParam();
				String value = lastRow.getValueParam();
				// A new editor is committed for each row, so every code/value pair is on disk
				// before the next row is processed; a repeated code simply overwrites the earlier
				// value.
				SharedPreferences preferences2 = PreferenceManager
						.getDefaultSharedPreferences(activity);
				SharedPreferences.Editor editor = preferences2.edit();
				editor.putString(cod, value);
				editor.commit();

			}

			// Only a batch with at least one row advances the stored version, so an empty reply
			// leaves the saved version unchanged and the next call asks from the same point.
			if (lastRow != null) {
				putIntPreference(AppConstants.lastParamVersionKey, lastRow.getIdParamVersion());
				return true;
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Rows whose preferences were already committed stay written, but the stored version
			// is not advanced, so the next call requests them again.
			return false;
		}
		return false;
	}

	/**
	 * Read by the Runnable inside loadProductGroupImages.
	 */
	T_ProductGroupImageDao productGroupImageDao;
	List productGroupImages;

	/**
	 * Full replacement of the product group image table, including bRetinaParam in the request.
	 */
	public final void loadProductGroupImages() {
		daoSession = ((App) activity.getApplication()).getDaoSession();
		productGroupImageDao = daoSession.getT_ProductGroupImageDao();
		productGroupImages = new ArrayList<T_ProductGroupImage>();
		String methodName = "ProductGroupImage";
		try {

			SoapObject request = new SoapObject(serviceNamespace, methodName);
			request.addProperty(cultureParam);
			request.addProperty(passwordParam);
			request.addProperty(bRetinaParam);
			SoapObject diffgram = fetchDiffGram(request, methodName);
			SoapObject mainNode = (SoapObject) diffgram.getProperty(0);
			for (int i = 0; i < mainNode.getPropertyCount(); i++) {
				T_ProductGroupImage item = new T_ProductGroupImage();
				ReflectionBinder.bindFields((SoapObject) mainNode.getProperty(i), item);
				productGroupImages.add(item);
			}

			synchronized (lock) {
				daoSession.runInTx(new Runnable() {

					public void run() {
						productGroupImageDao.deleteAll();
						productGroupImageDao.insertInTx(productGroupImages);

					}
				});
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}

	/**
	 * Read by the Runnable inside loadProducts.
	 */
	T_ProductDao productDao;
	List products;

	/**
	 * Full replacement of the product table; a failure before the transaction leaves the existing
	 * products untouched.
	 */
	public final void loadProducts() {
		daoSession = ((App) activity.getApplication()).getDaoSession();
		productDao = daoSession.getT_ProductDao();
		products = new ArrayList<T_Product>();
		String methodName = "Products";
		try {

			SoapObject request = new SoapObject(serviceNamespace, methodName);
			request.addProperty(cultureParam);
			request.addProperty(passwordParam);
			SoapObject diffgram = fetchDiffGram(request, methodName);
			SoapObject mainNode = (SoapObject) diffgram.getProperty(0);
			for (int i = 0; i < mainNode.getPropertyCount(); i++) {
				T_Product item = new T_Product();
				ReflectionBinder.bindFields((SoapObject) mainNode.getProperty(i), item);
				products.add(item);
			}

			synchronized (lock) {
				daoSession.runInTx(new Runnable() {

					public void run() {
						productDao.deleteAll();
						productDao.insertInTx(products);

					}
				});
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}

	/**
	 * Read by the Runnable inside loadProductDetails.
	 */
	T_ProductDetailsDao productDetailsDao;
	List productDetails;

	/**
	 * Full replacement of the product details table with the rows the server returns.
	 */
	public final void loadProductDetails() {
		daoSession = ((App) activity.getApplication()).getDaoSession();
		productDetailsDao = daoSession.getT_ProductDetailsDao();
		productDetails = new ArrayList<T_ProductDetails>();
		String methodName = "ProductDetails";
		try {

			SoapObject request = new SoapObject(serviceNamespace, methodName);
			request.addProperty(cultureParam);
			request.addProperty(passwordParam);
			SoapObject diffgram = fetchDiffGram(request, methodName);
			SoapObject mainNode = (SoapObject) diffgram.getProperty(0);
			for (int i = 0; i < mainNode.getPropertyCount(); i++) {
				T_ProductDetails item = new T_ProductDetails();
				ReflectionBinder.bindFields((SoapObject) mainNode.getProperty(i), item);
				productDetails.add(item);
			}

			synchronized (lock) {
				daoSession.runInTx(new Runnable() {

					public void run() {
						productDetailsDao.deleteAll();
						productDetailsDao.insertInTx(productDetails);

					}
				});
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}

	/**
	 * Read by the Runnable inside loadProductCategories.
	 */
	T_ProductCategoryDao productCategoryDao;
	List productCategories;

	/**
	 * Full replacement of the product category table; rows are decoded before the lock is taken.
	 */
	public final void loadProductCategories() {
		daoSession = ((App) activity.getApplication()).getDaoSession();
		productCategoryDao = daoSession.getT_ProductCategoryDao();
		productCategories = new ArrayList<T_ProductCategory>();
		String methodName = "ProductCategories";
		try {

			SoapObject request = new SoapObject(serviceNamespace, methodName);
			request.addProperty(cultureParam);
			request.addProperty(passwordParam);
			SoapObject diffgram = fetchDiffGram(request, methodName);
			SoapObject mainNode = (SoapObject) diffgram.getProperty(0);
			for (int i = 0; i < mainNode.getPropertyCount(); i++) {
				T_ProductCategory item = new T_ProductCategory();
				ReflectionBinder.bindFields((SoapObject) mainNode.getProperty(i), item);
				productCategories.add(item);
			}

			synchronized (lock) {
				daoSession.runInTx(new Runnable() {

					public void run() {
						productCategoryDao.deleteAll();
						productCategoryDao.insertInTx(productCategories);

					}
				});
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}

	/**
	 * Incremental news sync: it sends the id of the last news item stored in preferences and
	 * appends the returned rows without deleting older ones. Errors are printed and swallowed, so
	 * this method never throws to its caller.
	 */
	public final void loadNews() {
		daoSession = ((App) activity.getApplication()).getDaoSession();
		newsDao = daoSession.getT_NewsDao();
		newsList = new ArrayList<T_News>();
		String methodName = "News";
		// Holds the latest decoded row, though the stored id below is read from the end of
		// newsList.
		T_News lastRow = null;

		try {
			SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
			SoapObject request = new SoapObject(serviceNamespace, methodName);
			request.addProperty(cultureParam);
			request.addProperty(passwordParam);

			lastNewsIdParam = new PropertyInfo();
			lastNewsIdParam.setName("IdLastNews");
			// A missing key gives 0, so the first sync sends 0 as the last news id.
			lastNewsIdParam.setValue(preferences.getInt(AppConstants.newsVersionKey, 0));
			request.addProperty(lastNewsIdParam);
			SoapObject diffgram = fetchDiffGram(request, methodName);
			SoapObject mainNode = (SoapObject) diffgram.getProperty(0);
			// Rows are kept in server order; the id stored next is taken from the final row.
			for (int i = 0; i < mainNode.getPropertyCount(); i++) {
				lastRow = new T_News();
				ReflectionBinder.bindFields((SoapObject) mainNode.getProperty(i), lastRow);
				newsList.add(lastRow);

			}

			// For example, with a stored id of 40 and returned news 41, 42 and 43, the key becomes
			// 43 and the next call sends 43.
			putIntPreference(AppConstants.newsVersionKey,
					newsList.get(newsList.size() - 1).getIdNews());
			// The unread count is set to the size of this batch, replacing any earlier count
			// rather than adding to it; in the example above it becomes 3.
			if (mainNode.getPropertyCount() != 0)
				putIntPreference(AppConstants.unReadNewsVersionKey, mainNode.getPropertyCount());

			// Inserted after both preference writes and without taking lock, so if this insert
			// fails, the stored id has already moved past rows that were never saved.
			newsDao.insertInTx(newsList);

		} catch (Exception e) {
			e.printStackTrace();

		}
	}

	/**
	 * DAO and row list pairs for the remaining tables, each assigned at the start of its load
	 * method and read later by that method's transaction Runnable.
	 */
	T_MaterialImagesDao materialImagesDao;
	List materialImagesList;

	T_MaterialDetailDao materialDetailDao;
	List materialDetailsList;

	T_MaterialCategoryDao materialCategoryDao;
	List materialCategories;

	T_MaterialsDao materialsDao;
	List materials;

	T_StratigraphyDao stratigraphyDao;
	List stratigraphies;

	T_StratigraphyDetailDao stratigraphyDetailDao;
	List stratigraphyDetails;

	T_ClimaticZoneDao climaticZoneDao;
	List climaticZones;

	T_LiminarResistanceDao liminarResistanceDao;
	List liminarResistances;

	T_SpecialProductDao specialProductDao;
	List specialProducts;

	T_VarianceDao varianceDao;
	List variances;

	T_ActiveVarianceDao activeVarianceDao;
	List activeVariances;

	T_VarianceDetailDao varianceDetailDao;
	List varianceDetails;

	T_ProductCategoryImageDao productCategoryImageDao;
	List productCategoryImageList;

	/**
	 * Full replacement of the material category table; the web method is named MaterialCategory,
	 * in the singular.
	 */
	public final void loadMaterialCategories() {
		daoSession = ((App) activity.getApplication()).getDaoSession();
		materialCategoryDao = daoSession.getT_MaterialCategoryDao();
		materialCategories = new ArrayList<T_MaterialCategory>();
		String methodName = "MaterialCategory";
		try {

			SoapObject request = new SoapObject(serviceNamespace, methodName);
			request.addProperty(cultureParam);

			request.addProperty(passwordParam);
			SoapObject diffgram = fetchDiffGram(request, methodName);
			SoapObject mainNode = (SoapObject) diffgram.getProperty(0);
			for (int i = 0; i < mainNode.getPropertyCount(); i++) {
				T_MaterialCategory item = new T_MaterialCategory();
				ReflectionBinder.bindFields((SoapObject) mainNode.getProperty(i), item);
				materialCategories.add(item);
			}

			synchronized (lock) {
				daoSession.runInTx(new Runnable() {

					public void run() {
						materialCategoryDao.deleteAll();
						materialCategoryDao.insertInTx(materialCategories);

					}
				});
			}

		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}

	/**
	 * Full replacement of the materials table, built through the same request, decode and
	 * transaction steps as the other tables.
	 */
	public final void loadMaterials() {
		daoSession = ((App) activity.getApplication()).getDaoSession();
		materialsDao = daoSession.getT_MaterialsDao();
		materials = new ArrayList<T_Materials>();
		String methodName = "Materials";
		try {

			SoapObject request = new SoapObject(serviceNamespace, methodName);
			request.addProperty(cultureParam);
			request.addProperty(passwordParam);
			SoapObject diffgram = fetchDiffGram(request, methodName);
			SoapObject mainNode = (SoapObject) diffgram.getProperty(0);
			for (int i = 0; i < mainNode.getPropertyCount(); i++) {
				T_Materials item = new T_Materials();
				ReflectionBinder.bindFields((SoapObject) mainNode.getProperty(i), item);
				materials.add(item);
			}

			synchronized (lock) {
				daoSession.runInTx(new Runnable() {

					public void run() {
						materialsDao.deleteAll();
						materialsDao.insertInTx(materials);
					}
				});
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}

	/**
	 * Full replacement of the stratigraphy table; deleteAll removes every row, whatever its
	 * isStandard value, before the downloaded rows are inserted.
	 */
	public final void loadStratigraphy() {
		daoSession = ((App) activity.getApplication()).getDaoSession();
		stratigraphyDao = daoSession.getT_StratigraphyDao();
		stratigraphies = new ArrayList<T_Stratigraphy>();
		String methodName = "Stratigraphy";
		try {

			SoapObject request = new SoapObject(serviceNamespace, methodName);
			request.addProperty(cultureParam);
			request.addProperty(passwordParam);
			SoapObject diffgram = fetchDiffGram(request, methodName);
			SoapObject mainNode = (SoapObject) diffgram.getProperty(0);
			for (int i = 0; i < mainNode.getPropertyCount(); i++) {
				T_Stratigraphy item = new T_Stratigraphy();
				ReflectionBinder.bindFields((SoapObject) mainNode.getProperty(i), item);
				// Every downloaded row is flagged with setIsStandard(true) after binding, so this
				// flag is true for all rows this method stores.
				item.setIsStandard(true);
				stratigraphies.add(item);
			}

			synchronized (lock) {
				daoSession.runInTx(new Runnable() {

					public void run() {
						// Runs under lock together with the other table rewrites, so a concurrent
						// stratigraphy detail load cannot interleave with it.
						stratigraphyDao.deleteAll();
						stratigraphyDao.insertInTx(stratigraphies);

					}
				});
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}

	/**
	 * Full replacement of the stratigraphy detail table; the rows are bound as the server sends
	 * them, with no extra flag.
	 */
	public final void loadStratigraphyDetails() {
		daoSession = ((App) activity.getApplication()).getDaoSession();
		stratigraphyDetailDao = daoSession.getT_StratigraphyDetailDao();
		stratigraphyDetails = new ArrayList<T_StratigraphyDetail>();
		String methodName = "StratigraphyDetails";
		try {

			SoapObject request = new SoapObject(serviceNamespace, methodName);
			request.addProperty(cultureParam);
			request.addProperty(passwordParam);
			SoapObject diffgram = fetchDiffGram(request, methodName);
			SoapObject mainNode = (SoapObject) diffgram.getProperty(0);
			for (int i = 0; i < mainNode.getPropertyCount(); i++) {
				T_StratigraphyDetail item = new T_StratigraphyDetail();
				ReflectionBinder.bindFields((SoapObject) mainNode.getProperty(i), item);
				stratigraphyDetails.add(item);
			}

			synchronized (lock) {

				daoSession.runInTx(new Runnable() {

					public void run() {
						stratigraphyDetailDao.deleteAll();
						stratigraphyDetailDao.insertInTx(stratigraphyDetails);

					}
				});
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}

	/**
	 * Full replacement of the climatic zone table; the version fetched by
	 * fetchLastClimaticZonesVersion is not consulted here.
	 */
	public final void loadClimaticZones() {
		daoSession = ((App) activity.getApplication()).getDaoSession();
		climaticZoneDao = daoSession.getT_ClimaticZoneDao();
		climaticZones = new ArrayList<T_ClimaticZone>();
		String methodName = "ClimaticZones";
		try {

			SoapObject request = new SoapObject(serviceNamespace, methodName);
			request.addProperty(cultureParam);
			request.addProperty(passwordParam);
			SoapObject diffgram = fetchDiffGram(request, methodName);
			SoapObject mainNode = (SoapObject) diffgram.getProperty(0);
			for (int i = 0; i < mainNode.getPropertyCount(); i++) {
				T_ClimaticZone item = new T_ClimaticZone();
				ReflectionBinder.bindFields((SoapObject) mainNode.getProperty(i), item);
				climaticZones.add(item);
			}

			synchronized (lock) {
				daoSession.runInTx(new Runnable() {

					public void run() {
						climaticZoneDao.deleteAll();
						climaticZoneDao.insertInTx(climaticZones);

					}
				});
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}

	/**
	 * Full replacement of the liminar resistance table, called through the LiminalResistance web
	 * method; the Java names and the service name are spelled differently.
	 */
	public final void loadLiminarResistance() {
		daoSession = ((App) activity.getApplication()).getDaoSession();
		liminarResistanceDao = daoSession.getT_LiminarResistanceDao();
		liminarResistances = new ArrayList<T_LiminarResistance>();
		String methodName = "LiminalResistance";
		try {

			SoapObject request = new SoapObject(serviceNamespace, methodName);
			request.addProperty(cultureParam);
			request.addProperty(passwordParam);
			SoapObject diffgram = fetchDiffGram(request, methodName);
			SoapObject mainNode = (SoapObject) diffgram.getProperty(0);
			for (int i = 0; i < mainNode.getPropertyCount(); i++) {
				T_LiminarResistance item = new T_LiminarResistance();
				ReflectionBinder.bindFields((SoapObject) mainNode.getProperty(i), item);
				liminarResistances.add(item);
			}

			synchronized (lock) {

				daoSession.runInTx(new Runnable() {

					public void run() {
						liminarResistanceDao.deleteAll();
						liminarResistanceDao.insertInTx(liminarResistances);

					}
				});
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}

	/**
	 * Full replacement of the special product table, with the delete and insert in one transaction
	 * under lock.
	 */
	public final void loadSpecialProducts() {
		daoSession = ((App) activity.getApplication()).getDaoSession();
		specialProductDao = daoSession.getT_SpecialProductDao();
		specialProducts = new ArrayList<T_SpecialProduct>();
		String methodName = "SpecialProducts";
		try {

			SoapObject request = new SoapObject(serviceNamespace, methodName);
			request.addProperty(cultureParam);
			request.addProperty(passwordParam);
			SoapObject diffgram = fetchDiffGram(request, methodName);
			SoapObject mainNode = (SoapObject) diffgram.getProperty(0);
			for (int i = 0; i < mainNode.getPropertyCount(); i++) {
				T_SpecialProduct item = new T_SpecialProduct();
				ReflectionBinder.bindFields((SoapObject) mainNode.getProperty(i), item);
				specialProducts.add(item);
			}

			synchronized (lock) {
				daoSession.runInTx(new Runnable() {

					public void run() {
						specialProductDao.deleteAll();
						specialProductDao.insertInTx(specialProducts);

					}
				});
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}

	/**
	 * Full replacement of the variance table; errors are rethrown unchecked like the other table
	 * loads.
	 */
	public final void loadVariances() {
		daoSession = ((App) activity.getApplication()).getDaoSession();
		varianceDao = daoSession.getT_VarianceDao();
		variances = new ArrayList<T_Variance>();
		String methodName = "Variance";
		try {

			SoapObject request = new SoapObject(serviceNamespace, methodName);
			request.addProperty(cultureParam);
			request.addProperty(passwordParam);
			SoapObject diffgram = fetchDiffGram(request, methodName);
			SoapObject mainNode = (SoapObject) diffgram.getProperty(0);
			for (int i = 0; i < mainNode.getPropertyCount(); i++) {
				T_Variance item = new T_Variance();
				ReflectionBinder.bindFields((SoapObject) mainNode.getProperty(i), item);
				variances.add(item);
			}

			synchronized (lock) {
				daoSession.runInTx(new Runnable() {

					public void run() {
						varianceDao.deleteAll();
						varianceDao.insertInTx(variances);

					}
				});
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}

	/**
	 * Full replacement of the active variance table, fetched from the ActiveVariance web method.
	 */
	public final void loadActiveVariances() {
		daoSession = ((App) activity.getApplication()).getDaoSession();
		activeVarianceDao = daoSession.getT_ActiveVarianceDao();
		activeVariances = new ArrayList<T_ActiveVariance>();
		String methodName = "ActiveVariance";
		try {

			SoapObject request = new SoapObject(serviceNamespace, methodName);
			request.addProperty(cultureParam);
			request.addProperty(passwordParam);
			SoapObject diffgram = fetchDiffGram(request, methodName);
			SoapObject mainNode = (SoapObject) diffgram.getProperty(0);
			for (int i = 0; i < mainNode.getPropertyCount(); i++) {
				T_ActiveVariance item = new T_ActiveVariance();
				ReflectionBinder.bindFields((SoapObject) mainNode.getProperty(i), item);
				activeVariances.add(item);
			}

			synchronized (lock) {
				daoSession.runInTx(new Runnable() {

					public void run() {
						activeVarianceDao.deleteAll();
						activeVarianceDao.insertInTx(activeVariances);

					}
				});
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}

	/**
	 * Full replacement of the variance detail table; decoding finishes before the lock is taken.
	 */
	public final void loadVarianceDetails() {
		daoSession = ((App) activity.getApplication()).getDaoSession();
		varianceDetailDao = daoSession.getT_VarianceDetailDao();
		varianceDetails = new ArrayList<T_VarianceDetail>();
		String methodName = "VarianceDetails";
		try {

			SoapObject request = new SoapObject(serviceNamespace, methodName);
			request.addProperty(cultureParam);
			request.addProperty(passwordParam);
			SoapObject diffgram = fetchDiffGram(request, methodName);
			SoapObject mainNode = (SoapObject) diffgram.getProperty(0);
			for (int i = 0; i < mainNode.getPropertyCount(); i++) {
				T_VarianceDetail item = new T_VarianceDetail();
				ReflectionBinder.bindFields((SoapObject) mainNode.getProperty(i), item);
				varianceDetails.add(item);
			}

			synchronized (lock) {
				daoSession.runInTx(new Runnable() {

					public void run() {
						varianceDetailDao.deleteAll();
						varianceDetailDao.insertInTx(varianceDetails);

					}
				});
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}

	/**
	 * Full replacement of the product category image table; it is one of four loads that send
	 * bRetinaParam.
	 */
	public final void loadProductCategoryImages() {
		daoSession = ((App) activity.getApplication()).getDaoSession();
		productCategoryImageDao = daoSession.getT_ProductCategoryImageDao();
		productCategoryImageList = new ArrayList<T_ProductCategoryImage>();
		String methodName = "ProductCategoryImage";
		try {

			SoapObject request = new SoapObject(serviceNamespace, methodName);
			request.addProperty(cultureParam);
			request.addProperty(passwordParam);
			// Added after the password, matching the order used by the other image requests.
			request.addProperty(bRetinaParam);
			SoapObject diffgram = fetchDiffGram(request, methodName);
			SoapObject mainNode = (SoapObject) diffgram.getProperty(0);
			for (int i = 0; i < mainNode.getPropertyCount(); i++) {
				T_ProductCategoryImage item = new T_ProductCategoryImage();
				ReflectionBinder.bindFields((SoapObject) mainNode.getProperty(i), item);
				productCategoryImageList.add(item);
			}

			synchronized (lock) {
				daoSession.runInTx(new Runnable() {

					public void run() {
						productCategoryImageDao.deleteAll();
						productCategoryImageDao.insertInTx(productCategoryImageList);

					}
				});
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}

}
