/*
 * Maps T_ActiveVariance objects to rows of the T__ACTIVE_VARIANCE SQLite table for the greenrobot
 * AbstractDao base class, which makes the calls into this class. On insert or update, the base
 * class has bindValues copy the six fields into statement parameters. After an insert, it passes
 * the new row id back through updateKeyAfterInsert. On queries, it rebuilds entities from cursor
 * rows with readEntity and readKey. Each column's position in Properties, in the CREATE TABLE
 * text, in the bind indexes and in the cursor offsets must agree, because these places are linked
 * only by number.
 */
package com.elrivex.rockwool.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class T_ActiveVarianceDao extends AbstractDao {

    public static final String TABLENAME = "T__ACTIVE_VARIANCE";

    /**
     * Properties of entity T_ActiveVariance.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set makes _id the key column. Ordinals double as
         * column positions, so a new property needs the next ordinal and matching slots in
         * createTable, bindValues and both readEntity methods.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property IDVariance = new Property(1, int.class, "IDVariance", false, "IDVARIANCE");
        public final static Property LanguageCountryCode = new Property(2, String.class, "LanguageCountryCode", false, "LANGUAGE_COUNTRY_CODE");
        public final static Property IDProductGroup = new Property(3, int.class, "IDProductGroup", false, "IDPRODUCT_GROUP");
        public final static Property IDMaterialCategory = new Property(4, int.class, "IDMaterialCategory", false, "IDMATERIAL_CATEGORY");
        /**
         * Integer rather than int, so unlike the other int fields this one may be null and maps to
         * a nullable column.
         */
        public final static Property IDVarianceVersion = new Property(5, Integer.class, "IDVarianceVersion", false, "IDVARIANCE_VERSION");
    }

    public T_ActiveVarianceDao(DaoConfig config) {
        super(config);
    }

    public T_ActiveVarianceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Primitive int fields map to NOT NULL columns and the wrapper and String fields to
        // nullable ones. AUTOINCREMENT lets SQLite assign _id whenever none is bound.
        db.execSQL("CREATE TABLE " + constraint + "'T__ACTIVE_VARIANCE' (" +
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'IDVARIANCE' INTEGER NOT NULL ," + // 1: IDVariance
                "'LANGUAGE_COUNTRY_CODE' TEXT," + // 2: LanguageCountryCode
                "'IDPRODUCT_GROUP' INTEGER NOT NULL ," + // 3: IDProductGroup
                "'IDMATERIAL_CATEGORY' INTEGER NOT NULL ," + // 4: IDMaterialCategory
                "'IDVARIANCE_VERSION' INTEGER);"); // 5: IDVarianceVersion
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'T__ACTIVE_VARIANCE'";
        db.execSQL(sql);
    }

    protected void bindValues(SQLiteStatement stmt, T_ActiveVariance entity) {
        // A compiled statement can be reused for several entities, so old bindings are cleared
        // first. Any parameter left unbound below is then written as SQL NULL instead of keeping
        // the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 unbound, so the insert passes NULL for _id and SQLite picks
        // the next key, which then reaches the entity through updateKeyAfterInsert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getIDVariance());
 
        String LanguageCountryCode = entity.getLanguageCountryCode();
        if (LanguageCountryCode != null) {
            stmt.bindString(3, LanguageCountryCode);
        }
        stmt.bindLong(4, entity.getIDProductGroup());
        stmt.bindLong(5, entity.getIDMaterialCategory());
 
        Integer IDVarianceVersion = entity.getIDVarianceVersion();
        if (IDVarianceVersion != null) {
            stmt.bindLong(6, IDVarianceVersion);
        }
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Object entity) {
        bindValues(stmt, (T_ActiveVariance) entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index where this entity's columns begin; with offset 2, the key
        // comes from column 2 and IDVariance from column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public T_ActiveVariance readEntity(Cursor cursor, int offset) {
        // Nullable columns are tested with isNull so a NULL stays null, while the int columns are
        // read directly because the table declares them NOT NULL. Arguments follow the
        // constructor's order, which is the column order.
        T_ActiveVariance entity = new T_ActiveVariance(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // IDVariance
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // LanguageCountryCode
            cursor.getInt(offset + 3), // IDProductGroup
            cursor.getInt(offset + 4), // IDMaterialCategory
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5) // IDVarianceVersion
        );
        return entity;
    }
     
    /**
     * Refills an existing entity in place using the same offsets as the constructing readEntity,
     * so the two must change together.
     */
    public void readEntity(Cursor cursor, T_ActiveVariance entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIDVariance(cursor.getInt(offset + 1));
        entity.setLanguageCountryCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIDProductGroup(cursor.getInt(offset + 3));
        entity.setIDMaterialCategory(cursor.getInt(offset + 4));
        entity.setIDVarianceVersion(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
     }

    @Override
    public void readEntity(Cursor cursor, Object entity, int offset) {
        readEntity(cursor, (T_ActiveVariance) entity, offset);
    }
    
    protected Long updateKeyAfterInsert(T_ActiveVariance entity, long rowId) {
        // Stores the row id SQLite returned for the insert, so later updates and deletes of this
        // object address the right row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected Object updateKeyAfterInsert(Object entity, long rowId) {
        return updateKeyAfterInsert((T_ActiveVariance) entity, rowId);
    }
    
    public Long getKey(T_ActiveVariance entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public Object getKey(Object entity) {
        // Any argument that is not a T_ActiveVariance makes this cast throw ClassCastException.
        return getKey((T_ActiveVariance) entity);
    }

    @Override    
    protected boolean isEntityUpdateable() {
        // True tells the base class that entities of this type may be updated and refreshed in
        // place, which the three-argument readEntity supports.
        return true;
    }
    
}
