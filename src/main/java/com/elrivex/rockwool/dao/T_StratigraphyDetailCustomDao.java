/*
 * Maps T_StratigraphyDetailCustom objects to and from a single SQLite table through greenDAO's
 * AbstractDao, keyed by a Long id. createTable and dropTable manage the schema. bindValues writes
 * an entity's fields into the 1-based statement parameters, while readKey and both readEntity
 * methods read them back from cursor columns counted from an offset. updateKeyAfterInsert copies
 * the new row id into the entity. All of these paths depend on one shared column order, 0 to 17,
 * used by Properties, CREATE TABLE, the bindings and the cursor reads. Changing the order in one
 * place and not the others puts values into the wrong columns.
 */
package com.elrivex.rockwool.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class T_StratigraphyDetailCustomDao extends AbstractDao<T_StratigraphyDetailCustom, Long> {

    /**
     * Must match the name used in createTable and dropTable.
     */
    public static final String TABLENAME = "T__STRATIGRAPHY_DETAIL_CUSTOM";

    /**
     * Each Property takes an ordinal, a Java type, a field name, a primary-key flag and a column
     * name. The ordinal is the column's position in the table and in cursor reads, so these
     * entries must stay in step with createTable. Queries refer to columns through these
     * constants, for example Properties.IDStratigraphy.
     */
    public static class Properties {

        /**
         * Only Id has the primary-key flag set, and it is mapped to the "_id" column.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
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

    public T_StratigraphyDetailCustomDao(DaoConfig config) {
        super(config);
    }

    /**
     * The session form lets the base DAO reach the session it belongs to; the config-only form
     * gives it none.
     */
    public T_StratigraphyDetailCustomDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes "CREATE TABLE IF NOT EXISTS ...", so
        // calling it against an existing table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The column order below defines positions 0 to 17 that bindValues (plus one) and
        // readEntity rely on. Only IDSTRATIGRAPHY is NOT NULL, and Float fields map to REAL.
        db.execSQL("CREATE TABLE " + constraint + "'T__STRATIGRAPHY_DETAIL_CUSTOM' (" +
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

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Dropping the table removes all stored rows; with ifExists false it fails when the table
        // is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'T__STRATIGRAPHY_DETAIL_CUSTOM'";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, T_StratigraphyDetailCustom entity) {
        // The statement is reused across entities, and null fields are skipped rather than bound.
        // Without clearing, a slot could keep the previous entity's value. For example, if the
        // last row had Thickness 5.0 and this one has null, parameter 8 would still hold 5.0
        // instead of NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, so SQLite's AUTOINCREMENT assigns the key on
        // insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bound unconditionally because the field is a primitive and the column is NOT NULL.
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
            // bindDouble widens the float to double; the REAL column stores that double.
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
            // Parameter indexes are the property ordinal plus one, because SQLite parameters start
            // at 1: AirGapLevel has ordinal 17 and uses parameter 18.
            stmt.bindLong(18, AirGapLevel);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset is the column where this entity's columns begin in the cursor, so the same
        // code works when the row is part of a wider result.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public T_StratigraphyDetailCustom readEntity(Cursor cursor, int offset) {
        // The arguments are passed in the order of the entity's full constructor, column offset+0
        // through offset+17. Each nullable column is checked with isNull first so that NULL
        // becomes null rather than 0.
        T_StratigraphyDetailCustom entity = new T_StratigraphyDetailCustom(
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

    @Override
    public void readEntity(Cursor cursor, T_StratigraphyDetailCustom entity, int offset) {
        // Overwrites every field of an existing object, including setting it to null where the
        // column is NULL, so no stale value survives the reload.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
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
    protected Long updateKeyAfterInsert(T_StratigraphyDetailCustom entity, long rowId) {
        // Stores the row id that SQLite returned for the insert, so later updates and deletes of
        // the same object find its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(T_StratigraphyDetailCustom entity) {
        // A null entity yields a null key instead of throwing.
        return entity != null ? entity.getId() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        // Returning true permits update calls on this entity type through the base DAO.
        return true;
    }
}
