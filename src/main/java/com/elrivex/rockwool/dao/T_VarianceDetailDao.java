package com.elrivex.rockwool.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "T__VARIANCE_DETAIL".
*/
public class T_VarianceDetailDao extends AbstractDao {

    public static final String TABLENAME = "T__VARIANCE_DETAIL";

    /**
     * Properties of entity T_VarianceDetail.
     */
    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property IDVariance = new Property(1, int.class, "IDVariance", false, "IDVARIANCE");
        public static final Property LanguageCountryCode = new Property(2, String.class, "LanguageCountryCode", false, "LANGUAGE_COUNTRY_CODE");
        public static final Property ParamName = new Property(3, String.class, "ParamName", false, "PARAM_NAME");
        public static final Property ParamUCode = new Property(4, String.class, "ParamUCode", false, "PARAM_UCODE");
        public static final Property VarianceValue = new Property(5, String.class, "VarianceValue", false, "VARIANCE_VALUE");
        public static final Property IDVarianceVersion = new Property(6, Integer.class, "IDVarianceVersion", false, "IDVARIANCE_VERSION");
    }

    public T_VarianceDetailDao(DaoConfig config) {
        super(config);
    }
    
    public T_VarianceDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "'T__VARIANCE_DETAIL' (" + //
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'IDVARIANCE' INTEGER NOT NULL ," + // 1: IDVariance
                "'LANGUAGE_COUNTRY_CODE' TEXT," + // 2: LanguageCountryCode
                "'PARAM_NAME' TEXT," + // 3: ParamName
                "'PARAM_UCODE' TEXT," + // 4: ParamUCode
                "'VARIANCE_VALUE' TEXT," + // 5: VarianceValue
                "'IDVARIANCE_VERSION' INTEGER);"); // 6: IDVarianceVersion
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'T__VARIANCE_DETAIL'";
        db.execSQL(sql);
    }

    protected void bindValues(SQLiteStatement stmt, T_VarianceDetail entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getIDVariance());
        bindString(stmt, 3, entity.getLanguageCountryCode());
        bindString(stmt, 4, entity.getParamName());
        bindString(stmt, 5, entity.getParamUCode());
        bindString(stmt, 6, entity.getVarianceValue());
 
        Integer IDVarianceVersion = entity.getIDVarianceVersion();
        if (IDVarianceVersion != null) {
            stmt.bindLong(7, IDVarianceVersion);
        }
    }

    private static void bindString(SQLiteStatement stmt, int index, String value) {
        if (value != null) {
            stmt.bindString(index, value);
        }
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Object entity) {
        bindValues(stmt, (T_VarianceDetail) entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public T_VarianceDetail readEntity(Cursor cursor, int offset) {
        T_VarianceDetail entity = new T_VarianceDetail();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    public void readEntity(Cursor cursor, T_VarianceDetail entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIDVariance(cursor.getInt(offset + 1));
        entity.setLanguageCountryCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setParamName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setParamUCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setVarianceValue(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIDVarianceVersion(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
     }

    @Override
    public void readEntity(Cursor cursor, Object entity, int offset) {
        readEntity(cursor, (T_VarianceDetail) entity, offset);
    }
    
    protected Long updateKeyAfterInsert(T_VarianceDetail entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected Object updateKeyAfterInsert(Object entity, long rowId) {
        return updateKeyAfterInsert((T_VarianceDetail) entity, rowId);
    }
    
    public Long getKey(T_VarianceDetail entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public Object getKey(Object entity) {
        return getKey((T_VarianceDetail) entity);
    }

    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
