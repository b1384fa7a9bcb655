/*
 * Maps T_Product objects to and from the SQLite table T__PRODUCT for greenDAO's AbstractDao, which
 * calls the overrides here when it inserts, updates, loads and refreshes rows. One column order is
 * shared by four places: the Properties ordinals, createTable, the 1-based bind indexes in
 * bindValues and the cursor offsets in both readEntity methods. Adding or moving a column means
 * changing all four together. Inserting an entity whose id is null leaves _id unbound, so SQLite
 * assigns the next AUTOINCREMENT value, and updateKeyAfterInsert writes that row id back into the
 * object.
 */
package com.elrivex.rockwool.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table T__PRODUCT.
 */
public class T_ProductDao extends AbstractDao<T_Product, Long> {

    public static final String TABLENAME = "T__PRODUCT";

    /**
     * Properties of entity T_Product.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the column's position in the table and in this entity's slice of a
         * cursor row. Id is the only primary-key property, which is why the DAO's key type is
         * Long.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property IdProduct = new Property(1, Integer.class, "IdProduct", false, "ID_PRODUCT");
        public final static Property LanguageCountryCode = new Property(2, String.class, "LanguageCountryCode", false, "LANGUAGE_COUNTRY_CODE");
        public final static Property IdProductGroup = new Property(3, Integer.class, "IdProductGroup", false, "ID_PRODUCT_GROUP");
        public final static Property Description = new Property(4, String.class, "Description", false, "DESCRIPTION");
        public final static Property UValueColor = new Property(5, String.class, "UValueColor", false, "UVALUE_COLOR");
        public final static Property Details = new Property(6, String.class, "Details", false, "DETAILS");
        public final static Property Installation = new Property(7, String.class, "Installation", false, "INSTALLATION");
        public final static Property Benefits = new Property(8, String.class, "Benefits", false, "BENEFITS");
        public final static Property Benefit1 = new Property(9, String.class, "Benefit1", false, "BENEFIT1");
        public final static Property Benefit2 = new Property(10, String.class, "Benefit2", false, "BENEFIT2");
        public final static Property Benefit3 = new Property(11, String.class, "Benefit3", false, "BENEFIT3");
        public final static Property Benefit4 = new Property(12, String.class, "Benefit4", false, "BENEFIT4");
    };


    public T_ProductDao(DaoConfig config) {
        super(config);
    }

    public T_ProductDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The same constraint prefix is used for the unique index that follows, so with
        // ifNotExists both statements do nothing on an existing schema. That index rejects a
        // second row with the same ID_PRODUCT, ID_PRODUCT_GROUP and LANGUAGE_COUNTRY_CODE. SQLite
        // treats NULLs as distinct in unique indexes, so rows with any of the three null never
        // collide.
        db.execSQL("CREATE TABLE " + constraint + "'T__PRODUCT' (" +
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'ID_PRODUCT' INTEGER," + // 1: IdProduct
                "'LANGUAGE_COUNTRY_CODE' TEXT," + // 2: LanguageCountryCode
                "'ID_PRODUCT_GROUP' INTEGER," + // 3: IdProductGroup
                "'DESCRIPTION' TEXT NOT NULL ," + // 4: Description
                "'UVALUE_COLOR' TEXT NOT NULL ," + // 5: UValueColor
                "'DETAILS' TEXT NOT NULL ," + // 6: Details
                "'INSTALLATION' TEXT NOT NULL ," + // 7: Installation
                "'BENEFITS' TEXT NOT NULL ," + // 8: Benefits
                "'BENEFIT1' TEXT," + // 9: Benefit1
                "'BENEFIT2' TEXT," + // 10: Benefit2
                "'BENEFIT3' TEXT," + // 11: Benefit3
                "'BENEFIT4' TEXT);"); // 12: Benefit4
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_T__PRODUCT_ID_PRODUCT_ID_PRODUCT_GROUP_LANGUAGE_COUNTRY_CODE ON T__PRODUCT" +
                " (ID_PRODUCT,ID_PRODUCT_GROUP,LANGUAGE_COUNTRY_CODE);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // SQLite removes a table's indexes when the table is dropped, so the unique index needs no
        // separate DROP INDEX.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'T__PRODUCT'";
        db.execSQL(sql);
    }

    /**
     * Parameter n carries column ordinal n-1, so Benefit4 (ordinal 12) goes to parameter 13.
     */
    @Override
    protected void bindValues(SQLiteStatement stmt, T_Product entity) {
        // Without clearing, a parameter skipped below for a null field would keep the value last
        // bound to it on this statement instead of becoming NULL.
        stmt.clearBindings();

        // A null id is left unbound, so the INSERT stores NULL in _id and SQLite picks the
        // AUTOINCREMENT value.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer IdProduct = entity.getIdProduct();
        if (IdProduct != null) {
            stmt.bindLong(2, IdProduct);
        }
 
        String LanguageCountryCode = entity.getLanguageCountryCode();
        if (LanguageCountryCode != null) {
            stmt.bindString(3, LanguageCountryCode);
        }
 
        Integer IdProductGroup = entity.getIdProductGroup();
        if (IdProductGroup != null) {
            stmt.bindLong(4, IdProductGroup);
        }
        // These five fields map to NOT NULL columns and are bound without a null check. bindString
        // rejects a null argument, so the entity must carry non-null text for all five before an
        // insert or update.
        stmt.bindString(5, entity.getDescription());
        stmt.bindString(6, entity.getUValueColor());
        stmt.bindString(7, entity.getDetails());
        stmt.bindString(8, entity.getInstallation());
        stmt.bindString(9, entity.getBenefits());
 
        String Benefit1 = entity.getBenefit1();
        if (Benefit1 != null) {
            stmt.bindString(10, Benefit1);
        }
 
        String Benefit2 = entity.getBenefit2();
        if (Benefit2 != null) {
            stmt.bindString(11, Benefit2);
        }
 
        String Benefit3 = entity.getBenefit3();
        if (Benefit3 != null) {
            stmt.bindString(12, Benefit3);
        }
 
        String Benefit4 = entity.getBenefit4();
        if (Benefit4 != null) {
            stmt.bindString(13, Benefit4);
        }
    }

