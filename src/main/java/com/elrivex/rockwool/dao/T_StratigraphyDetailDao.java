/*
 * Maps T_StratigraphyDetail entities to and from the SQLite table T__STRATIGRAPHY_DETAIL through
 * greenDAO's AbstractDao. One shared order of 18 columns governs four places: the Properties
 * ordinals, the column order in createTable, the 1-based bind indexes in bindValues and the cursor
 * offsets in both readEntity methods. A column added or moved must therefore change in all four
 * places. On insert, AbstractDao binds fields through bindValues and then hands the new row id to
 * updateKeyAfterInsert. On load, readKey and readEntity turn a cursor row back into an entity. The
 * Object-typed overrides only cast and forward to the typed versions.
 */
package com.elrivex.rockwool.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "T__STRATIGRAPHY_DETAIL".
*/
public class T_StratigraphyDetailDao extends AbstractDao {

    /**
     * createTable and dropTable spell this same name out literally, so renaming the table means
     * changing all three.
     */
    public static final String TABLENAME = "T__STRATIGRAPHY_DETAIL";

    /**
     * Properties of entity T_StratigraphyDetail.
     */
    public static class Properties {
        /**
         * Only Id is flagged as primary key (fourth argument true), and its column _id holds the
         * row id that updateKeyAfterInsert writes back.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Declared as primitive int to match the NOT NULL column, so bindValues always binds it
         * and the reads take it without a null check. Every later property is a nullable wrapper
         * or String.
         */
        public static final Property IDStratigraphy = new Property(1, int.class, "IDStratigraphy", false, "IDSTRATIGRAPHY");
        public static final Property LanguageCountryCode = new Property(2, String.class, "LanguageCountryCode", false, "LANGUAGE_COUNTRY_CODE");
        public static final Property LayerNumber = new Property(3, Integer.class, "LayerNumber", false, "LAYER_NUMBER");
        public static final Property IDProduct = new Property(4, Integer.class, "IDProduct", false, "IDPRODUCT");
        public static final Property IDMaterial = new Property(5, Integer.class, "IDMaterial", false, "IDMATERIAL");
        public static final Property IDCustomMaterial = new Property(6, Integer.class, "IDCustomMaterial", false, "IDCUSTOM_MATERIAL");
        public static final Property Thickness = new Property(7, Float.class, "Thickness", false, "THICKNESS");
        public static final Property Percentuage = new Property(8, Float.class, "Percentuage", false, "PERCENTUAGE");
        public static final Property IDSpecialProduct = new Property(9, Integer.class, "IDSpecialProduct", false, "IDSPECIAL_PRODUCT");
        public static final Property UnitSurface = new Property(10, Float.class, "UnitSurface", false, "UNIT_SURFACE");
        public static final Property NumberM2 = new Property(11, Integer.class, "NumberM2", false, "NUMBER_M2");
        public static final Property HeatingPresent = new Property(12, String.class, "HeatingPresent", false, "HEATING_PRESENT");
        public static final Property HeatingHeight = new Property(13, Float.class, "HeatingHeight", false, "HEATING_HEIGHT");
        public static final Property IDStratigraphyVersion = new Property(14, Integer.class, "IDStratigraphyVersion", false, "IDSTRATIGRAPHY_VERSION");
        public static final Property IDSecondMaterial = new Property(15, Integer.class, "IDSecondMaterial", false, "IDSECOND_MATERIAL");
        public static final Property PercentuageSecondMaterial = new Property(16, Float.class, "PercentuageSecondMaterial", false, "PERCENTUAGE_SECOND_MATERIAL");
        public static final Property AirGapLevel = new Property(17, Integer.class, "AirGapLevel", false, "AIR_GAP_LEVEL");
    }

    public T_StratigraphyDetailDao(DaoConfig config) {
        super(config);
    }
    
