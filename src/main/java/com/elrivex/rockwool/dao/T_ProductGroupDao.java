/*
 * Maps T_ProductGroup objects to and from the SQLite table T__PRODUCT_GROUP for greenDAO's
 * AbstractDao. The Properties ordinals, createTable's column order, bindValues' 1-based parameters
 * and the cursor offsets in both readEntity methods follow one order and must change together.
 * Every column except _id accepts NULL and no index is created, so rows repeating the same
 * IdProductGroup and LanguageCountryCode are all stored. A null id on insert gets an AUTOINCREMENT
 * row id, which updateKeyAfterInsert writes back into the entity.
 */
package com.elrivex.rockwool.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table T__PRODUCT_GROUP.
 */
public class T_ProductGroupDao extends AbstractDao<T_ProductGroup, Long> {

    public static final String TABLENAME = "T__PRODUCT_GROUP";

    /**
     * Properties of entity T_ProductGroup.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property IdProductGroup = new Property(1, Integer.class, "IdProductGroup", false, "ID_PRODUCT_GROUP");
        public final static Property LanguageCountryCode = new Property(2, String.class, "LanguageCountryCode", false, "LANGUAGE_COUNTRY_CODE");
        public final static Property IdProductCategory = new Property(3, Integer.class, "IdProductCategory", false, "ID_PRODUCT_CATEGORY");
        public final static Property Description = new Property(4, String.class, "Description", false, "DESCRIPTION");
        /**
         * ExternalOver has the last ordinal, 5. In a row slice starting at offset it is read from
         * cursor column offset+5, and it binds to parameter 6.
         */
        public final static Property ExternalOver = new Property(5, Integer.class, "ExternalOver", false, "EXTERNAL_OVER");
    };


    public T_ProductGroupDao(DaoConfig config) {
        super(config);
    }

    public T_ProductGroupDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No column carries NOT NULL, matching the entity's all-wrapper fields and the isNull
        // check on every column when reading.
        db.execSQL("CREATE TABLE " + constraint + "'T__PRODUCT_GROUP' (" +
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'ID_PRODUCT_GROUP' INTEGER," + // 1: IdProductGroup
                "'LANGUAGE_COUNTRY_CODE' TEXT," + // 2: LanguageCountryCode
                "'ID_PRODUCT_CATEGORY' INTEGER," + // 3: IdProductCategory
                "'DESCRIPTION' TEXT," + // 4: Description
                "'EXTERNAL_OVER' INTEGER);"); // 5: ExternalOver
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Dropping the table is enough, since createTable made no index for it.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'T__PRODUCT_GROUP'";
        db.execSQL(sql);
    }

    /**
     * Every field, the key included, is bound only when non-null, and anything skipped stays NULL
     * after clearBindings. An entity with only Description set therefore inserts a row with NULL
     * in the other four data columns and an AUTOINCREMENT _id.
     */
    @Override
    protected void bindValues(SQLiteStatement stmt, T_ProductGroup entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer IdProductGroup = entity.getIdProductGroup();
        if (IdProductGroup != null) {
            stmt.bindLong(2, IdProductGroup);
        }
 
        String LanguageCountryCode = entity.getLanguageCountryCode();
        if (LanguageCountryCode != null) {
            stmt.bindString(3, LanguageCountryCode);
        }
 
        Integer IdProductCategory = entity.getIdProductCategory();
        if (IdProductCategory != null) {
            stmt.bindLong(4, IdProductCategory);
        }
 
        String Description = entity.getDescription();
        if (Description != null) {
            stmt.bindString(5, Description);
        }
 
        Integer ExternalOver = entity.getExternalOver();
        if (ExternalOver != null) {
            stmt.bindLong(6, ExternalOver);
        }
    }

    /**
     * Reads the key from the first column of this entity's slice, starting at offset.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new entity from columns offset through offset+5, turning each SQL NULL into a Java
     * null.
     */
    @Override
    public T_ProductGroup readEntity(Cursor cursor, int offset) {
        T_ProductGroup entity = new T_ProductGroup(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // IdProductGroup
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // LanguageCountryCode
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // IdProductCategory
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // Description
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5) // ExternalOver
        );
        return entity;
    }
     
    /**
     * Overwrites an existing object's fields with the same mapping, which lets the base class
     * refresh an instance in place.
     */
    @Override
    public void readEntity(Cursor cursor, T_ProductGroup entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIdProductGroup(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setLanguageCountryCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIdProductCategory(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setDescription(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setExternalOver(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
     }
    
    /**
     * Keeps the row id SQLite assigned during insert, so later updates and deletes can locate the
     * row through getKey.
     */
    @Override
    protected Long updateKeyAfterInsert(T_ProductGroup entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns null for a null entity and for one that has not been inserted yet.
     */
    @Override
    public Long getKey(T_ProductGroup entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Declares the entity changeable in place, which the setter-based readEntity relies on.
     */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
