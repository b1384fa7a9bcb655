/*
 * Maps T_ClimaticZone objects to rows of the T__CLIMATIC_ZONE SQLite table for the greenrobot
 * AbstractDao base class. Writes go through bindValues, which copies nine fields into numbered
 * statement parameters; after an insert, updateKeyAfterInsert puts the new row id on the entity.
 * Reads go through readEntity and readKey, which take columns from a cursor starting at a given
 * offset. A unique index on climatic-zone id plus language code is created with the table. Column
 * positions in Properties, createTable, bindValues and readEntity are matched only by number and
 * must move together.
 */
package com.elrivex.rockwool.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class T_ClimaticZoneDao extends AbstractDao {

    public static final String TABLENAME = "T__CLIMATIC_ZONE";

    /**
     * Properties of entity T_ClimaticZone.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Together with LanguageCountryCode, this column forms the unique index built in
         * createTable.
         */
        public final static Property IdClimaticZone = new Property(1, int.class, "IdClimaticZone", false, "ID_CLIMATIC_ZONE");
        public final static Property LanguageCountryCode = new Property(2, String.class, "LanguageCountryCode", false, "LANGUAGE_COUNTRY_CODE");
        public final static Property IdMacroCategory = new Property(3, int.class, "IdMacroCategory", false, "ID_MACRO_CATEGORY");
        public final static Property IdClimaticZonesVersion = new Property(4, Integer.class, "IdClimaticZonesVersion", false, "ID_CLIMATIC_ZONES_VERSION");
        public final static Property Code = new Property(5, String.class, "Code", false, "CODE");
        public final static Property County = new Property(6, String.class, "County", false, "COUNTY");
        public final static Property City = new Property(7, String.class, "City", false, "CITY");
        /**
         * Bound with bindDouble and read with getFloat, so the value is widened to double going in
         * and narrowed back to float coming out.
         */
        public final static Property LimitValue = new Property(8, Float.class, "LimitValue", false, "LIMIT_VALUE");
    }

    public T_ClimaticZoneDao(DaoConfig config) {
        super(config);
    }
    
    public T_ClimaticZoneDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The same prefix is reused for the index statement, so ifNotExists also makes index
        // creation skip an index that already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Right after the table, a unique index on (ID_CLIMATIC_ZONE, LANGUAGE_COUNTRY_CODE) is
        // created, so inserting a second row with the same pair fails with a constraint error.
        // SQLite counts NULLs as distinct in a unique index, so rows whose language code is null
        // are not held to that rule.
        db.execSQL("CREATE TABLE " + constraint + "'T__CLIMATIC_ZONE' (" +
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'ID_CLIMATIC_ZONE' INTEGER NOT NULL ," + // 1: IdClimaticZone
                "'LANGUAGE_COUNTRY_CODE' TEXT," + // 2: LanguageCountryCode
                "'ID_MACRO_CATEGORY' INTEGER NOT NULL ," + // 3: IdMacroCategory
                "'ID_CLIMATIC_ZONES_VERSION' INTEGER," + // 4: IdClimaticZonesVersion
                "'CODE' TEXT," + // 5: Code
                "'COUNTY' TEXT," + // 6: County
                "'CITY' TEXT," + // 7: City
                "'LIMIT_VALUE' REAL);"); // 8: LimitValue
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_T__CLIMATIC_ZONE_ID_CLIMATIC_ZONE_LANGUAGE_COUNTRY_CODE ON T__CLIMATIC_ZONE" +
                " (ID_CLIMATIC_ZONE,LANGUAGE_COUNTRY_CODE);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // In SQLite, dropping the table also removes its unique index.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'T__CLIMATIC_ZONE'";
        db.execSQL(sql);
    }

    protected void bindValues(SQLiteStatement stmt, T_ClimaticZone entity) {
        // The statement may be reused across entities, so earlier bindings are cleared first.
        // Every nullable field skipped below is then stored as SQL NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // Leaving _id unbound when id is null makes SQLite assign the key, which comes back
        // through updateKeyAfterInsert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The int columns are always bound because the table declares them NOT NULL.
        stmt.bindLong(2, entity.getIdClimaticZone());
 
        String LanguageCountryCode = entity.getLanguageCountryCode();
        if (LanguageCountryCode != null) {
            stmt.bindString(3, LanguageCountryCode);
        }
        stmt.bindLong(4, entity.getIdMacroCategory());
 
        Integer IdClimaticZonesVersion = entity.getIdClimaticZonesVersion();
        if (IdClimaticZonesVersion != null) {
            stmt.bindLong(5, IdClimaticZonesVersion);
        }
 
        String Code = entity.getCode();
        if (Code != null) {
            stmt.bindString(6, Code);
        }
 
        String County = entity.getCounty();
        if (County != null) {
            stmt.bindString(7, County);
        }
 
        String City = entity.getCity();
        if (City != null) {
            stmt.bindString(8, City);
        }
 
        Float LimitValue = entity.getLimitValue();
        if (LimitValue != null) {
            // The float widens to double for the REAL column; for example, 0.25f is bound as 0.25.
            stmt.bindDouble(9, LimitValue);
        }
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Object entity) {
        bindValues(stmt, (T_ClimaticZone) entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the row, so with offset 4 the key
        // comes from column 4.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public T_ClimaticZone readEntity(Cursor cursor, int offset) {
        // Each nullable column is checked with isNull so a NULL becomes null, not 0 or an empty
        // string. Arguments follow the constructor's column order.
        T_ClimaticZone entity = new T_ClimaticZone(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // IdClimaticZone
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // LanguageCountryCode
            cursor.getInt(offset + 3), // IdMacroCategory
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // IdClimaticZonesVersion
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // Code
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // County
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // City
            cursor.isNull(offset + 8) ? null : cursor.getFloat(offset + 8) // LimitValue
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity from the row; it must read the same offsets as
     * the constructing readEntity.
     */
    public void readEntity(Cursor cursor, T_ClimaticZone entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIdClimaticZone(cursor.getInt(offset + 1));
        entity.setLanguageCountryCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIdMacroCategory(cursor.getInt(offset + 3));
        entity.setIdClimaticZonesVersion(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setCode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCounty(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCity(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setLimitValue(cursor.isNull(offset + 8) ? null : cursor.getFloat(offset + 8));
     }

    @Override
    public void readEntity(Cursor cursor, Object entity, int offset) {
        readEntity(cursor, (T_ClimaticZone) entity, offset);
    }
    
    protected Long updateKeyAfterInsert(T_ClimaticZone entity, long rowId) {
        // Copies the row id from the insert into the entity, so later updates and deletes target
        // that row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected Object updateKeyAfterInsert(Object entity, long rowId) {
        return updateKeyAfterInsert((T_ClimaticZone) entity, rowId);
    }
    
    public Long getKey(T_ClimaticZone entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public Object getKey(Object entity) {
        // Any argument that is not a T_ClimaticZone makes this cast throw ClassCastException.
        return getKey((T_ClimaticZone) entity);
    }

    @Override    
    protected boolean isEntityUpdateable() {
        // True lets the base class update and refresh entities of this type in place through the
        // three-argument readEntity.
        return true;
    }
    
}
