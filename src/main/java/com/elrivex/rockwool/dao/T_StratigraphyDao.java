/*
 * Maps T_Stratigraphy objects to the T__STRATIGRAPHY SQLite table through the greenDAO AbstractDao
 * base class, in the same way that T_StratigraphyCustomDao handles its table. The base class calls
 * bindValues to write an entity into a statement, readKey and readEntity to rebuild entities from
 * cursor rows, and updateKeyAfterInsert to record the new row id. Unlike the custom table,
 * IS_STANDARD is NOT NULL here and is part of the unique index. Properties ordinal n is cursor
 * offset n and statement parameter n + 1 throughout.
 */
package com.elrivex.rockwool.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class T_StratigraphyDao extends AbstractDao {

    /**
     * Must match the name used in createTable, dropTable and the index statement.
     */
    public static final String TABLENAME = "T__STRATIGRAPHY";

    /**
     * Keep the ordinals, types and column names in step with createTable, bindValues and
     * readEntity. Boolean.TYPE here, unlike Boolean.class in the custom DAO, marks IsStandard as a
     * non-null primitive.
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
          IsStandard = new Property(7, Boolean.TYPE, "isStandard", false, "IS_STANDARD");
       }
    }

    public T_StratigraphyDao(DaoConfig config) {
        super(config);
    }
    
    public T_StratigraphyDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // Prefixes both the table and the index statement, so passing true lets the call run
        // against an existing schema without error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The unique index that follows covers three columns, so one standard row and one
        // non-standard row may share an IDSTRATIGRAPHY and LANGUAGE_COUNTRY_CODE. For example, (5,
        // code, 1) and (5, code, 0) can coexist, but a second (5, code, 1) is rejected.
        db.execSQL("CREATE TABLE " + constraint + "'T__STRATIGRAPHY' (" + //
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'IDSTRATIGRAPHY' INTEGER NOT NULL ," + // 1: IDStratigraphy
                "'LANGUAGE_COUNTRY_CODE' TEXT," + // 2: LanguageCountryCode
                "'IDPRODUCT_GROUP' INTEGER NOT NULL ," + // 3: IDProductGroup
                "'NAME' TEXT," + // 4: Name
                "'SHOW_ORDER' INTEGER," + // 5: ShowOrder
                "'IDSTRATIGRAPHY_VERSION' INTEGER," + // 6: IDStratigraphyVersion
                "'IS_STANDARD' INTEGER NOT NULL );"); // 7: isStandard
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_T__STRATIGRAPHY_IDSTRATIGRAPHY_LANGUAGE_COUNTRY_CODE_IS_STANDARD ON T__STRATIGRAPHY" +
                " (IDSTRATIGRAPHY,LANGUAGE_COUNTRY_CODE,IS_STANDARD);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Drops only the table; SQLite removes its index along with it.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'T__STRATIGRAPHY'";
        db.execSQL(sql);
    }

    protected void bindValues(SQLiteStatement stmt, T_Stratigraphy entity) {
        // Clearing is required because null fields are skipped; otherwise a reused statement would
        // keep the previous entity's value in that slot instead of NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // An unbound key stays NULL, so SQLite assigns the next autoincrement value on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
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
        // Always bound because the field is primitive: true is stored as 1 and false as 0, which
        // keeps the NOT NULL column and its index filled.
        stmt.bindLong(8, entity.getIsStandard() ? 1L: 0L);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Object entity) {
        // AbstractDao is used raw, so this override casts and delegates; passing another type
        // throws ClassCastException.
        bindValues(stmt, (T_Stratigraphy) entity);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first column of this entity's slice of the row; NULL yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public T_Stratigraphy readEntity(Cursor cursor, int offset) {
        // Columns are read at offset plus their ordinal. isStandard has no isNull check because
        // its column is NOT NULL: a stored 1 gives true and 0 gives false.
        T_Stratigraphy entity = new T_Stratigraphy( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // IDStratigraphy
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // LanguageCountryCode
            cursor.getInt(offset + 3), // IDProductGroup
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // Name
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // ShowOrder
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // IDStratigraphyVersion
            cursor.getShort(offset + 7) != 0 // isStandard
        );
        return entity;
    }
     
    /**
     * Fills an existing entity with the same mapping, overwriting every field including id.
     */
    public void readEntity(Cursor cursor, T_Stratigraphy entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIDStratigraphy(cursor.getInt(offset + 1));
        entity.setLanguageCountryCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIDProductGroup(cursor.getInt(offset + 3));
        entity.setName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setShowOrder(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setIDStratigraphyVersion(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setIsStandard(cursor.getShort(offset + 7) != 0);
     }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Object entity, int offset) {
        readEntity(cursor, (T_Stratigraphy) entity, offset);
    }
    
    protected Long updateKeyAfterInsert(T_Stratigraphy entity, long rowId) {
        // Writes the new SQLite row id into the entity so that later updates and deletes by key
        // reach the row.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    protected Object updateKeyAfterInsert(Object entity, long rowId) {
        return updateKeyAfterInsert((T_Stratigraphy) entity, rowId);
    }
    
    public Long getKey(T_Stratigraphy entity) {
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
        return getKey((T_Stratigraphy) entity);
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Reports the entity as mutable, which fits the setter-based readEntity and
        // updateKeyAfterInsert.
        return true;
    }
    
}
