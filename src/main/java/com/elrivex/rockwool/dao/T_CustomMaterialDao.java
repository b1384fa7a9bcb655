/*
 * Maps T_CustomMaterial objects to rows of the T__CUSTOM_MATERIAL SQLite table for the greenrobot
 * AbstractDao base class. On writes, bindValues copies the eight fields into numbered statement
 * parameters, and after an insert updateKeyAfterInsert puts the new row id on the entity. On
 * reads, readEntity and readKey take columns from a cursor starting at a given offset. The table
 * has no index beyond its primary key. Column positions in Properties, createTable, bindValues and
 * readEntity are tied only by number and must change together.
 */
package com.elrivex.rockwool.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class T_CustomMaterialDao extends AbstractDao {

    public static final String TABLENAME = "T__CUSTOM_MATERIAL";

    /**
     * Properties of entity T_CustomMaterial.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property IdSourceMaterial = new Property(1, int.class, "IdSourceMaterial", false, "ID_SOURCE_MATERIAL");
        public final static Property LanguageCountryCode = new Property(2, String.class, "LanguageCountryCode", false, "LANGUAGE_COUNTRY_CODE");
        public final static Property IdMaterialCategory = new Property(3, int.class, "IdMaterialCategory", false, "ID_MATERIAL_CATEGORY");
        public final static Property MaterialName = new Property(4, String.class, "MaterialName", false, "MATERIAL_NAME");
        public final static Property UValueColor = new Property(5, String.class, "UValueColor", false, "UVALUE_COLOR");
        public final static Property IdMaterialType = new Property(6, Integer.class, "IdMaterialType", false, "ID_MATERIAL_TYPE");
        /**
         * The property name keeps the field's lowercase spelling while the column is
         * MATERIAL_TYPE_NAME; the mapping depends on the ordinal, not on the name.
         */
        public final static Property MaterialTypeName = new Property(7, String.class, "materialTypeName", false, "MATERIAL_TYPE_NAME");
    }

    public T_CustomMaterialDao(DaoConfig config) {
        super(config);
    }
    
    public T_CustomMaterialDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, calling this on a database that already has the table does
        // nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns for the int fields are NOT NULL and all others are nullable. AUTOINCREMENT makes
        // SQLite assign _id when it is left unbound.
        db.execSQL("CREATE TABLE " + constraint + "'T__CUSTOM_MATERIAL' (" +
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'ID_SOURCE_MATERIAL' INTEGER NOT NULL ," + // 1: IdSourceMaterial
                "'LANGUAGE_COUNTRY_CODE' TEXT," + // 2: LanguageCountryCode
                "'ID_MATERIAL_CATEGORY' INTEGER NOT NULL ," + // 3: IdMaterialCategory
                "'MATERIAL_NAME' TEXT," + // 4: MaterialName
                "'UVALUE_COLOR' TEXT," + // 5: UValueColor
                "'ID_MATERIAL_TYPE' INTEGER," + // 6: IdMaterialType
                "'MATERIAL_TYPE_NAME' TEXT);"); // 7: materialTypeName
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that is not present raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'T__CUSTOM_MATERIAL'";
        db.execSQL(sql);
    }

    protected void bindValues(SQLiteStatement stmt, T_CustomMaterial entity) {
        // Bindings from any earlier use of the statement are cleared, so each nullable field
        // skipped below is stored as SQL NULL rather than a stale value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 unbound, and SQLite then assigns the key on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The int columns are always bound because the table declares them NOT NULL.
        stmt.bindLong(2, entity.getIdSourceMaterial());
 
        String LanguageCountryCode = entity.getLanguageCountryCode();
        if (LanguageCountryCode != null) {
            stmt.bindString(3, LanguageCountryCode);
        }
        stmt.bindLong(4, entity.getIdMaterialCategory());
 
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
            // The Integer is unboxed and bound as a long; a null leaves parameter 7 as NULL.
            stmt.bindLong(7, IdMaterialType);
        }
 
        String materialTypeName = entity.getMaterialTypeName();
        if (materialTypeName != null) {
            stmt.bindString(8, materialTypeName);
        }
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Object entity) {
        bindValues(stmt, (T_CustomMaterial) entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the row; with offset 0, the key is
        // column 0 and materialTypeName is column 7.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public T_CustomMaterial readEntity(Cursor cursor, int offset) {
        // Nullable columns go through isNull so a NULL becomes null; the two int columns are read
        // directly because the table forbids NULL there.
        T_CustomMaterial entity = new T_CustomMaterial(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // IdSourceMaterial
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // LanguageCountryCode
            cursor.getInt(offset + 3), // IdMaterialCategory
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // MaterialName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // UValueColor
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // IdMaterialType
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // materialTypeName
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity, reading the same offsets as the constructing
     * readEntity.
     */
    public void readEntity(Cursor cursor, T_CustomMaterial entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIdSourceMaterial(cursor.getInt(offset + 1));
        entity.setLanguageCountryCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIdMaterialCategory(cursor.getInt(offset + 3));
        entity.setMaterialName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUValueColor(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIdMaterialType(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setMaterialTypeName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }

    @Override
    public void readEntity(Cursor cursor, Object entity, int offset) {
        readEntity(cursor, (T_CustomMaterial) entity, offset);
    }
    
    protected Long updateKeyAfterInsert(T_CustomMaterial entity, long rowId) {
        // Puts the row id from the insert on the entity, so later updates and deletes reach that
        // row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected Object updateKeyAfterInsert(Object entity, long rowId) {
        return updateKeyAfterInsert((T_CustomMaterial) entity, rowId);
    }
    
    public Long getKey(T_CustomMaterial entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public Object getKey(Object entity) {
        // Any argument that is not a T_CustomMaterial makes this cast throw ClassCastException.
        return getKey((T_CustomMaterial) entity);
    }

    @Override    
    protected boolean isEntityUpdateable() {
        // True lets the base class update and refresh entities of this type in place through the
        // three-argument readEntity.
        return true;
    }
    
}
