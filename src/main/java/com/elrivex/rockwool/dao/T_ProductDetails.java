/*
 * Holds one row of T__PRODUCT_DETAILS as a plain mutable object. T_ProductDetailsDao fills it
 * through the full constructor or the setters and reads it back through the getters. id stays null
 * until the DAO inserts the object and stores the generated row id.
 */
package com.elrivex.rockwool.dao;

/**
 * Entity mapped to table T__PRODUCT_DETAILS.
 */
public class T_ProductDetails {

    private Long id;
    /**
     * A primitive int can never be null, so the DAO always binds it. An object built with the
     * no-argument constructor and never given a value stores 0 in the NOT NULL column ID_DETAIL.
     */
    private int IdDetail;
    private String LanguageCountryCode;
    /**
     * Like IdDetail, this primitive defaults to 0, matching the NOT NULL column ID_PRODUCT.
     */
    private int IdProduct;
    /**
     * Integer rather than int, so a null here is written as SQL NULL in the THICKNESS column.
     */
    private Integer Thickness;
    private String DetailName;
    private String DetailUM;
    private String ValueType;
    private String Value;
    private String SectionName;

    public T_ProductDetails() {
    }

    /**
     * Sets only the key. Every other field keeps its default: null, or 0 for the two int fields.
     */
    public T_ProductDetails(Long id) {
        this.id = id;
    }

    public T_ProductDetails(Long id, int IdDetail, String LanguageCountryCode, int IdProduct, Integer Thickness, String DetailName, String DetailUM, String ValueType, String Value, String SectionName) {
        this.id = id;
        this.IdDetail = IdDetail;
        this.LanguageCountryCode = LanguageCountryCode;
        this.IdProduct = IdProduct;
        this.Thickness = Thickness;
        this.DetailName = DetailName;
        this.DetailUM = DetailUM;
        this.ValueType = ValueType;
        this.Value = Value;
        this.SectionName = SectionName;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getIdDetail() {
        return IdDetail;
    }

    public void setIdDetail(int IdDetail) {
        this.IdDetail = IdDetail;
    }

    public String getLanguageCountryCode() {
        return LanguageCountryCode;
    }

    public void setLanguageCountryCode(String LanguageCountryCode) {
        this.LanguageCountryCode = LanguageCountryCode;
    }

    public int getIdProduct() {
        return IdProduct;
    }

    public void setIdProduct(int IdProduct) {
        this.IdProduct = IdProduct;
    }

    public Integer getThickness() {
        return Thickness;
    }

    public void setThickness(Integer Thickness) {
        this.Thickness = Thickness;
    }

    public String getDetailName() {
        return DetailName;
    }

    public void setDetailName(String DetailName) {
        this.DetailName = DetailName;
    }

    public String getDetailUM() {
        return DetailUM;
    }

    public void setDetailUM(String DetailUM) {
        this.DetailUM = DetailUM;
    }

    public String getValueType() {
        return ValueType;
    }

    public void setValueType(String ValueType) {
        this.ValueType = ValueType;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String Value) {
        this.Value = Value;
    }

    public String getSectionName() {
        return SectionName;
    }

    public void setSectionName(String SectionName) {
        this.SectionName = SectionName;
    }

}
