/*
 * Maps T_SpecialProduct objects to and from the T__SPECIAL_PRODUCT SQLite table for greenDAO's
 * AbstractDao. createTable and dropTable manage the schema, and Properties fixes the column order.
 * bindValues writes fields at 1-based statement positions, while readKey and readEntity read
 * cursor columns from an offset. updateKeyAfterInsert writes the new row id back into the entity
 * for getKey. Float fields travel through the double-based SQLite REAL type, and the untyped
 * overrides only cast and delegate.
 */
package com.elrivex.rockwool.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class T_SpecialProductDao extends AbstractDao {

    public static final String TABLENAME = "T__SPECIAL_PRODUCT";

    /**
     * Properties of entity T_SpecialProduct and their column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Only IdSpecialProduct uses int.class, matching its NOT NULL column; every other non-key
         * property is nullable.
         */
        public final static Property IdSpecialProduct = new Property(1, int.class, "IdSpecialProduct", false, "ID_SPECIAL_PRODUCT");
        public final static Property LanguageCountryCode = new Property(2, String.class, "LanguageCountryCode", false, "LANGUAGE_COUNTRY_CODE");
        public final static Property Description = new Property(3, String.class, "Description", false, "DESCRIPTION");
        public final static Property Transmittance = new Property(4, Float.class, "Transmittance", false, "TRANSMITTANCE");
        public final static Property Surface = new Property(5, Float.class, "Surface", false, "SURFACE");
        public final static Property IdSpecialProductVersion = new Property(6, Integer.class, "IdSpecialProductVersion", false, "ID_SPECIAL_PRODUCT_VERSION");
    }

    public T_SpecialProductDao(DaoConfig config) {
        super(config);
    }

    public T_SpecialProductDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The flag adds IF NOT EXISTS to both the table and the index statements; without it,
        // execSQL throws if either already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The unique index permits one row per ID_SPECIAL_PRODUCT and LANGUAGE_COUNTRY_CODE pair,
        // and a duplicate insert fails. Rows with a null code never collide, since SQLite treats
        // NULLs as distinct in a unique index.
        db.execSQL("CREATE TABLE " + constraint + "'T__SPECIAL_PRODUCT' (" +
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'ID_SPECIAL_PRODUCT' INTEGER NOT NULL ," + // 1: IdSpecialProduct
                "'LANGUAGE_COUNTRY_CODE' TEXT," + // 2: LanguageCountryCode
                "'DESCRIPTION' TEXT," + // 3: Description
                "'TRANSMITTANCE' REAL," + // 4: Transmittance
                "'SURFACE' REAL," + // 5: Surface
                "'ID_SPECIAL_PRODUCT_VERSION' INTEGER);"); // 6: IdSpecialProductVersion
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_T__SPECIAL_PRODUCT_ID_SPECIAL_PRODUCT_LANGUAGE_COUNTRY_CODE " +
                "ON T__SPECIAL_PRODUCT" +
                " (ID_SPECIAL_PRODUCT,LANGUAGE_COUNTRY_CODE);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'T__SPECIAL_PRODUCT'";
        db.execSQL(sql);
    }

    protected void bindValues(SQLiteStatement stmt, T_SpecialProduct entity) {
        // The statement is reused across rows, and null fields are skipped. Clearing first makes
        // each skipped position NULL rather than the previous row's value; a null id then lets
        // AUTOINCREMENT assign a key.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bound unconditionally because it is a primitive, so an unset value is written as 0.
        stmt.bindLong(2, entity.getIdSpecialProduct());
 
        String LanguageCountryCode = entity.getLanguageCountryCode();
        if (LanguageCountryCode != null) {
            stmt.bindString(3, LanguageCountryCode);
        }
 
        String Description = entity.getDescription();
        if (Description != null) {
            stmt.bindString(4, Description);
        }
 
        Float Transmittance = entity.getTransmittance();
        if (Transmittance != null) {
            // bindDouble widens the float exactly. For example, 0.1f is stored as
            // 0.10000000149011612, and getFloat narrows it back to 0.1f.
            stmt.bindDouble(5, Transmittance);
        }
 
        Float Surface = entity.getSurface();
        if (Surface != null) {
            stmt.bindDouble(6, Surface);
        }
 
        Integer IdSpecialProductVersion = entity.getIdSpecialProductVersion();
        if (IdSpecialProductVersion != null) {
            stmt.bindLong(7, IdSpecialProductVersion);
        }
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Object entity) {
        bindValues(stmt, (T_SpecialProduct) entity);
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
    public T_SpecialProduct readEntity(Cursor cursor, int offset) {
        // Every column except IdSpecialProduct is checked with isNull, so NULL becomes a null
        // field. IdSpecialProduct is NOT NULL and is read directly.
        T_SpecialProduct entity = new T_SpecialProduct(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // IdSpecialProduct
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // LanguageCountryCode
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // Description
            cursor.isNull(offset + 4) ? null : cursor.getFloat(offset + 4), // Transmittance
            cursor.isNull(offset + 5) ? null : cursor.getFloat(offset + 5), // Surface
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6) // IdSpecialProductVersion
        );
        return entity;
    }
     
    public void readEntity(Cursor cursor, T_SpecialProduct entity, int offset) {
        // Uses the same mapping but overwrites an existing instance through its setters, id
        // included.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIdSpecialProduct(cursor.getInt(offset + 1));
        entity.setLanguageCountryCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDescription(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTransmittance(cursor.isNull(offset + 4) ? null : cursor.getFloat(offset + 4));
        entity.setSurface(cursor.isNull(offset + 5) ? null : cursor.getFloat(offset + 5));
        entity.setIdSpecialProductVersion(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
     }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Object entity, int offset) {
        readEntity(cursor, (T_SpecialProduct) entity, offset);
    }
    
    protected Long updateKeyAfterInsert(T_SpecialProduct entity, long rowId) {
        // Storing the row id SQLite assigned makes getKey and later updates refer to the inserted
        // row.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    protected Object updateKeyAfterInsert(Object entity, long rowId) {
        return updateKeyAfterInsert((T_SpecialProduct) entity, rowId);
    }
    
    public Long getKey(T_SpecialProduct entity) {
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
        return getKey((T_SpecialProduct) entity);
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true reports to AbstractDao that instances can be refreshed in place, which
        // the three-argument readEntity does.
        return true;
    }
    
}
