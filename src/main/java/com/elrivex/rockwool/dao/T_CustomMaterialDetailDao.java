/*
 * Maps T_CustomMaterialDetail objects to and from the T__CUSTOM_MATERIAL_DETAIL SQLite table
 * through the greenDAO AbstractDao base class. createTable and dropTable manage the schema. The
 * base class calls bindValues to fill insert and update statements, and readKey or readEntity to
 * turn cursor rows back into objects. Each Object-typed override only casts and delegates to its
 * typed overload, so passing another entity type throws ClassCastException. Property ordinals, SQL
 * column order, statement parameter indexes (ordinal plus one) and cursor offsets (offset plus
 * ordinal) must all agree.
 */
package com.elrivex.rockwool.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "T__CUSTOM_MATERIAL_DETAIL".
*/
public class T_CustomMaterialDetailDao extends AbstractDao {

    public static final String TABLENAME = "T__CUSTOM_MATERIAL_DETAIL";

    /**
     * Properties of entity T_CustomMaterialDetail.
     */
    public static class Properties {
        /**
         * The first argument is the ordinal, and it must match the column's position in
         * createTable and its offset in readEntity. The fourth argument marks this column as the
         * primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property IdSourceMaterialDetail = new Property(1, int.class, "idSourceMaterialDetail", false, "ID_SOURCE_MATERIAL_DETAIL");
        public final static Property LanguageCountryCode = new Property(2, String.class, "LanguageCountryCode", false, "LANGUAGE_COUNTRY_CODE");
        public final static Property IdCustomMaterial = new Property(3, int.class, "IdCustomMaterial", false, "ID_CUSTOM_MATERIAL");
        public final static Property IdDetailType = new Property(4, Integer.class, "IdDetailType", false, "ID_DETAIL_TYPE");
        public final static Property DetailName = new Property(5, String.class, "DetailName", false, "DETAIL_NAME");
        public final static Property DetailUM = new Property(6, String.class, "DetailUM", false, "DETAIL_UM");
        public final static Property ValueType = new Property(7, String.class, "ValueType", false, "VALUE_TYPE");
        public final static Property Value = new Property(8, String.class, "Value", false, "VALUE");
    }

    public T_CustomMaterialDetailDao(DaoConfig config) {
        super(config);
    }
    
    public T_CustomMaterialDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The prefix is empty or "IF NOT EXISTS ", so with true, calling this on an existing table
        // does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "'T__CUSTOM_MATERIAL_DETAIL' (" + //
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'ID_SOURCE_MATERIAL_DETAIL' INTEGER NOT NULL ," + // 1: idSourceMaterialDetail
                "'LANGUAGE_COUNTRY_CODE' TEXT," + // 2: LanguageCountryCode
                "'ID_CUSTOM_MATERIAL' INTEGER NOT NULL ," + // 3: IdCustomMaterial
                "'ID_DETAIL_TYPE' INTEGER," + // 4: IdDetailType
                "'DETAIL_NAME' TEXT," + // 5: DetailName
                "'DETAIL_UM' TEXT," + // 6: DetailUM
                "'VALUE_TYPE' TEXT," + // 7: ValueType
                "'VALUE' TEXT);"); // 8: Value
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'T__CUSTOM_MATERIAL_DETAIL'";
        db.execSQL(sql);
    }

    /**
     * SQLite parameters are 1-based, so each column is bound at its ordinal plus one, for example
     * Value with ordinal 8 goes to parameter 9.
     */
    protected void bindValues(SQLiteStatement stmt, T_CustomMaterialDetail entity) {
        // The compiled statement may be reused for several entities, so old values are cleared
        // first. Otherwise a null field here would keep the previous entity's value instead of
        // becoming NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // An unbound id is inserted as NULL, and SQLite then assigns a fresh autoincrement key to
        // the INTEGER PRIMARY KEY column.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Primitive fields are bound unconditionally, which satisfies the NOT NULL constraint on
        // this column.
        stmt.bindLong(2, entity.getIdSourceMaterialDetail());
 
        String LanguageCountryCode = entity.getLanguageCountryCode();
        if (LanguageCountryCode != null) {
            stmt.bindString(3, LanguageCountryCode);
        }
        stmt.bindLong(4, entity.getIdCustomMaterial());
 
        Integer IdDetailType = entity.getIdDetailType();
        if (IdDetailType != null) {
            stmt.bindLong(5, IdDetailType);
        }
 
        String DetailName = entity.getDetailName();
        if (DetailName != null) {
            stmt.bindString(6, DetailName);
        }
 
        String DetailUM = entity.getDetailUM();
        if (DetailUM != null) {
            stmt.bindString(7, DetailUM);
        }
 
        String ValueType = entity.getValueType();
        if (ValueType != null) {
            stmt.bindString(8, ValueType);
        }
 
        String Value = entity.getValue();
        if (Value != null) {
            stmt.bindString(9, Value);
        }
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Object entity) {
        bindValues(stmt, (T_CustomMaterialDetail) entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's block, so offset is where this entity's
        // columns start in a wider cursor row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public T_CustomMaterialDetail readEntity(Cursor cursor, int offset) {
        // Columns are read at offset plus ordinal. If a join places three other columns first,
        // offset is 3, id is read from column 3 and Value from column 11. Nullable columns are
        // checked with isNull first, so NULL becomes null rather than 0 or an empty value.
        T_CustomMaterialDetail entity = new T_CustomMaterialDetail( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // idSourceMaterialDetail
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // LanguageCountryCode
            cursor.getInt(offset + 3), // IdCustomMaterial
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // IdDetailType
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // DetailName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // DetailUM
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // ValueType
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // Value
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing object from the same column layout, so a cached
     * instance can be refreshed in place without being recreated.
     */
    public void readEntity(Cursor cursor, T_CustomMaterialDetail entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIdSourceMaterialDetail(cursor.getInt(offset + 1));
        entity.setLanguageCountryCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIdCustomMaterial(cursor.getInt(offset + 3));
        entity.setIdDetailType(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setDetailName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDetailUM(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setValueType(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setValue(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }

    @Override
    public void readEntity(Cursor cursor, Object entity, int offset) {
        readEntity(cursor, (T_CustomMaterialDetail) entity, offset);
    }
    
    /**
     * Writes the new row id back into the entity so later updates and deletes find the row, and
     * returns it as the key.
     */
    protected Long updateKeyAfterInsert(T_CustomMaterialDetail entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected Object updateKeyAfterInsert(Object entity, long rowId) {
        return updateKeyAfterInsert((T_CustomMaterialDetail) entity, rowId);
    }
    
    /**
     * A null entity gives a null key instead of throwing.
     */
    public Long getKey(T_CustomMaterialDetail entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public Object getKey(Object entity) {
        return getKey((T_CustomMaterialDetail) entity);
    }

    /**
     * Returning true lets the base class apply updates to entities of this type.
     */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
