/*
 * Holds one stratigraphy detail row as a mutable bean: an id key plus seventeen column fields,
 * filled through the full constructor or the setters and read back through the getters. It shares
 * the IDStratigraphy, LanguageCountryCode and IDStratigraphyVersion fields, with the same types,
 * with T_Stratigraphy. There is no logic or validation: each setter stores whatever it receives,
 * including null, negative or out-of-range numbers. IDStratigraphy is the only primitive field;
 * every other field is a wrapper or a String and starts as null.
 */
package com.elrivex.rockwool.dao;

public class T_StratigraphyDetail {

    /**
     * A nullable key. The single-argument constructor sets only this field and leaves the rest at
     * their defaults.
     */
    private Long id;

    /**
     * Because it is primitive, it defaults to 0 and cannot hold null. Passing a null Integer to
     * the constructor or setter throws NullPointerException while unboxing.
     */
    private int IDStratigraphy;
    private String LanguageCountryCode;
    /**
     * Like the other wrapper fields, null here means no value and is distinct from 0.
     */
    private Integer LayerNumber;
    private Integer IDProduct;
    private Integer IDMaterial;
    private Integer IDCustomMaterial;
    /**
     * The Float fields keep null apart from 0.0f, so callers that unbox them must check for null
     * first.
     */
    private Float Thickness;
    private Float Percentuage;
    private Integer IDSpecialProduct;
    private Float UnitSurface;
    private Integer NumberM2;
    /**
     * Held as a String and stored exactly as given, with no parsing into a flag.
     */
    private String HeatingPresent;
    private Float HeatingHeight;
    private Integer IDStratigraphyVersion;
    private Integer IDSecondMaterial;
    private Float PercentuageSecondMaterial;
    private Integer AirGapLevel;

    public T_StratigraphyDetail() {
    }

    public T_StratigraphyDetail(Long id) {
        this.id = id;
    }

    /**
     * Arguments are assigned in field order. Several parameters of the same Integer or Float type
     * sit next to each other, so swapped arguments compile without error; keep call sites in this
     * exact order.
     */
    public T_StratigraphyDetail(Long id, int IDStratigraphy, String LanguageCountryCode, Integer LayerNumber, Integer IDProduct, Integer IDMaterial, Integer IDCustomMaterial, Float Thickness, Float Percentuage, Integer IDSpecialProduct, Float UnitSurface, Integer NumberM2, String HeatingPresent, Float HeatingHeight, Integer IDStratigraphyVersion, Integer IDSecondMaterial, Float PercentuageSecondMaterial, Integer AirGapLevel) {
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
     * Returns the primitive, so a never-set value reads as 0 rather than null.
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
     * Takes a primitive int; see the field for the null rule.
     */
    public void setIDStratigraphy(int IDStratigraphy) {
        this.IDStratigraphy = IDStratigraphy;
    }

    public void setIDStratigraphyVersion(Integer IDStratigraphyVersion) {
        this.IDStratigraphyVersion = IDStratigraphyVersion;
    }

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
