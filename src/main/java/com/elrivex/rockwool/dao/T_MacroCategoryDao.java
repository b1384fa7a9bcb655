/*
 * Maps T_MacroCategory objects to and from the T__MACRO_CATEGORY SQLite table through greenDAO's
 * AbstractDao. createTable builds the table and a unique index over (ID_MACRO_CATEGORY,
 * LANGUAGE_COUNTRY_CODE). bindValues fills statements for the base class, and readKey and
 * readEntity rebuild objects from cursor rows. The Object-typed overrides only cast and delegate.
 * No column is NOT NULL, so every field is bound only when non-null and read back with an isNull
 * check.
 */
package com.elrivex.rockwool.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "T__MACRO_CATEGORY".
*/
public class T_MacroCategoryDao extends AbstractDao {

    public static final String TABLENAME = "T__MACRO_CATEGORY";

    /**
     * Properties of entity T_MacroCategory.
     */
    public static class Properties {
        /**
         * The ordinal is the column position in createTable and the offset added in readEntity.
         * The true flag marks the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property IdMacroCategory = new Property(1, Integer.class, "IdMacroCategory", false, "ID_MACRO_CATEGORY");
        public final static Property LanguageCountryCode = new Property(2, String.class, "LanguageCountryCode", false, "LANGUAGE_COUNTRY_CODE");
        public final static Property Description = new Property(3, String.class, "Description", false, "DESCRIPTION");
    }

    public T_MacroCategoryDao(DaoConfig config) {
        super(config);
    }
    
    public T_MacroCategoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "'T__MACRO_CATEGORY' (" + //
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'ID_MACRO_CATEGORY' INTEGER," + // 1: IdMacroCategory
                "'LANGUAGE_COUNTRY_CODE' TEXT," + // 2: LanguageCountryCode
                "'DESCRIPTION' TEXT);"); // 3: Description
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_T__MACRO_CATEGORY_ID_MACRO_CATEGORY_LANGUAGE_COUNTRY_CODE ON T__MACRO_CATEGORY" +
                " (ID_MACRO_CATEGORY,LANGUAGE_COUNTRY_CODE);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // SQLite removes the table's index together with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'T__MACRO_CATEGORY'";
        db.execSQL(sql);
    }

    /**
     * Binds columns at ordinal plus one, for example Description with ordinal 3 goes to parameter
     * 4. Any null field is left unbound and becomes NULL.
     */
    protected void bindValues(SQLiteStatement stmt, T_MacroCategory entity) {
        // Clears values from an earlier use of the same compiled statement, so null fields are not
        // filled with the previous entity's data.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id inserts NULL into the INTEGER PRIMARY KEY, which makes SQLite assign a new
        // key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer IdMacroCategory = entity.getIdMacroCategory();
        if (IdMacroCategory != null) {
            stmt.bindLong(2, IdMacroCategory);
        }
 
        String LanguageCountryCode = entity.getLanguageCountryCode();
        if (LanguageCountryCode != null) {
            stmt.bindString(3, LanguageCountryCode);
        }
 
        String Description = entity.getDescription();
        if (Description != null) {
            stmt.bindString(4, Description);
        }
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Object entity) {
        bindValues(stmt, (T_MacroCategory) entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first column of this entity's block, which starts at offset in a
        // possibly wider row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public T_MacroCategory readEntity(Cursor cursor, int offset) {
        // Reads each column at offset plus ordinal. With offset 2, Description comes from column
        // 5. Every column is checked with isNull, so NULL stays null instead of becoming 0.
        T_MacroCategory entity = new T_MacroCategory( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // IdMacroCategory
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // LanguageCountryCode
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // Description
        );
        return entity;
    }
     
    /**
     * Overwrites all fields of an existing object, including the key, from the same column layout.
     */
    public void readEntity(Cursor cursor, T_MacroCategory entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIdMacroCategory(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setLanguageCountryCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDescription(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }

    @Override
    public void readEntity(Cursor cursor, Object entity, int offset) {
        readEntity(cursor, (T_MacroCategory) entity, offset);
    }
    
    /**
     * Stores the assigned row id in the entity and returns it as the key.
     */
    protected Long updateKeyAfterInsert(T_MacroCategory entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected Object updateKeyAfterInsert(Object entity, long rowId) {
        return updateKeyAfterInsert((T_MacroCategory) entity, rowId);
    }
    
    /**
     * Returns null for a null entity instead of throwing.
     */
    public Long getKey(T_MacroCategory entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public Object getKey(Object entity) {
        return getKey((T_MacroCategory) entity);
    }

    /**
     * Returning true lets the base class update rows of this entity type.
     */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
