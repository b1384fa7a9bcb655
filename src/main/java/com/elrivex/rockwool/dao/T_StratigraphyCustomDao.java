/*
 * Maps T_StratigraphyCustom objects to the T__STRATIGRAPHY_CUSTOM SQLite table through the
 * greenDAO AbstractDao base class. The static createTable and dropTable methods manage the schema,
 * and Properties fixes each column's position, Java type and name. The base class calls bindValues
 * to write an entity into a statement, readKey and readEntity to turn cursor rows back into
 * entities, and updateKeyAfterInsert to store the new row id. Column position is the shared
 * contract: Properties ordinal n is cursor offset n and statement parameter n + 1.
 */
package com.elrivex.rockwool.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class T_StratigraphyCustomDao extends AbstractDao {

    /**
     * Must match the table name used in createTable, dropTable and the index statement.
     */
    public static final String TABLENAME = "T__STRATIGRAPHY_CUSTOM";

    /**
     * The ordinals, types and column names here must stay in step with createTable, bindValues and
     * readEntity. Integer.TYPE marks the two non-null primitive columns, while Boolean.class lets
     * IsStandard be null.
     */
    public static class Properties {

       public static final Property Id;

       public static final Property IDStratigraphy;

       public static final Property LanguageCountryCode;

       public static final Property IDProductGroup;

       public static final Property Name;

       public static final Property ShowOrder;

       public static final Property IDStratigraphyVersion;

       public static final Property IsStandard;


       static {
          Id = new Property(0, Long.class, "id", true, "_id");
          IDStratigraphy = new Property(1, Integer.TYPE, "IDStratigraphy", false, "IDSTRATIGRAPHY");
          LanguageCountryCode = new Property(2, String.class, "LanguageCountryCode", false, "LANGUAGE_COUNTRY_CODE");
          IDProductGroup = new Property(3, Integer.TYPE, "IDProductGroup", false, "IDPRODUCT_GROUP");
          Name = new Property(4, String.class, "Name", false, "NAME");
          ShowOrder = new Property(5, Integer.class, "ShowOrder", false, "SHOW_ORDER");
          IDStratigraphyVersion = new Property(6, Integer.class, "IDStratigraphyVersion", false, "IDSTRATIGRAPHY_VERSION");
          IsStandard = new Property(7, Boolean.class, "isStandard", false, "IS_STANDARD");
       }
    }

    public T_StratigraphyCustomDao(DaoConfig config) {
        super(config);
    }
    
    public T_StratigraphyCustomDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The same prefix goes on both the table and the index. With true, the call succeeds on an
        // existing schema; with false, it fails if either already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The table must exist before the unique index that follows. That index allows only one
        // row for each IDSTRATIGRAPHY and LANGUAGE_COUNTRY_CODE pair, but SQLite treats NULLs as
        // distinct, so rows with a null code never collide.
        db.execSQL("CREATE TABLE " + constraint + "'T__STRATIGRAPHY_CUSTOM' (" + //
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'IDSTRATIGRAPHY' INTEGER NOT NULL ," + // 1: IDStratigraphy
                "'LANGUAGE_COUNTRY_CODE' TEXT," + // 2: LanguageCountryCode
                "'IDPRODUCT_GROUP' INTEGER NOT NULL ," + // 3: IDProductGroup
                "'NAME' TEXT," + // 4: Name
                "'SHOW_ORDER' INTEGER," + // 5: ShowOrder
                "'IDSTRATIGRAPHY_VERSION' INTEGER," + // 6: IDStratigraphyVersion
                "'IS_STANDARD' INTEGER);"); // 7: isStandard
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_T__STRATIGRAPHY_CUSTOM_IDSTRATIGRAPHY_LANGUAGE_COUNTRY_CODE ON T__STRATIGRAPHY_CUSTOM" +
                " (IDSTRATIGRAPHY,LANGUAGE_COUNTRY_CODE);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Drops only the table; SQLite removes its index along with it.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'T__STRATIGRAPHY_CUSTOM'";
        db.execSQL(sql);
    }

    protected void bindValues(SQLiteStatement stmt, T_StratigraphyCustom entity) {
        // Clearing is required because null fields are skipped rather than bound. Without it, a
        // reused statement would keep the previous entity's value in that slot instead of NULL.
        stmt.clearBindings();
 
        // Leaving parameter 1 unbound makes it NULL, so on insert SQLite picks the next
        // autoincrement key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Primitive fields are bound unconditionally, so an unset value is stored as 0 and the NOT
        // NULL constraint always holds.
        stmt.bindLong(2, entity.getIDStratigraphy());
 
        String LanguageCountryCode = entity.getLanguageCountryCode();
        if (LanguageCountryCode != null) {
            stmt.bindString(3, LanguageCountryCode);
        }
        stmt.bindLong(4, entity.getIDProductGroup());
 
        String Name = entity.getName();
        if (Name != null) {
            stmt.bindString(5, Name);
        }
 
        Integer ShowOrder = entity.getShowOrder();
        if (ShowOrder != null) {
            stmt.bindLong(6, ShowOrder);
        }
 
        Integer IDStratigraphyVersion = entity.getIDStratigraphyVersion();
        if (IDStratigraphyVersion != null) {
            stmt.bindLong(7, IDStratigraphyVersion);
        }
 
        // Maps the three states: null stays NULL, true becomes 1 and false becomes 0.
        Boolean isStandard = entity.getIsStandard();
        if (isStandard != null) {
            stmt.bindLong(8, isStandard ? 1L: 0L);
        }
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Object entity) {
        // AbstractDao is used raw here, so these Object overloads cast and delegate to the typed
        // methods; passing any other type throws ClassCastException.
        bindValues(stmt, (T_StratigraphyCustom) entity);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's slice of the row; the offset allows other
        // columns to come before it. A NULL key yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public T_StratigraphyCustom readEntity(Cursor cursor, int offset) {
        // Each column is read at offset plus its Properties ordinal. Nullable columns check isNull
        // first so that NULL becomes null, while the two NOT NULL int columns are read directly.
        // For isStandard, a stored 1 gives true, 0 gives false and NULL gives null.
        T_StratigraphyCustom entity = new T_StratigraphyCustom( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // IDStratigraphy
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // LanguageCountryCode
            cursor.getInt(offset + 3), // IDProductGroup
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // Name
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // ShowOrder
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // IDStratigraphyVersion
            cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0 // isStandard
        );
        return entity;
    }
     
    /**
     * Uses the same mapping as the method above but writes into an existing entity, overwriting
     * every field including id.
     */
    public void readEntity(Cursor cursor, T_StratigraphyCustom entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIDStratigraphy(cursor.getInt(offset + 1));
        entity.setLanguageCountryCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIDProductGroup(cursor.getInt(offset + 3));
        entity.setName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setShowOrder(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setIDStratigraphyVersion(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setIsStandard(cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0);
     }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Object entity, int offset) {
        readEntity(cursor, (T_StratigraphyCustom) entity, offset);
    }
    
    protected Long updateKeyAfterInsert(T_StratigraphyCustom entity, long rowId) {
        // Stores the SQLite row id in the entity so later updates or deletes can find the row by
        // key; the same value is returned as the key.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    protected Object updateKeyAfterInsert(Object entity, long rowId) {
        return updateKeyAfterInsert((T_StratigraphyCustom) entity, rowId);
    }
    
    public Long getKey(T_StratigraphyCustom entity) {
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
        return getKey((T_StratigraphyCustom) entity);
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Reports the entity as mutable, which fits readEntity and updateKeyAfterInsert changing
        // it in place through setters.
        return true;
    }
    
}
