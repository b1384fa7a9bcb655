/*
 * greenDAO mapping between T_ProductCategoryImage objects and the T__PRODUCT_CATEGORY_IMAGE table,
 * which has six columns. createTable also adds a unique index over category id and language code.
 * The base class drives bindValues on writes, readKey and readEntity on reads, and
 * updateKeyAfterInsert after inserts. A null key is left for SQLite to assign and is then written
 * back into the entity.
 */
package com.elrivex.rockwool.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "T__PRODUCT_CATEGORY_IMAGE".
*/
public class T_ProductCategoryImageDao extends AbstractDao {

    /**
     * Must match the quoted table name in createTable and dropTable.
     */
    public static final String TABLENAME = "T__PRODUCT_CATEGORY_IMAGE";

    /**
     * Properties of entity T_ProductCategoryImage.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal equals the cursor offset, and ordinal plus one equals the bind index; for
         * example, ImageUri is offset 5 and bind index 6.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property IdProductCategory = new Property(1, Integer.class, "IdProductCategory", false, "ID_PRODUCT_CATEGORY");
        public final static Property LanguageCountryCode = new Property(2, String.class, "LanguageCountryCode", false, "LANGUAGE_COUNTRY_CODE");
        public final static Property IdImageType = new Property(3, Integer.class, "IdImageType", false, "ID_IMAGE_TYPE");
        public final static Property ImageTypeName = new Property(4, String.class, "ImageTypeName", false, "IMAGE_TYPE_NAME");
        public final static Property ImageUri = new Property(5, String.class, "ImageUri", false, "IMAGE_URI");
    }

    public T_ProductCategoryImageDao(DaoConfig config) {
        super(config);
    }

    public T_ProductCategoryImageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // Shared by the table and index statements, so both become IF NOT EXISTS together.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The unique index leaves out IdImageType, so at most one image row can exist per pair of
        // non-null category id and language code; inserting a second image for the same pair fails
        // with a constraint error, whatever its image type.
        db.execSQL("CREATE TABLE " + constraint + "'T__PRODUCT_CATEGORY_IMAGE' (" +
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'ID_PRODUCT_CATEGORY' INTEGER," + // 1: IdProductCategory
                "'LANGUAGE_COUNTRY_CODE' TEXT," + // 2: LanguageCountryCode
                "'ID_IMAGE_TYPE' INTEGER," + // 3: IdImageType
                "'IMAGE_TYPE_NAME' TEXT," + // 4: ImageTypeName
                "'IMAGE_URI' TEXT);"); // 5: ImageUri
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_T__PRODUCT_CATEGORY_IMAGE_ID_PRODUCT_CATEGORY_LANGUAGE_COUNTRY_CODE ON T__PRODUCT_CATEGORY_IMAGE (ID_PRODUCT_CATEGORY,LANGUAGE_COUNTRY_CODE);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Dropping the table also removes its unique index in SQLite.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'T__PRODUCT_CATEGORY_IMAGE'";
        db.execSQL(sql);
    }

    protected void bindValues(SQLiteStatement stmt, T_ProductCategoryImage entity) {
        // Clears slots left from an earlier entity, because null fields below are skipped and
        // would otherwise keep old values.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null key stays unbound, so SQLite stores NULL into the AUTOINCREMENT column and picks
        // a fresh id.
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

        Integer IdImageType = entity.getIdImageType();
        if (IdImageType != null) {
            // The Integer is unboxed and bound as a long; the column is INTEGER.
            stmt.bindLong(4, IdImageType);
        }

        String ImageTypeName = entity.getImageTypeName();
        if (ImageTypeName != null) {
            stmt.bindString(5, ImageTypeName);
        }

        String ImageUri = entity.getImageUri();
        if (ImageUri != null) {
            // Bind index 6 is the last column; the indexes must follow the CREATE TABLE order.
            stmt.bindString(6, ImageUri);
        }
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Object entity) {
        // Casting bridge required by the raw AbstractDao; a wrong entity type throws
        // ClassCastException.
        bindValues(stmt, (T_ProductCategoryImage) entity);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Yields null when the key column is NULL, matching the nullable Long key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public T_ProductCategoryImage readEntity(Cursor cursor, int offset) {
        // Six columns are read from offset onward, each guarded by isNull, so a NULL column
        // becomes null in the entity instead of a number or an empty value.
        T_ProductCategoryImage entity = new T_ProductCategoryImage(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // IdProductCategory
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // LanguageCountryCode
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // IdImageType
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // ImageTypeName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // ImageUri
        );
        return entity;
    }

    /**
     * Refills the given instance in place, overwriting all six fields, the key included.
     */
    public void readEntity(Cursor cursor, T_ProductCategoryImage entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIdProductCategory(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setLanguageCountryCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIdImageType(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setImageTypeName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setImageUri(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }

    @Override
    public void readEntity(Cursor cursor, Object entity, int offset) {
        readEntity(cursor, (T_ProductCategoryImage) entity, offset);
    }

    /**
     * Writes the row id SQLite assigned back into the entity and returns it; for example, rowId 7
     * leaves getId() == 7.
     */
    protected Long updateKeyAfterInsert(T_ProductCategoryImage entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected Object updateKeyAfterInsert(Object entity, long rowId) {
        return updateKeyAfterInsert((T_ProductCategoryImage) entity, rowId);
    }

    /**
     * Null for a null entity and for an entity whose id has not been set.
     */
    public Long getKey(T_ProductCategoryImage entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public Object getKey(Object entity) {
        return getKey((T_ProductCategoryImage) entity);
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        // Returning true lets the base class update existing rows.
        return true;
    }

}
