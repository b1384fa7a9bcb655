/*
 * Holds one row of the T__STRATIGRAPHY_DETAIL_CUSTOM table as a plain mutable object. The DAO
 * builds it through the full constructor when it reads a cursor row, overwrites it through the
 * setters when it refreshes an existing object, and reads it through the getters when it binds
 * insert and update statements. Boxed types let each nullable column carry SQL NULL as Java null.
 * IDStratigraphy is a primitive int because its column is NOT NULL.
 */
package com.elrivex.rockwool.dao;

public class T_StratigraphyDetailCustom {

    /**
     * Row key: it stays null until an insert, when the DAO stores the SQLite row id here. A null
     * id lets the table's AUTOINCREMENT choose the value.
     */
    private Long id;
    /**
     * Primitive, so it can never be null; an object made with either short constructor keeps 0
     * here, and saving it writes 0 into the NOT NULL column.
     */
    private int IDStratigraphy;
    private String LanguageCountryCode;
    /**
     * Every boxed field from here on may be null, and a null is stored as SQL NULL rather than as
     * 0.
     */
    private Integer LayerNumber;
    private Integer IDProduct;
    private Integer IDMaterial;
    private Integer IDCustomMaterial;
    /**
     * Float fields are stored in REAL columns and read back with getFloat, so they round-trip only
     * to float precision.
     */
    private Float Thickness;
    private Float Percentuage;
    private Integer IDSpecialProduct;
    private Float UnitSurface;
    private Integer NumberM2;
    private String HeatingPresent;
    private Float HeatingHeight;
    private Integer IDStratigraphyVersion;
    private Integer IDSecondMaterial;
    private Float PercentuageSecondMaterial;
    private Integer AirGapLevel;

    /**
     * Leaves every boxed field null and IDStratigraphy at 0; the caller fills the fields through
     * the setters before saving.
     */
    public T_StratigraphyDetailCustom() {
    }

    /**
     * Sets only the key. A non-null id is bound explicitly on insert instead of letting SQLite
     * assign one.
     */
    public T_StratigraphyDetailCustom(Long id) {
        this.id = id;
    }

    /**
     * The parameters follow column positions 0 to 17, the same order the DAO's readEntity passes
     * them in. Reordering them here without changing the DAO would put cursor values into the
     * wrong fields.
     */
    public T_StratigraphyDetailCustom(Long id, int IDStratigraphy, String LanguageCountryCode, Integer LayerNumber, Integer IDProduct, Integer IDMaterial, Integer IDCustomMaterial, Float Thickness, Float Percentuage, Integer IDSpecialProduct, Float UnitSurface, Integer NumberM2, String HeatingPresent, Float HeatingHeight, Integer IDStratigraphyVersion, Integer IDSecondMaterial, Float PercentuageSecondMaterial, Integer AirGapLevel) {
        this.id = id;
        this.IDStratigraphy = IDStratigraphy;
        this.LanguageCountryCode = LanguageCountryCode;
        this.LayerNumber = LayerNumber;
        this.IDProduct = IDProduct;
        this.IDMaterial = IDMaterial;
        this.IDCustomMaterial = IDCustomMaterial;
        this.Thickness = Thickness;
        this.Percentuage = Percentuage;
        this.IDSpecialProduct = IDSpecialProduct;
        this.UnitSurface = UnitSurface;
        this.NumberM2 = NumberM2;
        this.HeatingPresent = HeatingPresent;
        this.HeatingHeight = HeatingHeight;
        this.IDStratigraphyVersion = IDStratigraphyVersion;
        this.IDSecondMaterial = IDSecondMaterial;
        this.PercentuageSecondMaterial = PercentuageSecondMaterial;
        this.AirGapLevel = AirGapLevel;
    }

    public Integer getAirGapLevel() {
        return AirGapLevel;
    }

    public Float getHeatingHeight() {
        return HeatingHeight;
    }

    public String getHeatingPresent() {
        return HeatingPresent;
    }

    public Integer getIDCustomMaterial() {
        return IDCustomMaterial;
    }

    public Integer getIDMaterial() {
        return IDMaterial;
    }

    public Integer getIDProduct() {
        return IDProduct;
    }

    public Integer getIDSecondMaterial() {
        return IDSecondMaterial;
    }

    public Integer getIDSpecialProduct() {
        return IDSpecialProduct;
    }

    /**
     * Returns 0 rather than null when nothing was set.
     */
    public int getIDStratigraphy() {
        return IDStratigraphy;
    }

    public Integer getIDStratigraphyVersion() {
        return IDStratigraphyVersion;
    }

    public Long getId() {
        return id;
    }

    public String getLanguageCountryCode() {
        return LanguageCountryCode;
    }

    public Integer getLayerNumber() {
        return LayerNumber;
    }

    public Integer getNumberM2() {
        return NumberM2;
    }

    public Float getPercentuage() {
        return Percentuage;
    }

    public Float getPercentuageSecondMaterial() {
        return PercentuageSecondMaterial;
    }

    public Float getThickness() {
        return Thickness;
    }

    public Float getUnitSurface() {
        return UnitSurface;
    }

    public void setAirGapLevel(Integer AirGapLevel) {
        this.AirGapLevel = AirGapLevel;
    }

    public void setHeatingHeight(Float HeatingHeight) {
        this.HeatingHeight = HeatingHeight;
    }

    public void setHeatingPresent(String HeatingPresent) {
        this.HeatingPresent = HeatingPresent;
    }

    public void setIDCustomMaterial(Integer IDCustomMaterial) {
        this.IDCustomMaterial = IDCustomMaterial;
    }

    public void setIDMaterial(Integer IDMaterial) {
        this.IDMaterial = IDMaterial;
    }

    public void setIDProduct(Integer IDProduct) {
        this.IDProduct = IDProduct;
    }

    public void setIDSecondMaterial(Integer IDSecondMaterial) {
        this.IDSecondMaterial = IDSecondMaterial;
    }

    public void setIDSpecialProduct(Integer IDSpecialProduct) {
        this.IDSpecialProduct = IDSpecialProduct;
    }

    /**
     * Takes an int, so there is no way to record "unknown" for this column.
     */
    public void setIDStratigraphy(int IDStratigraphy) {
        this.IDStratigraphy = IDStratigraphy;
    }

    public void setIDStratigraphyVersion(Integer IDStratigraphyVersion) {
        this.IDStratigraphyVersion = IDStratigraphyVersion;
    }

    /**
     * Also called by the DAO after an insert, which overwrites any id set beforehand with the id
     * SQLite returns.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public void setLanguageCountryCode(String LanguageCountryCode) {
        this.LanguageCountryCode = LanguageCountryCode;
    }

    public void setLayerNumber(Integer LayerNumber) {
        this.LayerNumber = LayerNumber;
    }

    public void setNumberM2(Integer NumberM2) {
        this.NumberM2 = NumberM2;
    }

    public void setPercentuage(Float Percentuage) {
        this.Percentuage = Percentuage;
    }

    public void setPercentuageSecondMaterial(Float PercentuageSecondMaterial) {
        this.PercentuageSecondMaterial = PercentuageSecondMaterial;
    }

    public void setThickness(Float Thickness) {
        this.Thickness = Thickness;
    }

    public void setUnitSurface(Float UnitSurface) {
        this.UnitSurface = UnitSurface;
    }

}
