/*
 * Maps T_MaterialCategory objects to and from an SQLite table through greenDAO's AbstractDao.
 * createTable and dropTable manage the schema. bindValues fills a statement from an entity,
 * readEntity builds or refills an entity from a cursor row, and updateKeyAfterInsert stores the
 * new row id back in the entity. A Property ordinal, the column's place in createTable, its cursor
 * offset and its bind index minus one all name the same field, so adding or moving a column means
 * changing all four. The Object overloads only cast and forward, so another type throws
 * ClassCastException.
 */
package com.elrivex.rockwool.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "T__MATERIAL_CATEGORY".
*/
public class T_MaterialCategoryDao extends AbstractDao {

    public static final String TABLENAME = "T__MATERIAL_CATEGORY";

    /**
     * Properties of entity T_MaterialCategory.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property IdMaterialCategory = new Property(1, int.class, "IdMaterialCategory", false, "ID_MATERIAL_CATEGORY");
        public final static Property LanguageCountryCode = new Property(2, String.class, "LanguageCountryCode", false, "LANGUAGE_COUNTRY_CODE");
        public final static Property CategoryName = new Property(3, String.class, "CategoryName", false, "CATEGORY_NAME");
        public final static Property IdMaterialType = new Property(4, int.class, "IdMaterialType", false, "ID_MATERIAL_TYPE");
        public final static Property MaterialTypeName = new Property(5, String.class, "MaterialTypeName", false, "MATERIAL_TYPE_NAME");
        public final static Property MaterialOrder = new Property(6, Integer.class, "MaterialOrder", false, "MATERIAL_ORDER");
    }

    public T_MaterialCategoryDao(DaoConfig config) {
        super(config);
    }
    
    public T_MaterialCategoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The same prefix is used for both the table and the index, so a call with true on an
        // existing schema passes both statements instead of failing on either.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "'T__MATERIAL_CATEGORY' (" + //
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'ID_MATERIAL_CATEGORY' INTEGER NOT NULL ," + // 1: IdMaterialCategory
                "'LANGUAGE_COUNTRY_CODE' TEXT," + // 2: LanguageCountryCode
                "'CATEGORY_NAME' TEXT NOT NULL ," + // 3: CategoryName
                "'ID_MATERIAL_TYPE' INTEGER NOT NULL ," + // 4: IdMaterialType
                "'MATERIAL_TYPE_NAME' TEXT," + // 5: MaterialTypeName
                "'MATERIAL_ORDER' INTEGER);"); // 6: MaterialOrder
        // This runs after the table exists because the index refers to it. SQLite treats NULLs as
        // distinct in a unique index. Two rows with category 3 and a null LANGUAGE_COUNTRY_CODE
        // are both accepted, but a second row with 3 and the same non-null code fails to insert.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_T__MATERIAL_CATEGORY_ID_MATERIAL_CATEGORY_LANGUAGE_COUNTRY_CODE ON T__MATERIAL_CATEGORY" +
                " (ID_MATERIAL_CATEGORY,LANGUAGE_COUNTRY_CODE);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // SQLite drops a table's indexes along with it, so the unique index needs no statement of
        // its own.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'T__MATERIAL_CATEGORY'";
        db.execSQL(sql);
    }

    protected void bindValues(SQLiteStatement stmt, T_MaterialCategory entity) {
        // Clearing matters because a reused statement would otherwise keep the previous entity's
        // value at any index skipped below; indexes that stay unbound act as NULL.
        stmt.clearBindings();
 
        Long Id = entity.getId();
        // A null Id leaves index 1 unbound, so SQLite assigns the next AUTOINCREMENT key on
        // insert.
        if (Id != null) {
            stmt.bindLong(1, Id);
        }
        stmt.bindLong(2, entity.getIdMaterialCategory());
 
        String LanguageCountryCode = entity.getLanguageCountryCode();
        if (LanguageCountryCode != null) {
            stmt.bindString(3, LanguageCountryCode);
        }
        // There is no null check here, matching the NOT NULL column; Android's bindString rejects
        // null with IllegalArgumentException.
        stmt.bindString(4, entity.getCategoryName());
        stmt.bindLong(5, entity.getIdMaterialType());
 
        String MaterialTypeName = entity.getMaterialTypeName();
        if (MaterialTypeName != null) {
            stmt.bindString(6, MaterialTypeName);
        }
 
        Integer MaterialOrder = entity.getMaterialOrder();
        if (MaterialOrder != null) {
            stmt.bindLong(7, MaterialOrder);
        }
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Object entity) {
        bindValues(stmt, (T_MaterialCategory) entity);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's block, and offset shifts it when that block
        // starts later in a wider row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public T_MaterialCategory readEntity(Cursor cursor, int offset) {
        // The int columns are read without isNull checks because the schema declares them NOT
        // NULL, while nullable columns become Java null.
        T_MaterialCategory entity = new T_MaterialCategory( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // Id
            cursor.getInt(offset + 1), // IdMaterialCategory
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // LanguageCountryCode
            cursor.getString(offset + 3), // CategoryName
            cursor.getInt(offset + 4), // IdMaterialType
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // MaterialTypeName
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6) // MaterialOrder
        );
        return entity;
    }
     
    public void readEntity(Cursor cursor, T_MaterialCategory entity, int offset) {
        // Refills an existing entity using the same offsets as the overload that builds a new one,
        // so the two methods must change together.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIdMaterialCategory(cursor.getInt(offset + 1));
        entity.setLanguageCountryCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCategoryName(cursor.getString(offset + 3));
        entity.setIdMaterialType(cursor.getInt(offset + 4));
        entity.setMaterialTypeName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMaterialOrder(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
     }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Object entity, int offset) {
        readEntity(cursor, (T_MaterialCategory) entity, offset);
    }
    
    protected Long updateKeyAfterInsert(T_MaterialCategory entity, long rowId) {
        // For example, an entity inserted with a null Id that SQLite stores as row 12 then returns
        // 12 from getId(), so later updates and deletes can find the row.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    protected Object updateKeyAfterInsert(Object entity, long rowId) {
        return updateKeyAfterInsert((T_MaterialCategory) entity, rowId);
    }
    
    public Long getKey(T_MaterialCategory entity) {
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
        return getKey((T_MaterialCategory) entity);
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returns true since every field has a setter and readEntity can refill an existing
        // instance.
        return true;
    }
    
}