    /**
     * Reads only the primary key. offset is where this entity's columns start in the row, so a
     * query that puts T__PRODUCT after five other columns passes offset 5 and the key comes from
     * column 5.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public T_Product readEntity(Cursor cursor, int offset) {
        // Builds a new entity from columns offset through offset+12. Nullable columns go through
        // isNull so SQL NULL becomes Java null; the five NOT NULL text columns are read directly.
        T_Product entity = new T_Product(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // IdProduct
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // LanguageCountryCode
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // IdProductGroup
            cursor.getString(offset + 4), // Description
            cursor.getString(offset + 5), // UValueColor
            cursor.getString(offset + 6), // Details
            cursor.getString(offset + 7), // Installation
            cursor.getString(offset + 8), // Benefits
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // Benefit1
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // Benefit2
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // Benefit3
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12) // Benefit4
        );
        return entity;
    }
     
    /**
     * Uses the same mapping as the constructor-based readEntity but overwrites an existing object,
     * so the base class can refresh an instance in place.
     */
    @Override
    public void readEntity(Cursor cursor, T_Product entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIdProduct(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setLanguageCountryCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIdProductGroup(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setDescription(cursor.getString(offset + 4));
        entity.setUValueColor(cursor.getString(offset + 5));
        entity.setDetails(cursor.getString(offset + 6));
        entity.setInstallation(cursor.getString(offset + 7));
        entity.setBenefits(cursor.getString(offset + 8));
        entity.setBenefit1(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setBenefit2(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setBenefit3(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setBenefit4(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
     }
    
    /**
     * Storing the row id assigned during insert lets later updates and deletes find this row
     * through getKey.
     */
    @Override
    protected Long updateKeyAfterInsert(T_Product entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns null both for a null entity and for one not yet inserted, whose id is still null.
     */
    @Override
    public Long getKey(T_Product entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Marks T_Product objects as changeable in place, which the setter-based readEntity above
     * depends on.
     */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