    public T_StratigraphyDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS and leaves an
        // existing table alone. With false, creating a table that already exists makes execSQL
        // throw.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are listed in Properties ordinal order. Because _id is INTEGER PRIMARY KEY
        // AUTOINCREMENT, SQLite picks the id when none is bound, and Float fields are stored as
        // REAL.
        db.execSQL("CREATE TABLE " + constraint + "'T__STRATIGRAPHY_DETAIL' (" + //
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'IDSTRATIGRAPHY' INTEGER NOT NULL ," + // 1: IDStratigraphy
                "'LANGUAGE_COUNTRY_CODE' TEXT," + // 2: LanguageCountryCode
                "'LAYER_NUMBER' INTEGER," + // 3: LayerNumber
                "'IDPRODUCT' INTEGER," + // 4: IDProduct
                "'IDMATERIAL' INTEGER," + // 5: IDMaterial
                "'IDCUSTOM_MATERIAL' INTEGER," + // 6: IDCustomMaterial
                "'THICKNESS' REAL," + // 7: Thickness
                "'PERCENTUAGE' REAL," + // 8: Percentuage
                "'IDSPECIAL_PRODUCT' INTEGER," + // 9: IDSpecialProduct
                "'UNIT_SURFACE' REAL," + // 10: UnitSurface
                "'NUMBER_M2' INTEGER," + // 11: NumberM2
                "'HEATING_PRESENT' TEXT," + // 12: HeatingPresent
                "'HEATING_HEIGHT' REAL," + // 13: HeatingHeight
                "'IDSTRATIGRAPHY_VERSION' INTEGER," + // 14: IDStratigraphyVersion
                "'IDSECOND_MATERIAL' INTEGER," + // 15: IDSecondMaterial
                "'PERCENTUAGE_SECOND_MATERIAL' REAL," + // 16: PercentuageSecondMaterial
                "'AIR_GAP_LEVEL' INTEGER);"); // 17: AirGapLevel
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'T__STRATIGRAPHY_DETAIL'";
        db.execSQL(sql);
    }

    /**
     * Binds each field to parameter ordinal + 1, because SQLite parameters start at 1: Id goes to
     * 1 and AirGapLevel to 18. A null field is left unbound and is therefore written as NULL.
     */
    protected void bindValues(SQLiteStatement stmt, T_StratigraphyDetail entity) {
        // The statement can be reused for several rows. Clearing first ensures that a field which
        // is null now does not keep the value bound for the previous entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves the key unbound, so SQLite assigns a new one on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The value is primitive, so it is bound every time, 0 included.
        stmt.bindLong(2, entity.getIDStratigraphy());
 
        String LanguageCountryCode = entity.getLanguageCountryCode();
        if (LanguageCountryCode != null) {
            stmt.bindString(3, LanguageCountryCode);
        }
 
        Integer LayerNumber = entity.getLayerNumber();
        if (LayerNumber != null) {
            stmt.bindLong(4, LayerNumber);
        }
 
        Integer IDProduct = entity.getIDProduct();
        if (IDProduct != null) {
            stmt.bindLong(5, IDProduct);
        }
 
        Integer IDMaterial = entity.getIDMaterial();
        if (IDMaterial != null) {
            stmt.bindLong(6, IDMaterial);
        }
 
        Integer IDCustomMaterial = entity.getIDCustomMaterial();
        if (IDCustomMaterial != null) {
            stmt.bindLong(7, IDCustomMaterial);
        }
 
        Float Thickness = entity.getThickness();
        if (Thickness != null) {
            // The Float widens to double for bindDouble, and the column is REAL.
            stmt.bindDouble(8, Thickness);
        }
 
        Float Percentuage = entity.getPercentuage();
        if (Percentuage != null) {
            stmt.bindDouble(9, Percentuage);
        }
 
        Integer IDSpecialProduct = entity.getIDSpecialProduct();
        if (IDSpecialProduct != null) {
            stmt.bindLong(10, IDSpecialProduct);
        }
 
        Float UnitSurface = entity.getUnitSurface();
        if (UnitSurface != null) {
            stmt.bindDouble(11, UnitSurface);
        }
 
        Integer NumberM2 = entity.getNumberM2();
        if (NumberM2 != null) {
            stmt.bindLong(12, NumberM2);
        }
 
        String HeatingPresent = entity.getHeatingPresent();
        if (HeatingPresent != null) {
            stmt.bindString(13, HeatingPresent);
        }
 
        Float HeatingHeight = entity.getHeatingHeight();
        if (HeatingHeight != null) {
            stmt.bindDouble(14, HeatingHeight);
        }
 
        Integer IDStratigraphyVersion = entity.getIDStratigraphyVersion();
        if (IDStratigraphyVersion != null) {
            stmt.bindLong(15, IDStratigraphyVersion);
        }
 
        Integer IDSecondMaterial = entity.getIDSecondMaterial();
        if (IDSecondMaterial != null) {
            stmt.bindLong(16, IDSecondMaterial);
        }
 
        Float PercentuageSecondMaterial = entity.getPercentuageSecondMaterial();
        if (PercentuageSecondMaterial != null) {
            stmt.bindDouble(17, PercentuageSecondMaterial);
        }
 
        Integer AirGapLevel = entity.getAirGapLevel();
        if (AirGapLevel != null) {
            stmt.bindLong(18, AirGapLevel);
        }
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Object entity) {
        // Throws ClassCastException for any object that is not a T_StratigraphyDetail.
        bindValues(stmt, (T_StratigraphyDetail) entity);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin, and the key is the first
        // of them. A NULL key gives null rather than a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public T_StratigraphyDetail readEntity(Cursor cursor, int offset) {
        // Reads columns offset through offset + 17 in Properties order: with offset 3, id comes
        // from column 3 and AirGapLevel from column 20. Each nullable column is checked with
        // isNull so that a NULL becomes null in the entity.
        T_StratigraphyDetail entity = new T_StratigraphyDetail( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // IDStratigraphy
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // LanguageCountryCode
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // LayerNumber
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // IDProduct
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // IDMaterial
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // IDCustomMaterial
            cursor.isNull(offset + 7) ? null : cursor.getFloat(offset + 7), // Thickness
            cursor.isNull(offset + 8) ? null : cursor.getFloat(offset + 8), // Percentuage
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // IDSpecialProduct
            cursor.isNull(offset + 10) ? null : cursor.getFloat(offset + 10), // UnitSurface
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // NumberM2
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // HeatingPresent
            cursor.isNull(offset + 13) ? null : cursor.getFloat(offset + 13), // HeatingHeight
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // IDStratigraphyVersion
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // IDSecondMaterial
            cursor.isNull(offset + 16) ? null : cursor.getFloat(offset + 16), // PercentuageSecondMaterial
            cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17) // AirGapLevel
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity from the row, using the same offsets as the
     * constructor-based readEntity, so the two methods must stay in step.
     */
    public void readEntity(Cursor cursor, T_StratigraphyDetail entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // Read without isNull, because the field is a primitive int and the column is NOT NULL.
        entity.setIDStratigraphy(cursor.getInt(offset + 1));
        entity.setLanguageCountryCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLayerNumber(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setIDProduct(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setIDMaterial(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setIDCustomMaterial(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setThickness(cursor.isNull(offset + 7) ? null : cursor.getFloat(offset + 7));
        entity.setPercentuage(cursor.isNull(offset + 8) ? null : cursor.getFloat(offset + 8));
        entity.setIDSpecialProduct(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setUnitSurface(cursor.isNull(offset + 10) ? null : cursor.getFloat(offset + 10));
        entity.setNumberM2(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setHeatingPresent(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setHeatingHeight(cursor.isNull(offset + 13) ? null : cursor.getFloat(offset + 13));
        entity.setIDStratigraphyVersion(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setIDSecondMaterial(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setPercentuageSecondMaterial(cursor.isNull(offset + 16) ? null : cursor.getFloat(offset + 16));
        entity.setAirGapLevel(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
     }

    @Override
    public void readEntity(Cursor cursor, Object entity, int offset) {
        readEntity(cursor, (T_StratigraphyDetail) entity, offset);
    }
    
    /**
     * Called after an insert with the row id SQLite assigned. For a row inserted with id 42, the
     * entity's getId() then returns 42 and so does this method.
     */
    protected Long updateKeyAfterInsert(T_StratigraphyDetail entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected Object updateKeyAfterInsert(Object entity, long rowId) {
        return updateKeyAfterInsert((T_StratigraphyDetail) entity, rowId);
    }
    
    /**
     * Returns null both for a null entity and for one whose id is still unset, for example before
     * its first insert.
     */
    public Long getKey(T_StratigraphyDetail entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public Object getKey(Object entity) {
        return getKey((T_StratigraphyDetail) entity);
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true reports that rows of this table may be updated after they are inserted.
        return true;
    }
    
}
