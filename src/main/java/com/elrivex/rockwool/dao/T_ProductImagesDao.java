/*
 * Maps T_ProductImages objects to and from the T__PRODUCT_IMAGES SQLite table for greenDAO's
 * AbstractDao. createTable and dropTable manage the schema, and Properties fixes the column order.
 * bindValues writes fields at 1-based statement positions, while readKey and readEntity read
 * cursor columns from an offset. updateKeyAfterInsert writes the new row id back into the entity
 * for getKey. Unlike nullable columns, the NOT NULL int and text columns are bound and read
 * without null checks; the untyped overrides only cast and delegate.
 */
package com.elrivex.rockwool.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class T_ProductImagesDao extends AbstractDao {

    public static final String TABLENAME = "T__PRODUCT_IMAGES";

    /**
     * Properties of entity T_ProductImages and their column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * int.class marks properties that cannot be null; only id and LanguageCountryCode are
         * object types.
         */
        public final static Property IdProduct = new Property(1, int.class, "IdProduct", false, "ID_PRODUCT");
        public final static Property IdProductImage = new Property(2, int.class, "IdProductImage", false, "ID_PRODUCT_IMAGE");
        public final static Property LanguageCountryCode = new Property(3, String.class, "LanguageCountryCode", false, "LANGUAGE_COUNTRY_CODE");
        public final static Property IdImageType = new Property(4, int.class, "IdImageType", false, "ID_IMAGE_TYPE");
        public final static Property ImageTypeName = new Property(5, String.class, "ImageTypeName", false, "IMAGE_TYPE_NAME");
        public final static Property ImageUri = new Property(6, String.class, "ImageUri", false, "IMAGE_URI");
        public final static Property ImageOrder = new Property(7, int.class, "ImageOrder", false, "IMAGE_ORDER");
    }

    public T_ProductImagesDao(DaoConfig config) {
        super(config);
    }

    public T_ProductImagesDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The flag adds IF NOT EXISTS to both the table and the index statements; without it,
        // execSQL throws if either already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The unique index covers ID_PRODUCT_IMAGE and LANGUAGE_COUNTRY_CODE but not ID_PRODUCT.
        // An image id can therefore appear once per language code whatever product it belongs to,
        // and rows with a null code never collide, since SQLite treats NULLs as distinct.
        db.execSQL("CREATE TABLE " + constraint + "'T__PRODUCT_IMAGES' (" +
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'ID_PRODUCT' INTEGER NOT NULL ," + // 1: IdProduct
                "'ID_PRODUCT_IMAGE' INTEGER NOT NULL ," + // 2: IdProductImage
                "'LANGUAGE_COUNTRY_CODE' TEXT," + // 3: LanguageCountryCode
                "'ID_IMAGE_TYPE' INTEGER NOT NULL ," + // 4: IdImageType
                "'IMAGE_TYPE_NAME' TEXT NOT NULL ," + // 5: ImageTypeName
                "'IMAGE_URI' TEXT NOT NULL ," + // 6: ImageUri
                "'IMAGE_ORDER' INTEGER NOT NULL );"); // 7: ImageOrder
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_T__PRODUCT_IMAGES_ID_PRODUCT_IMAGE_LANGUAGE_COUNTRY_CODE " +
                "ON T__PRODUCT_IMAGES" +
                " (ID_PRODUCT_IMAGE,LANGUAGE_COUNTRY_CODE);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'T__PRODUCT_IMAGES'";
        db.execSQL(sql);
    }

    protected void bindValues(SQLiteStatement stmt, T_ProductImages entity) {
        // The statement is reused across rows. Clearing first makes a skipped null id or
        // LanguageCountryCode bind as NULL instead of the previous row's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Primitive fields are bound unconditionally, so an unset one is written as 0, never NULL.
        stmt.bindLong(2, entity.getIdProduct());
        stmt.bindLong(3, entity.getIdProductImage());
 
        String LanguageCountryCode = entity.getLanguageCountryCode();
        if (LanguageCountryCode != null) {
            stmt.bindString(4, LanguageCountryCode);
        }
        stmt.bindLong(5, entity.getIdImageType());
        // Android's bindString rejects null with IllegalArgumentException. A null ImageTypeName or
        // ImageUri therefore fails here, before the NOT NULL constraint is reached.
        stmt.bindString(6, entity.getImageTypeName());
        stmt.bindString(7, entity.getImageUri());
        stmt.bindLong(8, entity.getImageOrder());
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Object entity) {
        bindValues(stmt, (T_ProductImages) entity);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row; with offset 0 the key is
        // column 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public T_ProductImages readEntity(Cursor cursor, int offset) {
        // Only id and LanguageCountryCode are checked with isNull. The other columns are NOT NULL
        // and are read directly, for example ImageOrder from column offset + 7.
        T_ProductImages entity = new T_ProductImages(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // IdProduct
            cursor.getInt(offset + 2), // IdProductImage
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // LanguageCountryCode
            cursor.getInt(offset + 4), // IdImageType
            cursor.getString(offset + 5), // ImageTypeName
            cursor.getString(offset + 6), // ImageUri
            cursor.getInt(offset + 7) // ImageOrder
        );
        return entity;
    }
     
    public void readEntity(Cursor cursor, T_ProductImages entity, int offset) {
        // Uses the same mapping but overwrites an existing instance through its setters, id
        // included.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIdProduct(cursor.getInt(offset + 1));
        entity.setIdProductImage(cursor.getInt(offset + 2));
        entity.setLanguageCountryCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIdImageType(cursor.getInt(offset + 4));
        entity.setImageTypeName(cursor.getString(offset + 5));
        entity.setImageUri(cursor.getString(offset + 6));
        entity.setImageOrder(cursor.getInt(offset + 7));
     }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Object entity, int offset) {
        readEntity(cursor, (T_ProductImages) entity, offset);
    }
    
    protected Long updateKeyAfterInsert(T_ProductImages entity, long rowId) {
        // Storing the row id SQLite assigned makes getKey and later updates refer to the inserted
        // row.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    protected Object updateKeyAfterInsert(Object entity, long rowId) {
        return updateKeyAfterInsert((T_ProductImages) entity, rowId);
    }
    
    public Long getKey(T_ProductImages entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public Object getKey(Object entity) {
        return getKey((T_ProductImages) entity);
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true reports to AbstractDao that instances can be refreshed in place, which
        // the three-argument readEntity does.
        return true;
    }
    
}
