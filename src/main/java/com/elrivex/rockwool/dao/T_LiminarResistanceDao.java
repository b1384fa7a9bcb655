/*
 * Maps T_LiminarResistance objects to and from the T__LIMINAR_RESISTANCE SQLite table through
 * greenDAO's AbstractDao. createTable builds the table and a unique index on
 * (ID_LIMINAL_RESISTANCE, LANGUAGE_COUNTRY_CODE). The base class calls bindValues to fill insert
 * and update statements, and readKey or readEntity to build objects from cursor rows. Each
 * Object-typed override casts and calls its typed overload. Property ordinals, column order,
 * 1-based parameter indexes and cursor offsets must stay in step.
 */
package com.elrivex.rockwool.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "T__LIMINAR_RESISTANCE".
*/
public class T_LiminarResistanceDao extends AbstractDao {

    public static final String TABLENAME = "T__LIMINAR_RESISTANCE";

    /**
     * Properties of entity T_LiminarResistance.
     */
    public static class Properties {
        /**
         * The ordinal, 0 here, is both the column position in createTable and the offset used by
         * readEntity. The true flag marks the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property IdLiminalResistance = new Property(1, int.class, "IdLiminalResistance", false, "ID_LIMINAL_RESISTANCE");
        public final static Property LanguageCountryCode = new Property(2, String.class, "LanguageCountryCode", false, "LANGUAGE_COUNTRY_CODE");
        public final static Property IdProductGroup = new Property(3, int.class, "IdProductGroup", false, "ID_PRODUCT_GROUP");
        public final static Property InternalResistance = new Property(4, Float.class, "InternalResistance", false, "INTERNAL_RESISTANCE");
        public final static Property ExternalResistance = new Property(5, Float.class, "ExternalResistance", false, "EXTERNAL_RESISTANCE");
        public final static Property IdLiminalVersion = new Property(6, Integer.class, "IdLiminalVersion", false, "ID_LIMINAL_VERSION");
    }

    public T_LiminarResistanceDao(DaoConfig config) {
        super(config);
    }
    
    public T_LiminarResistanceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Runs two statements in sequence, so the table must exist before the index on it is
        // created.
        db.execSQL("CREATE TABLE " + constraint + "'T__LIMINAR_RESISTANCE' (" + //
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'ID_LIMINAL_RESISTANCE' INTEGER NOT NULL ," + // 1: IdLiminalResistance
                "'LANGUAGE_COUNTRY_CODE' TEXT," + // 2: LanguageCountryCode
                "'ID_PRODUCT_GROUP' INTEGER NOT NULL ," + // 3: IdProductGroup
                "'INTERNAL_RESISTANCE' REAL," + // 4: InternalResistance
                "'EXTERNAL_RESISTANCE' REAL," + // 5: ExternalResistance
                "'ID_LIMINAL_VERSION' INTEGER);"); // 6: IdLiminalVersion
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_T__LIMINAR_RESISTANCE_ID_LIMINAL_RESISTANCE_LANGUAGE_COUNTRY_CODE ON T__LIMINAR_RESISTANCE" +
                " (ID_LIMINAL_RESISTANCE,LANGUAGE_COUNTRY_CODE);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Dropping the table also removes its index in SQLite, so no separate DROP INDEX is
        // issued.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'T__LIMINAR_RESISTANCE'";
        db.execSQL(sql);
    }

    /**
     * Binds each column at its ordinal plus one. For example, InternalResistance with ordinal 4
     * goes to parameter 5.
     */
    protected void bindValues(SQLiteStatement stmt, T_LiminarResistance entity) {
        // The statement can be reused across entities. Clearing first makes an unbound nullable
        // column become NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Always bound because it is a primitive. That satisfies the NOT NULL constraint and the
        // unique index's first column.
        stmt.bindLong(2, entity.getIdLiminalResistance());
 
        String LanguageCountryCode = entity.getLanguageCountryCode();
        if (LanguageCountryCode != null) {
            stmt.bindString(3, LanguageCountryCode);
        }
        stmt.bindLong(4, entity.getIdProductGroup());
 
        Float InternalResistance = entity.getInternalResistance();
        if (InternalResistance != null) {
            // The Float is widened to double for the REAL column. The widening is exact, so
            // getFloat in readEntity returns the same float.
            stmt.bindDouble(5, InternalResistance);
        }
 
        Float ExternalResistance = entity.getExternalResistance();
        if (ExternalResistance != null) {
            stmt.bindDouble(6, ExternalResistance);
        }
 
        Integer IdLiminalVersion = entity.getIdLiminalVersion();
        if (IdLiminalVersion != null) {
            stmt.bindLong(7, IdLiminalVersion);
        }
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Object entity) {
        bindValues(stmt, (T_LiminarResistance) entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the primary key from the first column of this entity's block, which starts at
        // offset.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public T_LiminarResistance readEntity(Cursor cursor, int offset) {
        // Columns are read at offset plus ordinal. Nullable ones are tested with isNull so NULL
        // maps to null, not 0 or 0.0f. The two primitive columns are read directly because they
        // are NOT NULL.
        T_LiminarResistance entity = new T_LiminarResistance( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // IdLiminalResistance
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // LanguageCountryCode
            cursor.getInt(offset + 3), // IdProductGroup
            cursor.isNull(offset + 4) ? null : cursor.getFloat(offset + 4), // InternalResistance
            cursor.isNull(offset + 5) ? null : cursor.getFloat(offset + 5), // ExternalResistance
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6) // IdLiminalVersion
        );
        return entity;
    }
     
    /**
     * Refreshes an existing object in place from the same column layout, overwriting every field
     * including the key.
     */
    public void readEntity(Cursor cursor, T_LiminarResistance entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIdLiminalResistance(cursor.getInt(offset + 1));
        entity.setLanguageCountryCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIdProductGroup(cursor.getInt(offset + 3));
        entity.setInternalResistance(cursor.isNull(offset + 4) ? null : cursor.getFloat(offset + 4));
        entity.setExternalResistance(cursor.isNull(offset + 5) ? null : cursor.getFloat(offset + 5));
        entity.setIdLiminalVersion(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
     }

    @Override
    public void readEntity(Cursor cursor, Object entity, int offset) {
        readEntity(cursor, (T_LiminarResistance) entity, offset);
    }
    
    /**
     * Stores the row id SQLite assigned into the entity so later updates and deletes can find the
     * row.
     */
    protected Long updateKeyAfterInsert(T_LiminarResistance entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected Object updateKeyAfterInsert(Object entity, long rowId) {
        return updateKeyAfterInsert((T_LiminarResistance) entity, rowId);
    }
    
    /**
     * Returns null for a null entity rather than throwing.
     */
    public Long getKey(T_LiminarResistance entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public Object getKey(Object entity) {
        return getKey((T_LiminarResistance) entity);
    }

    /**
     * Returning true lets the base class update rows of this entity type.
     */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
