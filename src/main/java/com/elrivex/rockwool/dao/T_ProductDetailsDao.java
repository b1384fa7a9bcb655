/*
 * Maps T_ProductDetails objects to and from the SQLite table T__PRODUCT_DETAILS for greenDAO's
 * AbstractDao. The Properties ordinals, createTable, the 1-based bind indexes in bindValues and
 * the cursor offsets in both readEntity methods share one column order, so a column change touches
 * all four. No index is created, so identical detail rows can be inserted repeatedly, told apart
 * only by _id. An insert with a null id gets an AUTOINCREMENT row id, which updateKeyAfterInsert
 * copies back into the entity.
 */
package com.elrivex.rockwool.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table T__PRODUCT_DETAILS.
 */
public class T_ProductDetailsDao extends AbstractDao<T_ProductDetails, Long> {

    public static final String TABLENAME = "T__PRODUCT_DETAILS";

    /**
     * Properties of entity T_ProductDetails.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * int.class marks IdDetail and IdProduct as non-nullable properties. This matches their
         * NOT NULL columns and their primitive entity fields.
         */
        public final static Property IdDetail = new Property(1, int.class, "IdDetail", false, "ID_DETAIL");
        public final static Property LanguageCountryCode = new Property(2, String.class, "LanguageCountryCode", false, "LANGUAGE_COUNTRY_CODE");
        public final static Property IdProduct = new Property(3, int.class, "IdProduct", false, "ID_PRODUCT");
        public final static Property Thickness = new Property(4, Integer.class, "Thickness", false, "THICKNESS");
        public final static Property DetailName = new Property(5, String.class, "DetailName", false, "DETAIL_NAME");
        public final static Property DetailUM = new Property(6, String.class, "DetailUM", false, "DETAIL_UM");
        public final static Property ValueType = new Property(7, String.class, "ValueType", false, "VALUE_TYPE");
        public final static Property Value = new Property(8, String.class, "Value", false, "VALUE");
        public final static Property SectionName = new Property(9, String.class, "SectionName", false, "SECTION_NAME");
    };


    public T_ProductDetailsDao(DaoConfig config) {
        super(config);
    }

    public T_ProductDetailsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Besides the key, ID_DETAIL and ID_PRODUCT are the only NOT NULL columns; every other
        // column accepts NULL.
        db.execSQL("CREATE TABLE " + constraint + "'T__PRODUCT_DETAILS' (" +
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'ID_DETAIL' INTEGER NOT NULL ," + // 1: IdDetail
                "'LANGUAGE_COUNTRY_CODE' TEXT," + // 2: LanguageCountryCode
                "'ID_PRODUCT' INTEGER NOT NULL ," + // 3: IdProduct
                "'THICKNESS' INTEGER," + // 4: Thickness
                "'DETAIL_NAME' TEXT," + // 5: DetailName
                "'DETAIL_UM' TEXT," + // 6: DetailUM
                "'VALUE_TYPE' TEXT," + // 7: ValueType
                "'VALUE' TEXT," + // 8: Value
                "'SECTION_NAME' TEXT);"); // 9: SectionName
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Only the table is dropped, since createTable made no index for it.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'T__PRODUCT_DETAILS'";
        db.execSQL(sql);
    }

    /**
     * Parameter n carries column ordinal n-1. Nullable fields are bound only when set, so a null
     * Thickness leaves parameter 5 as NULL.
     */
    @Override
    protected void bindValues(SQLiteStatement stmt, T_ProductDetails entity) {
        // Clearing first makes every parameter skipped below NULL, rather than a value left over
        // from an earlier bind on this statement.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // getIdDetail returns a primitive, so this is bound unconditionally; an unset field stores
        // 0.
        stmt.bindLong(2, entity.getIdDetail());
 
        String LanguageCountryCode = entity.getLanguageCountryCode();
        if (LanguageCountryCode != null) {
            stmt.bindString(3, LanguageCountryCode);
        }
        // Bound unconditionally for the same reason as IdDetail.
        stmt.bindLong(4, entity.getIdProduct());
 
        Integer Thickness = entity.getThickness();
        if (Thickness != null) {
            stmt.bindLong(5, Thickness);
        }
 
        String DetailName = entity.getDetailName();
        if (DetailName != null) {
            stmt.bindString(6, DetailName);
        }
 
        String DetailUM = entity.getDetailUM();
        if (DetailUM != null) {
            stmt.bindString(7, DetailUM);
        }
 
        String ValueType = entity.getValueType();
        if (ValueType != null) {
            stmt.bindString(8, ValueType);
        }
 
        String Value = entity.getValue();
        if (Value != null) {
            stmt.bindString(9, Value);
        }
 
        String SectionName = entity.getSectionName();
        if (SectionName != null) {
            stmt.bindString(10, SectionName);
        }
    }

    /**
     * Reads the key from the first column of this entity's slice. With offset 3, for example, _id
     * comes from cursor column 3 and SectionName from column 12.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Creates a new entity from columns offset through offset+9. The two NOT NULL integer columns
     * are read with getInt directly. Every nullable column goes through isNull, so SQL NULL
     * becomes Java null.
     */
    @Override
    public T_ProductDetails readEntity(Cursor cursor, int offset) {
        T_ProductDetails entity = new T_ProductDetails(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // IdDetail
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // LanguageCountryCode
            cursor.getInt(offset + 3), // IdProduct
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // Thickness
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // DetailName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // DetailUM
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // ValueType
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // Value
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // SectionName
        );
        return entity;
    }
     
    /**
     * Overwrites an existing object's fields with the same mapping as the constructor-based
     * readEntity, which lets the base class refresh an instance in place.
     */
    @Override
    public void readEntity(Cursor cursor, T_ProductDetails entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIdDetail(cursor.getInt(offset + 1));
        entity.setLanguageCountryCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIdProduct(cursor.getInt(offset + 3));
        entity.setThickness(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setDetailName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDetailUM(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setValueType(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setValue(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSectionName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
    
    /**
     * Keeps the row id SQLite assigned during insert, so getKey returns it for later updates and
     * deletes.
     */
    @Override
    protected Long updateKeyAfterInsert(T_ProductDetails entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns null for a null entity and for one whose id has not been assigned yet.
     */
    @Override
    public Long getKey(T_ProductDetails entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Declares the entity changeable in place, which the setter-based readEntity relies on.
     */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
