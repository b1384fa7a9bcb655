/*
 * Maps T_MaterialDetail objects to and from an SQLite table through greenDAO's AbstractDao.
 * createTable and dropTable manage the schema, bindValues copies an entity into a statement, and
 * both readEntity overloads copy a cursor row back. updateKeyAfterInsert puts the new row id into
 * the entity. Each Property ordinal equals the field's cursor offset and its bind index minus one,
 * and the columns in createTable follow the same order, so a schema change must touch all four.
 * The Object overloads cast and forward, so another type throws ClassCastException.
 */
package com.elrivex.rockwool.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "T__MATERIAL_DETAIL".
*/
public class T_MaterialDetailDao extends AbstractDao {

    public static final String TABLENAME = "T__MATERIAL_DETAIL";

    /**
     * Properties of entity T_MaterialDetail.
    */
    public static class Properties {
        /**
         * The fourth argument marks Id as the primary key, stored in the _id column; all other
         * properties are plain columns.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property IdMaterialDetail = new Property(1, int.class, "IdMaterialDetail", false, "ID_MATERIAL_DETAIL");
        public final static Property LanguageCountryCode = new Property(2, String.class, "LanguageCountryCode", false, "LANGUAGE_COUNTRY_CODE");
        public final static Property IdMaterial = new Property(3, int.class, "IdMaterial", false, "ID_MATERIAL");
        public final static Property DetailName = new Property(4, String.class, "DetailName", false, "DETAIL_NAME");
        public final static Property IDDetailsType = new Property(5, Integer.class, "IDDetailsType", false, "IDDETAILS_TYPE");
        public final static Property DetailUM = new Property(6, String.class, "DetailUM", false, "DETAIL_UM");
        public final static Property ValueType = new Property(7, String.class, "ValueType", false, "VALUE_TYPE");
        public final static Property Value = new Property(8, String.class, "Value", false, "VALUE");
    }

    public T_MaterialDetailDao(DaoConfig config) {
        super(config);
    }
    
    public T_MaterialDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With true, the statement does nothing when the table already exists rather than failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No unique index is created here, so several rows may share the same IdMaterialDetail,
        // IdMaterial and language code.
        db.execSQL("CREATE TABLE " + constraint + "'T__MATERIAL_DETAIL' (" + //
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'ID_MATERIAL_DETAIL' INTEGER NOT NULL ," + // 1: IdMaterialDetail
                "'LANGUAGE_COUNTRY_CODE' TEXT," + // 2: LanguageCountryCode
                "'ID_MATERIAL' INTEGER NOT NULL ," + // 3: IdMaterial
                "'DETAIL_NAME' TEXT," + // 4: DetailName
                "'IDDETAILS_TYPE' INTEGER," + // 5: IDDetailsType
                "'DETAIL_UM' TEXT," + // 6: DetailUM
                "'VALUE_TYPE' TEXT," + // 7: ValueType
                "'VALUE' TEXT);"); // 8: Value
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With true, dropping a table that does not exist succeeds.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'T__MATERIAL_DETAIL'";
        db.execSQL(sql);
    }

    protected void bindValues(SQLiteStatement stmt, T_MaterialDetail entity) {
        // Clears values left from an earlier entity on a reused statement, so every skipped index
        // below binds as NULL.
        stmt.clearBindings();
 
        Long Id = entity.getId();
        // A null Id leaves index 1 unbound, and SQLite then assigns the next AUTOINCREMENT key.
        if (Id != null) {
            stmt.bindLong(1, Id);
        }
        // The two int ids are bound without checks because primitives cannot be null; an unset one
        // is stored as 0.
        stmt.bindLong(2, entity.getIdMaterialDetail());
 
        String LanguageCountryCode = entity.getLanguageCountryCode();
        if (LanguageCountryCode != null) {
            stmt.bindString(3, LanguageCountryCode);
        }
        stmt.bindLong(4, entity.getIdMaterial());
 
        String DetailName = entity.getDetailName();
        if (DetailName != null) {
            stmt.bindString(5, DetailName);
        }
 
        Integer IDDetailsType = entity.getIDDetailsType();
        // The Integer is unboxed and widened to long; for example, 4 is stored as INTEGER 4 and
        // null leaves index 6 as NULL.
        if (IDDetailsType != null) {
            stmt.bindLong(6, IDDetailsType);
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

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Object entity) {
        bindValues(stmt, (T_MaterialDetail) entity);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first column of the entity's block, and returns null when that
        // column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public T_MaterialDetail readEntity(Cursor cursor, int offset) {
        // Only offsets 1 and 3 skip isNull checks, since those columns are NOT NULL; each other
        // column maps NULL to Java null.
        T_MaterialDetail entity = new T_MaterialDetail( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // Id
            cursor.getInt(offset + 1), // IdMaterialDetail
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // LanguageCountryCode
            cursor.getInt(offset + 3), // IdMaterial
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // DetailName
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // IDDetailsType
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // DetailUM
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // ValueType
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // Value
        );
        return entity;
    }
     
    public void readEntity(Cursor cursor, T_MaterialDetail entity, int offset) {
        // Refills an existing instance with the same offsets as the overload above, so the two
        // methods must be changed together.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIdMaterialDetail(cursor.getInt(offset + 1));
        entity.setLanguageCountryCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIdMaterial(cursor.getInt(offset + 3));
        entity.setDetailName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIDDetailsType(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setDetailUM(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setValueType(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setValue(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Object entity, int offset) {
        readEntity(cursor, (T_MaterialDetail) entity, offset);
    }
    
    protected Long updateKeyAfterInsert(T_MaterialDetail entity, long rowId) {
        // After an insert, the rowId SQLite returned becomes the entity's Id. An entity inserted
        // with a null Id and given row 7 then returns 7 from getId().
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    protected Object updateKeyAfterInsert(Object entity, long rowId) {
        return updateKeyAfterInsert((T_MaterialDetail) entity, rowId);
    }
    
    public Long getKey(T_MaterialDetail entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public Object getKey(Object entity) {
        return getKey((T_MaterialDetail) entity);
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returns true since every field has a setter, which the three-argument readEntity relies
        // on to refill an entity in place.
        return true;
    }
    
}
