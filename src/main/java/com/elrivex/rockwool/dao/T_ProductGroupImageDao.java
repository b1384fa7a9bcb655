/*
 * Maps T_ProductGroupImage objects to and from the T__PRODUCT_GROUP_IMAGE SQLite table for
 * greenDAO's AbstractDao. The static createTable and dropTable manage the schema. Properties fixes
 * the column order that every other method follows: bindValues writes fields at 1-based statement
 * positions, and readKey and readEntity read the same fields from cursor columns starting at an
 * offset. After an insert, updateKeyAfterInsert copies the new row id into the entity so getKey
 * can return it; each untyped override only casts and delegates.
 */
package com.elrivex.rockwool.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class T_ProductGroupImageDao extends AbstractDao {

    public static final String TABLENAME = "T__PRODUCT_GROUP_IMAGE";

    /**
     * Properties of entity T_ProductGroupImage and their column names.
     */
    public static class Properties {
        /**
         * Each Property ordinal equals the cursor column offset, and the statement binding
         * position is that ordinal plus one. Only the id property is flagged as the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property IdProductGroup = new Property(1, Integer.class, "IdProductGroup", false, "ID_PRODUCT_GROUP");
        public final static Property LanguageCountryCode = new Property(2, String.class, "LanguageCountryCode", false, "LANGUAGE_COUNTRY_CODE");
        public final static Property IdImageType = new Property(3, Integer.class, "IdImageType", false, "ID_IMAGE_TYPE");
        public final static Property ImageTypeName = new Property(4, String.class, "ImageTypeName", false, "IMAGE_TYPE_NAME");
        public final static Property ImageUri = new Property(5, String.class, "ImageUri", false, "IMAGE_URI");
    }

    public T_ProductGroupImageDao(DaoConfig config) {
        super(config);
    }

    public T_ProductGroupImageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The flag adds IF NOT EXISTS to both the table and the index statements; without it,
        // execSQL throws if either already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The unique index allows at most one row per ID_PRODUCT_GROUP and LANGUAGE_COUNTRY_CODE
        // pair, and a duplicate insert fails. SQLite treats NULLs as distinct in a unique index,
        // so rows with a null in either column never collide.
        db.execSQL("CREATE TABLE " + constraint + "'T__PRODUCT_GROUP_IMAGE' (" +
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'ID_PRODUCT_GROUP' INTEGER," + // 1: IdProductGroup
                "'LANGUAGE_COUNTRY_CODE' TEXT," + // 2: LanguageCountryCode
                "'ID_IMAGE_TYPE' INTEGER," + // 3: IdImageType
                "'IMAGE_TYPE_NAME' TEXT," + // 4: ImageTypeName
                "'IMAGE_URI' TEXT);"); // 5: ImageUri
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_T__PRODUCT_GROUP_IMAGE_ID_PRODUCT_GROUP_LANGUAGE_COUNTRY_CODE " +
                "ON T__PRODUCT_GROUP_IMAGE" +
                " (ID_PRODUCT_GROUP,LANGUAGE_COUNTRY_CODE);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'T__PRODUCT_GROUP_IMAGE'";
        db.execSQL(sql);
    }

    protected void bindValues(SQLiteStatement stmt, T_ProductGroupImage entity) {
        // The statement is reused across rows, and null fields are skipped rather than bound.
        // Clearing first leaves each skipped position NULL instead of the previous row's value;
        // for a null id, that lets AUTOINCREMENT assign a new key.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer IdProductGroup = entity.getIdProductGroup();
        if (IdProductGroup != null) {
            // Positions are the Property ordinal plus one. IdProductGroup has ordinal 1, so it
            // binds at 2 and readEntity reads it at cursor column offset + 1.
            stmt.bindLong(2, IdProductGroup);
        }
 
        String LanguageCountryCode = entity.getLanguageCountryCode();
        if (LanguageCountryCode != null) {
            stmt.bindString(3, LanguageCountryCode);
        }
 
        Integer IdImageType = entity.getIdImageType();
        if (IdImageType != null) {
            stmt.bindLong(4, IdImageType);
        }
 
        String ImageTypeName = entity.getImageTypeName();
        if (ImageTypeName != null) {
            stmt.bindString(5, ImageTypeName);
        }
 
        String ImageUri = entity.getImageUri();
        if (ImageUri != null) {
            stmt.bindString(6, ImageUri);
        }
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Object entity) {
        bindValues(stmt, (T_ProductGroupImage) entity);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row, so with offset 0 the key
        // is column 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public T_ProductGroupImage readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull first, so a NULL column becomes a null field rather
        // than a zero or empty value.
        T_ProductGroupImage entity = new T_ProductGroupImage(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // IdProductGroup
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // LanguageCountryCode
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // IdImageType
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // ImageTypeName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // ImageUri
        );
        return entity;
    }
     
    public void readEntity(Cursor cursor, T_ProductGroupImage entity, int offset) {
        // Uses the same column mapping but overwrites an existing instance through its setters, id
        // included.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIdProductGroup(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setLanguageCountryCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIdImageType(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setImageTypeName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setImageUri(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Object entity, int offset) {
        readEntity(cursor, (T_ProductGroupImage) entity, offset);
    }
    
    protected Long updateKeyAfterInsert(T_ProductGroupImage entity, long rowId) {
        // Storing the assigned row id makes getKey and later updates refer to the inserted row.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    protected Object updateKeyAfterInsert(Object entity, long rowId) {
        return updateKeyAfterInsert((T_ProductGroupImage) entity, rowId);
    }
    
    public Long getKey(T_ProductGroupImage entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public Object getKey(Object entity) {
        return getKey((T_ProductGroupImage) entity);
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true reports to AbstractDao that instances can be refreshed in place, which
        // the three-argument readEntity does.
        return true;
    }
    
}
