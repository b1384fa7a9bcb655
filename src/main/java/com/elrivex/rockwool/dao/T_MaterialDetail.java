/*
 * Holds one material detail row, keyed by a nullable Long Id and linked to a material through
 * IdMaterial, with a language code and strings that T_MaterialDetailDao maps to columns.
 * IdMaterialDetail and IdMaterial are ints for the NOT NULL columns, so they read 0 until set.
 * Every other field may be null, and the DAO stores a null as SQL NULL. Value is kept as a String
 * whatever ValueType holds, and nothing here converts it.
 */
package com.elrivex.rockwool.dao;

public class T_MaterialDetail {

    /**
     * Stays null until an insert, when the DAO writes the generated row id here.
     */
    private Long Id;
    private int IdMaterialDetail;
    private String LanguageCountryCode;
    private int IdMaterial;
    private String DetailName;
    /**
     * This is the only nullable numeric field. Its getter can return null, so unboxing the result
     * into an int throws NullPointerException.
     */
    private Integer IDDetailsType;
    private String DetailUM;
    private String ValueType;
    private String Value;

    public T_MaterialDetail() {
    }

    public T_MaterialDetail(Long Id) {
        this.Id = Id;
    }

    /**
     * The argument order matches the DAO's column offsets 0 to 8.
     */
    public T_MaterialDetail(Long Id, int IdMaterialDetail, String LanguageCountryCode, int IdMaterial, String DetailName, Integer IDDetailsType, String DetailUM, String ValueType, String Value) {
        this.Id = Id;
        this.IdMaterialDetail = IdMaterialDetail;
        this.LanguageCountryCode = LanguageCountryCode;
        this.IdMaterial = IdMaterial;
        this.DetailName = DetailName;
        this.IDDetailsType = IDDetailsType;
        this.DetailUM = DetailUM;
        this.ValueType = ValueType;
        this.Value = Value;
    }

    public String getDetailName() {
        return DetailName;
    }

    public String getDetailUM() {
        return DetailUM;
    }

    public Integer getIDDetailsType() {
        return IDDetailsType;
    }

    public Long getId() {
        return Id;
    }

    public int getIdMaterial() {
        return IdMaterial;
    }

    public int getIdMaterialDetail() {
        return IdMaterialDetail;
    }

    public String getLanguageCountryCode() {
        return LanguageCountryCode;
    }

    public String getValue() {
        return Value;
    }

    public String getValueType() {
        return ValueType;
    }

    public void setDetailName(String DetailName) {
        this.DetailName = DetailName;
    }

    public void setDetailUM(String DetailUM) {
        this.DetailUM = DetailUM;
    }

    public void setIDDetailsType(Integer IDDetailsType) {
        this.IDDetailsType = IDDetailsType;
    }

    public void setId(Long Id) {
        this.Id = Id;
    }

    public void setIdMaterial(int IdMaterial) {
        this.IdMaterial = IdMaterial;
    }

    public void setIdMaterialDetail(int IdMaterialDetail) {
        this.IdMaterialDetail = IdMaterialDetail;
    }

    public void setLanguageCountryCode(String LanguageCountryCode) {
        this.LanguageCountryCode = LanguageCountryCode;
    }

    public void setValue(String Value) {
        this.Value = Value;
    }

    public void setValueType(String ValueType) {
        this.ValueType = ValueType;
    }

}
