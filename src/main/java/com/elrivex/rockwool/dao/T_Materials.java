/*
 * Holds one row of the T__MATERIALS table as plain fields with getters and setters. T_MaterialsDao
 * builds it through the full constructor when reading a cursor, and reads its getters when binding
 * values for a write.
 */
package com.elrivex.rockwool.dao;

/**
 * Entity mapped to table "T__MATERIALS".
 */
public class T_Materials {

    private Long id;
    /**
     * Primitive int because its column is NOT NULL; the no-argument and id-only constructors leave
     * it at 0, while the boxed fields may stay null and are then stored as SQL NULL.
     */
    private int IdMaterial;
    private String LanguageCountryCode;
    private Integer IdMaterialCategory;
    private String MaterialName;
    private String UValueColor;
    private Integer IdMaterialType;
    private String MaterialTypeName;

    public T_Materials() {
    }

    public T_Materials(Long id) {
        this.id = id;
    }

    /**
     * Parameters follow the Properties ordinals 0 to 7 of T_MaterialsDao, and readEntity passes
     * cursor values positionally in that order.
     */
    public T_Materials(Long id, int IdMaterial, String LanguageCountryCode, Integer IdMaterialCategory, String MaterialName, String UValueColor, Integer IdMaterialType, String MaterialTypeName) {
        this.id = id;
        this.IdMaterial = IdMaterial;
        this.LanguageCountryCode = LanguageCountryCode;
        this.IdMaterialCategory = IdMaterialCategory;
        this.MaterialName = MaterialName;
        this.UValueColor = UValueColor;
        this.IdMaterialType = IdMaterialType;
        this.MaterialTypeName = MaterialTypeName;
    }

    public Long getId() {
        return id;
    }

    /**
     * An insert through T_MaterialsDao sets this from the new row id via updateKeyAfterInsert.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public int getIdMaterial() {
        return IdMaterial;
    }

    public void setIdMaterial(int IdMaterial) {
        this.IdMaterial = IdMaterial;
    }

    public String getLanguageCountryCode() {
        return LanguageCountryCode;
    }

    public void setLanguageCountryCode(String LanguageCountryCode) {
        this.LanguageCountryCode = LanguageCountryCode;
    }

    public Integer getIdMaterialCategory() {
        return IdMaterialCategory;
    }

    public void setIdMaterialCategory(Integer IdMaterialCategory) {
        this.IdMaterialCategory = IdMaterialCategory;
    }

    public String getMaterialName() {
        return MaterialName;
    }

    public void setMaterialName(String MaterialName) {
        this.MaterialName = MaterialName;
    }

    public String getUValueColor() {
        return UValueColor;
    }

    public void setUValueColor(String UValueColor) {
        this.UValueColor = UValueColor;
    }

    public Integer getIdMaterialType() {
        return IdMaterialType;
    }

    public void setIdMaterialType(Integer IdMaterialType) {
        this.IdMaterialType = IdMaterialType;
    }

    public String getMaterialTypeName() {
        return MaterialTypeName;
    }

    public void setMaterialTypeName(String MaterialTypeName) {
        this.MaterialTypeName = MaterialTypeName;
    }

}
