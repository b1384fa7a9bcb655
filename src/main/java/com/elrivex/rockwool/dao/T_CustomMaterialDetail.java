/*
 * Holds one row of the T__CUSTOM_MATERIAL_DETAIL table as a plain mutable bean, which
 * T_CustomMaterialDetailDao fills from a cursor and reads back when binding insert and update
 * statements. The fields mirror the table's columns one for one, in the same order as the
 * constructor arguments and the DAO's property ordinals. Apart from the row key, two columns are
 * primitive int and NOT NULL. The other columns are object types that may be null, which the DAO
 * stores as SQL NULL.
 */
package com.elrivex.rockwool.dao;

/**
 * Entity mapped to table "T__CUSTOM_MATERIAL_DETAIL".
 */
public class T_CustomMaterialDetail {

    /**
     * Row key. It stays null until the row is inserted, then the DAO sets it to the row id SQLite
     * assigned.
     */
    private Long id;
    /**
     * Primitive, so it defaults to 0 when the no-argument constructor is used, and 0 is then
     * stored, because its column is NOT NULL and always bound.
     */
    private int idSourceMaterialDetail;
    private String LanguageCountryCode;
    /**
     * Primitive like idSourceMaterialDetail, so it also defaults to 0 and is always written.
     */
    private int IdCustomMaterial;
    /**
     * Boxed, so null can stand for a missing detail type and is stored as SQL NULL rather than 0.
     */
    private Integer IdDetailType;
    private String DetailName;
    private String DetailUM;
    private String ValueType;
    private String Value;

    public T_CustomMaterialDetail() {
    }

    public T_CustomMaterialDetail(Long id) {
        this.id = id;
    }

    /**
     * The argument order is the column order that readEntity passes from the cursor, so reordering
     * parameters here would silently swap values of the same type.
     */
    public T_CustomMaterialDetail(Long id, int idSourceMaterialDetail, String LanguageCountryCode, int IdCustomMaterial, Integer IdDetailType, String DetailName, String DetailUM, String ValueType, String Value) {
        this.id = id;
        this.idSourceMaterialDetail = idSourceMaterialDetail;
        this.LanguageCountryCode = LanguageCountryCode;
        this.IdCustomMaterial = IdCustomMaterial;
        this.IdDetailType = IdDetailType;
        this.DetailName = DetailName;
        this.DetailUM = DetailUM;
        this.ValueType = ValueType;
        this.Value = Value;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getIdSourceMaterialDetail() {
        return idSourceMaterialDetail;
    }

    public void setIdSourceMaterialDetail(int idSourceMaterialDetail) {
        this.idSourceMaterialDetail = idSourceMaterialDetail;
    }

    public String getLanguageCountryCode() {
        return LanguageCountryCode;
    }

    public void setLanguageCountryCode(String LanguageCountryCode) {
        this.LanguageCountryCode = LanguageCountryCode;
    }

    public int getIdCustomMaterial() {
        return IdCustomMaterial;
    }

    public void setIdCustomMaterial(int IdCustomMaterial) {
        this.IdCustomMaterial = IdCustomMaterial;
    }

    public Integer getIdDetailType() {
        return IdDetailType;
    }

    public void setIdDetailType(Integer IdDetailType) {
        this.IdDetailType = IdDetailType;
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

}
