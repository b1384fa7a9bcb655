/*
 * greenDAO mapping between T_Parameters objects and the T__PARAMETERS SQLite table. The static
 * createTable and dropTable methods manage the schema. The greenDAO base class calls the hooks:
 * bindValues when an entity is written, readKey and readEntity when rows are read, and
 * updateKeyAfterInsert to copy the new row id back. The column order is shared by Properties, the
 * CREATE TABLE text, the bind positions and the cursor offsets, so all four must change together.
 */
package com.elrivex.rockwool.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "T__PARAMETERS".
*/
public class T_ParametersDao extends AbstractDao {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "T__PARAMETERS";

    /**
     * Properties of entity T_Parameters.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is also the cursor offset in readEntity, and ordinal plus one is the bind
         * position in bindValues; for example, CodParam is ordinal 3, cursor offset + 3 and bind
         * index 4.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property IdCulture = new Property(1, Integer.class, "IdCulture", false, "ID_CULTURE");
        public final static Property IdParamVersion = new Property(2, Integer.class, "IdParamVersion", false, "ID_PARAM_VERSION");
        public final static Property CodParam = new Property(3, String.class, "CodParam", false, "COD_PARAM");
        public final static Property ValueParam = new Property(4, String.class, "ValueParam", false, "VALUE_PARAM");
        public final static Property BImg = new Property(5, Boolean.class, "bImg", false, "B_IMG");
    }

    public T_ParametersDao(DaoConfig config) {
        super(config);
    }

    public T_ParametersDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, the statement reads CREATE TABLE IF NOT EXISTS 'T__PARAMETERS'
        // (…, so a repeated call does not fail when the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is declared NOT NULL here, which matches the primitive long key that readKey reads
        // without a null check.
        db.execSQL("CREATE TABLE " + constraint + "'T__PARAMETERS' (" +
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL ," + // 0: id
                "'ID_CULTURE' INTEGER," + // 1: IdCulture
                "'ID_PARAM_VERSION' INTEGER," + // 2: IdParamVersion
                "'COD_PARAM' TEXT," + // 3: CodParam
                "'VALUE_PARAM' TEXT," + // 4: ValueParam
                "'B_IMG' INTEGER);"); // 5: bImg
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists true, this yields DROP TABLE IF EXISTS 'T__PARAMETERS', which does nothing
        // when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'T__PARAMETERS'";
        db.execSQL(sql);
    }

    protected void bindValues(SQLiteStatement stmt, T_Parameters entity) {
        // The statement can be reused across entities, and null fields below are skipped rather
        // than bound; without clearing, a skipped slot would keep the previous entity's value
        // instead of becoming NULL.
        stmt.clearBindings();
        // The primitive key is bound unconditionally, so no null check is needed here.
        stmt.bindLong(1, entity.getId());

        Integer IdCulture = entity.getIdCulture();
        if (IdCulture != null) {
            // The Integer is unboxed and widened to long; SQLite keeps it as an INTEGER value.
            stmt.bindLong(2, IdCulture);
        }

        Integer IdParamVersion = entity.getIdParamVersion();
        if (IdParamVersion != null) {
            stmt.bindLong(3, IdParamVersion);
        }

        String CodParam = entity.getCodParam();
        if (CodParam != null) {
            stmt.bindString(4, CodParam);
        }

        String ValueParam = entity.getValueParam();
        if (ValueParam != null) {
            stmt.bindString(5, ValueParam);
        }

        Boolean bImg = entity.getBImg();
        if (bImg != null) {
            // The Boolean is stored as INTEGER: true becomes 1 and false becomes 0; readEntity
            // reverses this by treating any nonzero value as true.
            stmt.bindLong(6, bImg ? 1L: 0L);
        }
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Object entity) {
        // This untyped override exists for the raw AbstractDao and only casts; passing a different
        // entity class throws ClassCastException.
        bindValues(stmt, (T_Parameters) entity);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is read without an isNull check, since the column is declared NOT NULL.
        return cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public T_Parameters readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row, so the same code works when the
        // columns are not first. Each nullable column is tested with isNull so that NULL becomes
        // null rather than a number; bImg is read as a short, so any nonzero value, such as 1 or
        // 2, yields true.
        T_Parameters entity = new T_Parameters(
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // IdCulture
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // IdParamVersion
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // CodParam
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // ValueParam
            cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0 // bImg
        );
        return entity;
    }

    /**
     * Refills an existing instance instead of allocating one, using the same offsets and null
     * handling as the constructing readEntity, and overwrites every field including the key.
     */
    public void readEntity(Cursor cursor, T_Parameters entity, int offset) {
        entity.setId(cursor.getLong(offset + 0));
        entity.setIdCulture(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setIdParamVersion(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setCodParam(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setValueParam(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setBImg(cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0);
     }

    @Override
    public void readEntity(Cursor cursor, Object entity, int offset) {
        readEntity(cursor, (T_Parameters) entity, offset);
    }

    /**
     * Copies the row id SQLite assigned into the entity and returns it as the key; for example,
     * rowId 42 gives getId() == 42.
     */
    protected Long updateKeyAfterInsert(T_Parameters entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected Object updateKeyAfterInsert(Object entity, long rowId) {
        return updateKeyAfterInsert((T_Parameters) entity, rowId);
    }

    /**
     * A null entity yields a null key; otherwise the primitive id is boxed, so the result is never
     * null for a real entity.
     */
    public Long getKey(T_Parameters entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public Object getKey(Object entity) {
        return getKey((T_Parameters) entity);
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        // Returning true lets the base class apply updates to stored rows of this entity.
        return true;
    }

}
