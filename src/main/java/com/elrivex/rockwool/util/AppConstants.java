/*
 * Holds app-wide settings and the key strings that other classes use for stored values and for
 * on-device image folders. Most fields are mutable statics, so a write anywhere changes the value
 * for every later reader. The final key strings are built from packagePrefix once, when the class
 * is initialised, so later changes to languageCode or packagePrefix do not reach them. The
 * syncLock object is the monitor that UnzipTask and ImageDownloadTask both hold while working with
 * files, so extraction and downloading never overlap.
 */
package com.elrivex.rockwool.util;

public final class AppConstants {
	public static String appName = "rockwool";
	public static int defaultLimit = 15;

	public static String localeTag = "it-IT";
	public static String languageCode = "it";
	/**
	 * Computed from languageCode during class initialisation, so with the values shown it ends in
	 * ".it". It must stay declared after languageCode, and a later write to languageCode does not
	 * update it.
	 */
	public static String packagePrefix = "com.elrivex.rockwool."+languageCode;
	
	public static boolean dynamicParametersEnabled = true;
	public static boolean showClimaticZoneCode = true;
	public static boolean analyticsEnabled = true;
	
    public static String serverUrl = "http://203.0.113.10/"; 
    
	/**
	 * These keys depend on packagePrefix being initialised above them. Being final, they stay
	 * fixed for the life of the process even if packagePrefix is reassigned.
	 */
	public static final String idMacroCategoryKey = packagePrefix+".idMacroCategory"; 
	public static final String idProductKey = packagePrefix+".idProduct";
	public static final String idProductGroupKey = packagePrefix+".idProductGroup";
	public static final String idProductCategoryKey = packagePrefix+".idProductCategory";
	public static final String isSearchKey = packagePrefix+".isSearch";
	public static final String isBenefitKey = packagePrefix+".isBenefit";
	public static final String standardKey = packagePrefix+".standard";
	public static final String idStratigrafyKey = packagePrefix+".idStratigrafy";
	public static final String layerKey = packagePrefix+".layer";
	public static final String layerActionKey = packagePrefix+".layerAction";
	public static final String noUpdateKey = packagePrefix+".noUpdate";
	/**
	 * ImageDownloadTask joins each of these folder names under the app's private files directory,
	 * one folder per image kind: products, groups, categories and materials.
	 */
	public static String productsDirName = "Products";
	public static String groupsDirName = "Groups";
	public static String categoriesDirName = "Categories";
	public static String materialsDirName = "Materials";
	
	public static String parametersDirName = "Parameters";
	
	
	public static String firstRunKey = "firstRun";
	public static String dbVersionKey = "dbV";
	public static String varVersionKey = "varV";
	public static String limVersionKey = "limV";
	public static String stratVersionKey = "stratV"; 
	public static String climVersionKey = "climV";
	public static String specProdVersionKey = "specProdV";
	public static String materialVersionKey = "materialV";
	public static String newsVersionKey = "newsV";
	public static String unReadNewsVersionKey = "unReadNewsV";
	public static String lastParamVersionKey = "lastParamV";
	public static String isRetinaKey = "isRetina";
	/**
	 * For the logo keys, the stored value is a file path relative to getFilesDir().
	 * ImageDownloadTask and PdfExportThread prepend that directory before loading the file, and an
	 * empty value means no logo is stored.
	 */
	public static String logoHomeKey = "IMG_LOGO_HOME";
	public static String logoTopPageKey = "IMG_LOGO_TOP_PAGE";
	public static String logoPdfKey = "IMG_LOGO_PDF";
	public static String logoFooterKey = "IMG_LOGO_FOOTER";
	public static String coverImageKey = "IMG_COVER_PDF";
	public static String checkVersionMsgKey = "CHECK_VERSION_MSG";
	public static String downloadMsgKey = "DOWNLOAD_MSG";
	public static String phoneNrKey = "PHONE_NR";
	public static String phoneTitleKey = "PHONE_TITLE";
	public static String phoneMsgKey = "PHONE_MSG";
	public static String emailToKey = "EMAIL_TO";
	public static String subjectEmailKey = "SUBJECT_EMAIL";
	public static String siteAddressKey = "SITE_ADDRESS";
	public static String siteTitleKey = "SITE_TITLE";
	public static String siteMsgKey = "SITE_MSG";
	public static String helpAddressKey = "HELP_ADDRESS";
	public static String helpTitleKey = "HELP_TITLE";
	public static String helpMsgKey = "HELP_MSG";
	
	/**
	 * HTML markup rather than plain text, with a subscript and a padded non-breaking space. It
	 * only renders as intended where the text is interpreted as HTML.
	 */
	public static String ceSymbolHtml = "c<sub><small>e</small></sub><big>&nbsp;</big>";
	
	// Shared lock for database and file synchronisation tasks
	public static Object syncLock = new Object();
}
