/*
 * Opens the app's SQLite database when the process starts and keeps one DAO master and session on
 * the application object for other code to share.
 */
package com.elrivex.rockwool;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import com.elrivex.rockwool.dao.DaoMaster;
import com.elrivex.rockwool.dao.DaoSession;
import com.elrivex.rockwool.util.AppConstants;

public class App extends Application {

	public DaoMaster daoMaster;
	public DaoSession daoSession;

	public final DaoSession getDaoSession() {
		return daoSession;
	}

	@Override
	public void onCreate() {
		DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this.getApplicationContext(), 
				AppConstants.appName, null);
		// The database is opened on the main thread before any activity starts, and the master and
		// session below are built on this connection.
		SQLiteDatabase db = helper.getWritableDatabase();
		daoMaster = new DaoMaster(db);
		daoSession = daoMaster.newSession();
		super.onCreate();
	}
}
