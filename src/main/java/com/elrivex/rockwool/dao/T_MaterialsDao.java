/*
 * Maps T_Materials objects to rows of the SQLite table T__MATERIALS for greenDAO's AbstractDao.
 * createTable and dropTable manage the schema and a unique index on material id plus language
 * code. bindValues writes an entity's fields into a prepared statement, and readKey and the
 * readEntity overloads turn a cursor row back into an entity. updateKeyAfterInsert stores the
 * generated row id. The Properties ordinals, the bind indexes (ordinal plus one) and the cursor
 * offsets all follow one column order, so these sections must be edited together.
 */
package com.elrivex.rockwool.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "T__MATERIALS".
*/
public class T_MaterialsDao extends AbstractDao {

    public static final String TABLENAME = "T__MATERIALS";

    /**
     * Properties of entity T_Materials.<br/>
     * Can be used for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal doubles as the cursor offset in readEntity; the bind index in bindValues is one
         * higher, for example MaterialName has ordinal 4 and bind index 5.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property IdMaterial = new Property(1, int.class, "IdMaterial", false, "ID_MATERIAL");
        public final static Property LanguageCountryCode = new Property(2, String.class, "LanguageCountryCode", false, "LANGUAGE_COUNTRY_CODE");
        public final static Property IdMaterialCategory = new Property(3, Integer.class, "IdMaterialCategory", false, "ID_MATERIAL_CATEGORY");
        public final static Property MaterialName = new Property(4, String.class, "MaterialName", false, "MATERIAL_NAME");
        public final static Property UValueColor = new Property(5, String.class, "UValueColor", false, "UVALUE_COLOR");
        public final static Property IdMaterialType = new Property(6, Integer.class, "IdMaterialType", false, "ID_MATERIAL_TYPE");
        public final static Property MaterialTypeName = new Property(7, String.class, "MaterialTypeName", false, "MATERIAL_TYPE_NAME");
    }

    public T_MaterialsDao(DaoConfig config) {
        super(config);
    }
    
    public T_MaterialsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The same prefix is added to the table and the index statement, so createTable(db, true)
        // on an existing database leaves both untouched instead of throwing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The unique index allows one row per ID_MATERIAL and LANGUAGE_COUNTRY_CODE pair, so a
        // second (3, "de") insert fails. Rows whose language code is NULL never clash, because
        // SQLite treats each NULL as distinct.
        db.execSQL("CREATE TABLE " + constraint + "'T__MATERIALS' (" +
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'ID_MATERIAL' INTEGER NOT NULL ," + // 1: IdMaterial
                "'LANGUAGE_COUNTRY_CODE' TEXT," + // 2: LanguageCountryCode
                "'ID_MATERIAL_CATEGORY' INTEGER," + // 3: IdMaterialCategory
                "'MATERIAL_NAME' TEXT," + // 4: MaterialName
                "'UVALUE_COLOR' TEXT," + // 5: UValueColor
                "'ID_MATERIAL_TYPE' INTEGER," + // 6: IdMaterialType
                "'MATERIAL_TYPE_NAME' TEXT);"); // 7: MaterialTypeName
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_T__MATERIALS_ID_MATERIAL_LANGUAGE_COUNTRY_CODE ON T__MATERIALS" +
                " (ID_MATERIAL,LANGUAGE_COUNTRY_CODE);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // ifExists false turns a missing table into an exception from execSQL; dropping the table
        // also drops its index.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'T__MATERIALS'";
        db.execSQL(sql);
    }

    protected void bindValues(SQLiteStatement stmt, T_Materials entity) {
        // Clearing is needed because the statement is reused, and fields skipped as null below
        // must become SQL NULL rather than the earlier entity's values.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // Leaving parameter 1 unbound for a null id lets SQLite pick the next AUTOINCREMENT _id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // IdMaterial is a primitive int with a NOT NULL column, so there is no null check.
        stmt.bindLong(2, entity.getIdMaterial());
 
        String LanguageCountryCode = entity.getLanguageCountryCode();
        if (LanguageCountryCode != null) {
            stmt.bindString(3, LanguageCountryCode);
        }
 
        Integer IdMaterialCategory = entity.getIdMaterialCategory();
        if (IdMaterialCategory != null) {
            stmt.bindLong(4, IdMaterialCategory);
        }
 
        String MaterialName = entity.getMaterialName();
        if (MaterialName != null) {
            stmt.bindString(5, MaterialName);
        }
 
        String UValueColor = entity.getUValueColor();
        if (UValueColor != null) {
            stmt.bindString(6, UValueColor);
        }
 
        Integer IdMaterialType = entity.getIdMaterialType();
        if (IdMaterialType != null) {
            stmt.bindLong(7, IdMaterialType);
        }
 
        String MaterialTypeName = entity.getMaterialTypeName();
        if (MaterialTypeName != null) {
            stmt.bindString(8, MaterialTypeName);
        }
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Object entity) {
        // Bridges the untyped base-class call to the typed overload; a wrong entity type throws
        // ClassCastException.
        bindValues(stmt, (T_Materials) entity);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads _id at offset+0, returning null when the column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public T_Materials readEntity(Cursor cursor, int offset) {
        // Columns offset to offset+7 hold this entity, which lets joined queries put it after
        // other columns; ID_MATERIAL is read directly because it cannot be NULL, and every other
        // column goes through isNull.
        T_Materials entity = new T_Materials(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // IdMaterial
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // LanguageCountryCode
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // IdMaterialCategory
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // MaterialName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // UValueColor
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // IdMaterialType
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // MaterialTypeName
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing instance in constructor order, so it must track any
     * change to the constructor call above.
     */
    public void readEntity(Cursor cursor, T_Materials entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIdMaterial(cursor.getInt(offset + 1));
        entity.setLanguageCountryCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIdMaterialCategory(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setMaterialName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUValueColor(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIdMaterialType(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setMaterialTypeName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Object entity, int offset) {
        readEntity(cursor, (T_Materials) entity, offset);
    }
    
    protected Long updateKeyAfterInsert(T_Materials entity, long rowId) {
        // The id assigned by SQLite is written back and returned as the key, so an insert that
        // gets rowId 5 leaves getId() at 5.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    protected Object updateKeyAfterInsert(Object entity, long rowId) {
        return updateKeyAfterInsert((T_Materials) entity, rowId);
    }
    
    public Long getKey(T_Materials entity) {
        // A null entity returns a null key rather than throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public Object getKey(Object entity) {
        return getKey((T_Materials) entity);
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
