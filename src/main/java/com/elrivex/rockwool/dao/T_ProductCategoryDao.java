/*
 * greenDAO mapping between T_ProductCategory objects and the T__PRODUCT_CATEGORY table.
 * createTable builds the table together with a unique index over category id and language code.
 * The base class calls bindValues on writes, readKey and readEntity on reads, and
 * updateKeyAfterInsert after an insert. Because the key is a nullable Long, an entity without an
 * id is inserted with a NULL key and receives the id SQLite assigns.
 */
package com.elrivex.rockwool.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "T__PRODUCT_CATEGORY".
*/
public class T_ProductCategoryDao extends AbstractDao {

    public static final String TABLENAME = "T__PRODUCT_CATEGORY";

    /**
     * Properties of entity T_ProductCategory.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals double as cursor offsets, and ordinal plus one is the bind index; for example,
         * Description is ordinal 4 and bind index 5.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property IdProductCategory = new Property(1, Integer.class, "IdProductCategory", false, "ID_PRODUCT_CATEGORY");
        public final static Property LanguageCountryCode = new Property(2, String.class, "LanguageCountryCode", false, "LANGUAGE_COUNTRY_CODE");
        public final static Property IdMacroCategory = new Property(3, Integer.class, "IdMacroCategory", false, "ID_MACRO_CATEGORY");
        public final static Property Description = new Property(4, String.class, "Description", false, "DESCRIPTION");
    }

    public T_ProductCategoryDao(DaoConfig config) {
        super(config);
    }

    public T_ProductCategoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // This one prefix is reused for both the table and the index, so with ifNotExists true
        // both statements tolerate an existing schema.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id has no NOT NULL here, so a NULL key on insert lets SQLite pick the id. The unique
        // index below rejects a second row with the same category id and language code; SQLite
        // treats NULLs as distinct, so rows with either value null never conflict.
        db.execSQL("CREATE TABLE " + constraint + "'T__PRODUCT_CATEGORY' (" +
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'ID_PRODUCT_CATEGORY' INTEGER," + // 1: IdProductCategory
                "'LANGUAGE_COUNTRY_CODE' TEXT," + // 2: LanguageCountryCode
                "'ID_MACRO_CATEGORY' INTEGER," + // 3: IdMacroCategory
                "'DESCRIPTION' TEXT);"); // 4: Description
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_T__PRODUCT_CATEGORY_ID_PRODUCT_CATEGORY_LANGUAGE_COUNTRY_CODE ON T__PRODUCT_CATEGORY (ID_PRODUCT_CATEGORY,LANGUAGE_COUNTRY_CODE);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Only the table is named; SQLite drops its indexes along with it.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'T__PRODUCT_CATEGORY'";
        db.execSQL(sql);
    }

    protected void bindValues(SQLiteStatement stmt, T_ProductCategory entity) {
        // Needed because null fields are skipped below; without it, a reused statement would keep
        // stale values from the previous entity.
        stmt.clearBindings();

        // A null key is left unbound, so the insert stores NULL and SQLite assigns a new id above
        // any id used before; for example, after ids 1 to 3 the next is 4.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer IdProductCategory = entity.getIdProductCategory();
        if (IdProductCategory != null) {
            stmt.bindLong(2, IdProductCategory);
        }

        String LanguageCountryCode = entity.getLanguageCountryCode();
        if (LanguageCountryCode != null) {
            stmt.bindString(3, LanguageCountryCode);
        }

        Integer IdMacroCategory = entity.getIdMacroCategory();
        if (IdMacroCategory != null) {
            stmt.bindLong(4, IdMacroCategory);
        }

        String Description = entity.getDescription();
        if (Description != null) {
            stmt.bindString(5, Description);
        }
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Object entity) {
        // Casting bridge for the raw base class; any other type throws ClassCastException.
        bindValues(stmt, (T_ProductCategory) entity);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Unlike the parameters DAO, this checks for NULL and returns a null key rather than a
        // number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public T_ProductCategory readEntity(Cursor cursor, int offset) {
        // Reads five columns starting at offset; every column, the key included, goes through
        // isNull, so an all-NULL row yields an instance with every field null.
        T_ProductCategory entity = new T_ProductCategory(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // IdProductCategory
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // LanguageCountryCode
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // IdMacroCategory
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // Description
        );
        return entity;
    }

    /**
     * Overwrites every field of the given instance with the same offsets and null rules as the
     * constructing readEntity.
     */
    public void readEntity(Cursor cursor, T_ProductCategory entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIdProductCategory(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setLanguageCountryCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIdMacroCategory(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setDescription(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }

    @Override
    public void readEntity(Cursor cursor, Object entity, int offset) {
        readEntity(cursor, (T_ProductCategory) entity, offset);
    }

    /**
     * Stores the SQLite row id as the key, so an entity inserted with a null id reads back with
     * the assigned one.
     */
    protected Long updateKeyAfterInsert(T_ProductCategory entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected Object updateKeyAfterInsert(Object entity, long rowId) {
        return updateKeyAfterInsert((T_ProductCategory) entity, rowId);
    }

    /**
     * Returns null both for a null entity and for an entity that has not been given an id yet.
     */
    public Long getKey(T_ProductCategory entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public Object getKey(Object entity) {
        return getKey((T_ProductCategory) entity);
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        // Returning true lets the base class update stored rows.
        return true;
    }

}
