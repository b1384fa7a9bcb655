/*
 * Defines the SQLite schema at version 99 for 24 entity tables and is the entry point that opens
 * DAO sessions on it. The static createAllTables and dropAllTables pass one flag to each DAO's
 * createTable or dropTable. The nested helpers call them when SQLiteOpenHelper creates or upgrades
 * the file. The constructor registers each DAO class with the base master, which fills
 * daoConfigMap. Each newSession call then hands that map to a fresh DaoSession.
 */
package com.elrivex.rockwool.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 99): knows all DAOs.
*/
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed both to SQLiteOpenHelper and to the base master. Raising it makes SQLiteOpenHelper
     * call onUpgrade on a file stored at a lower version: a file at 98 opened with 99 gets
     * onUpgrade(db, 98, 99).
     */
    public static final int SCHEMA_VERSION = 99;
    /** Creates underlying database table using DAOs. */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists false, a table that already exists makes the create fail, so that form
        // suits only an empty database such as the one onCreate sees. Pass true to add only the
        // tables that are missing from an existing file.
        T_MacroCategoryDao.createTable(db, ifNotExists);
        T_ProductCategoryDao.createTable(db, ifNotExists);
        T_ProductCategoryImageDao.createTable(db, ifNotExists);
        T_ProductGroupDao.createTable(db, ifNotExists);
        T_ProductGroupImageDao.createTable(db, ifNotExists);
        T_ProductDao.createTable(db, ifNotExists);
        T_ProductImagesDao.createTable(db, ifNotExists);
        T_ProductDetailsDao.createTable(db, ifNotExists);
        T_NewsDao.createTable(db, ifNotExists);
        T_MaterialCategoryDao.createTable(db, ifNotExists);
        T_MaterialsDao.createTable(db, ifNotExists);
        T_CustomMaterialDao.createTable(db, ifNotExists);
        T_MaterialImagesDao.createTable(db, ifNotExists);
        T_MaterialDetailDao.createTable(db, ifNotExists);
        T_CustomMaterialDetailDao.createTable(db, ifNotExists);
        T_StratigraphyDao.createTable(db, ifNotExists);
        T_StratigraphyDetailDao.createTable(db, ifNotExists);
        T_ClimaticZoneDao.createTable(db, ifNotExists);
        T_LiminarResistanceDao.createTable(db, ifNotExists);
        T_SpecialProductDao.createTable(db, ifNotExists);
        T_VarianceDao.createTable(db, ifNotExists);
        T_ActiveVarianceDao.createTable(db, ifNotExists);
        T_VarianceDetailDao.createTable(db, ifNotExists);
        T_ParametersDao.createTable(db, ifNotExists);
    }
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        // Dropping removes every row along with each table. With ifExists true, a missing table is
        // skipped instead of failing the call, so a file that lacks some of the 24 tables can
        // still be cleared.
        T_MacroCategoryDao.dropTable(db, ifExists);
        T_ProductCategoryDao.dropTable(db, ifExists);
        T_ProductCategoryImageDao.dropTable(db, ifExists);
        T_ProductGroupDao.dropTable(db, ifExists);
        T_ProductGroupImageDao.dropTable(db, ifExists);
        T_ProductDao.dropTable(db, ifExists);
        T_ProductImagesDao.dropTable(db, ifExists);
        T_ProductDetailsDao.dropTable(db, ifExists);
        T_NewsDao.dropTable(db, ifExists);
        T_MaterialCategoryDao.dropTable(db, ifExists);
        T_MaterialsDao.dropTable(db, ifExists);
        T_CustomMaterialDao.dropTable(db, ifExists);
        T_MaterialImagesDao.dropTable(db, ifExists);
        T_MaterialDetailDao.dropTable(db, ifExists);
        T_CustomMaterialDetailDao.dropTable(db, ifExists);
        T_StratigraphyDao.dropTable(db, ifExists);
        T_StratigraphyDetailDao.dropTable(db, ifExists);
        T_ClimaticZoneDao.dropTable(db, ifExists);
        T_LiminarResistanceDao.dropTable(db, ifExists);
        T_SpecialProductDao.dropTable(db, ifExists);
        T_VarianceDao.dropTable(db, ifExists);
        T_ActiveVarianceDao.dropTable(db, ifExists);
        T_VarianceDetailDao.dropTable(db, ifExists);
        T_ParametersDao.dropTable(db, ifExists);
    }
    
    /**
     * Left abstract because it gives no onUpgrade, so a subclass such as DevOpenHelper must supply
     * one. SQLiteOpenHelper runs onCreate only when the file has no schema version yet.
     */
    public static abstract class OpenHelper extends SQLiteOpenHelper {
        public OpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // false is enough here because onCreate runs on a database that has no schema version,
            // where these tables have not been made.
            createAllTables(db, false);
        }
    }
    
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Any version change loses all stored rows, since every table is dropped and then
            // recreated empty. Data that must survive an upgrade needs a different onUpgrade.
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // ifExists true keeps the drop from failing on a table the old schema never had;
            // onCreate then rebuilds all tables at SCHEMA_VERSION.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    /**
     * Each registerDaoClass call puts a DaoConfig into daoConfigMap, keyed by the DAO class.
     * DaoSession looks up exactly these keys, so a DAO left off this list makes its get(...)
     * return null. The session constructor then throws a NullPointerException on clone().
     */
    public DaoMaster(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass((Class) T_MacroCategoryDao.class);
        registerDaoClass((Class) T_ProductCategoryDao.class);
        registerDaoClass((Class) T_ProductCategoryImageDao.class);
        registerDaoClass((Class) T_ProductGroupDao.class);
        registerDaoClass((Class) T_ProductGroupImageDao.class);
        registerDaoClass((Class) T_ProductDao.class);
        registerDaoClass((Class) T_ProductImagesDao.class);
        registerDaoClass((Class) T_ProductDetailsDao.class);
        registerDaoClass((Class) T_NewsDao.class);
        registerDaoClass((Class) T_MaterialCategoryDao.class);
        registerDaoClass((Class) T_MaterialsDao.class);
        registerDaoClass((Class) T_CustomMaterialDao.class);
        registerDaoClass((Class) T_MaterialImagesDao.class);
        registerDaoClass((Class) T_MaterialDetailDao.class);
        registerDaoClass((Class) T_CustomMaterialDetailDao.class);
        registerDaoClass((Class) T_StratigraphyDao.class);
        registerDaoClass((Class) T_StratigraphyDetailDao.class);
        registerDaoClass((Class) T_ClimaticZoneDao.class);
        registerDaoClass((Class) T_LiminarResistanceDao.class);
        registerDaoClass((Class) T_SpecialProductDao.class);
        registerDaoClass((Class) T_VarianceDao.class);
        registerDaoClass((Class) T_ActiveVarianceDao.class);
        registerDaoClass((Class) T_VarianceDetailDao.class);
        registerDaoClass((Class) T_ParametersDao.class);
    }
    
    @Override
    public DaoSession newSession() {
        // Same as newSession(IdentityScopeType) called with IdentityScopeType.Session.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    /**
     * Each call builds a new DaoSession that clones the configs, so two sessions never share
     * identity scopes. The type decides whether that session's DAOs cache loaded entities.
     */
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
