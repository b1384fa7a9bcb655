/*
 * Maps T_Variance entities to and from the SQLite table T__VARIANCE through greenDAO's
 * AbstractDao. Five columns share one order across the Properties ordinals, the createTable column
 * list, the 1-based bind indexes and the cursor offsets in readEntity. Any change to a column has
 * to be made in all of these. On insert, the fields are bound by bindValues and the generated row
 * id comes back through updateKeyAfterInsert. readKey and the readEntity pair rebuild or refresh
 * an entity from a cursor row.
 */
package com.elrivex.rockwool.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "T__VARIANCE".
*/
public class T_VarianceDao extends AbstractDao {

    /**
     * createTable and dropTable repeat this name literally rather than using the constant.
     */
    public static final String TABLENAME = "T__VARIANCE";

    /**
     * Properties of entity T_Variance.
     */
    public static class Properties {
        /**
         * The only primary-key property, stored in _id.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The only primitive-typed property, which matches the NOT NULL column in createTable.
         */
        public static final Property IDVarianceVersion = new Property(1, int.class, "IDVarianceVersion", false, "IDVARIANCE_VERSION");
        public static final Property LanguageCountryCode = new Property(2, String.class, "LanguageCountryCode", false, "LANGUAGE_COUNTRY_CODE");
        public static final Property VarianceName = new Property(3, String.class, "VarianceName", false, "VARIANCE_NAME");
        public static final Property VarianceUCode = new Property(4, String.class, "VarianceUCode", false, "VARIANCE_UCODE");
    }

    public T_VarianceDao(DaoConfig config) {
        super(config);
    }
    
    public T_VarianceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // Passing false makes execSQL throw when the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "'T__VARIANCE' (" + //
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'IDVARIANCE_VERSION' INTEGER NOT NULL ," + // 1: IDVarianceVersion
                "'LANGUAGE_COUNTRY_CODE' TEXT," + // 2: LanguageCountryCode
                "'VARIANCE_NAME' TEXT," + // 3: VarianceName
                "'VARIANCE_UCODE' TEXT);"); // 4: VarianceUCode
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Passing false makes execSQL throw when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'T__VARIANCE'";
        db.execSQL(sql);
    }

    /**
     * Parameter index is ordinal + 1: id binds to 1 and VarianceUCode to 5. Null fields are
     * skipped and so stay NULL after the clear.
     */
    protected void bindValues(SQLiteStatement stmt, T_Variance entity) {
        // Without this, a reused statement would keep a previous row's string for any field that
        // is null here.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // Leaving a null id unbound lets AUTOINCREMENT choose the key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Always bound, because the int cannot be null.
        stmt.bindLong(2, entity.getIDVarianceVersion());
 
        String LanguageCountryCode = entity.getLanguageCountryCode();
        if (LanguageCountryCode != null) {
            stmt.bindString(3, LanguageCountryCode);
        }
 
        String VarianceName = entity.getVarianceName();
        if (VarianceName != null) {
            stmt.bindString(4, VarianceName);
        }
 
        String VarianceUCode = entity.getVarianceUCode();
        if (VarianceUCode != null) {
            stmt.bindString(5, VarianceUCode);
        }
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Object entity) {
        bindValues(stmt, (T_Variance) entity);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block in the cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public T_Variance readEntity(Cursor cursor, int offset) {
        // Reads columns offset to offset + 4. With offset 0, VarianceName comes from column 3.
        // Text columns that are NULL become null strings.
        T_Variance entity = new T_Variance( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // IDVarianceVersion
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // LanguageCountryCode
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // VarianceName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // VarianceUCode
        );
        return entity;
    }
     
    /**
     * Refreshes an existing object in place, using the same column offsets as the
     * constructor-based readEntity.
     */
    public void readEntity(Cursor cursor, T_Variance entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // No isNull check, matching the primitive field and the NOT NULL column.
        entity.setIDVarianceVersion(cursor.getInt(offset + 1));
        entity.setLanguageCountryCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setVarianceName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setVarianceUCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }

    @Override
    public void readEntity(Cursor cursor, Object entity, int offset) {
        readEntity(cursor, (T_Variance) entity, offset);
    }
    
    /**
     * Stores the row id from the insert in the entity so later updates and deletes can find the
     * row.
     */
    protected Long updateKeyAfterInsert(T_Variance entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected Object updateKeyAfterInsert(Object entity, long rowId) {
        return updateKeyAfterInsert((T_Variance) entity, rowId);
    }
    
    /**
     * Gives null for a null entity as well as for an entity that has no id yet.
     */
    public Long getKey(T_Variance entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public Object getKey(Object entity) {
        // A non-T_Variance argument fails the cast with ClassCastException.
        return getKey((T_Variance) entity);
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // true lets rows of this table be updated after insert.
        return true;
    }
    
}
