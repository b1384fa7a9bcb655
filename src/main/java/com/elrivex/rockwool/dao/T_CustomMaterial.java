/*
 * Holds one row of T__CUSTOM_MATERIAL, which T_CustomMaterialDao fills through the constructor or
 * setters and reads back through the getters. IdSourceMaterial and IdMaterialCategory are ints
 * matching NOT NULL columns. The other fields may be null and are then stored as SQL NULL. The
 * class keeps no link between IdMaterialType and materialTypeName; each is set and stored on its
 * own.
 */
package com.elrivex.rockwool.dao;

public class T_CustomMaterial {

    /**
     * Null until insert, when the DAO sets it to the row id SQLite assigned. A non-null id is
     * written as the row key.
     */
    private Long id;
    /** Not-null value. */
    private int IdSourceMaterial;
    private String LanguageCountryCode;
    /** Not-null value. */
    private int IdMaterialCategory;
    private String MaterialName;
    private String UValueColor;
    private Integer IdMaterialType;
    private String materialTypeName;

    /**
     * Leaves the int fields at 0 and every other field null.
     */
    public T_CustomMaterial() {
    }

    public T_CustomMaterial(Long id) {
        this.id = id;
    }

    /**
     * Parameter order matches the table's column order, which T_CustomMaterialDao.readEntity
     * relies on when it builds an entity from a cursor row.
     */
    public T_CustomMaterial(Long id, int IdSourceMaterial, String LanguageCountryCode, int IdMaterialCategory, String MaterialName, String UValueColor, Integer IdMaterialType, String materialTypeName) {
        this.id = id;
        this.IdSourceMaterial = IdSourceMaterial;
        this.LanguageCountryCode = LanguageCountryCode;
        this.IdMaterialCategory = IdMaterialCategory;
        this.MaterialName = MaterialName;
        this.UValueColor = UValueColor;
        this.IdMaterialType = IdMaterialType;
        this.materialTypeName = materialTypeName;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /** Not-null value. */
    public int getIdSourceMaterial() {
        return IdSourceMaterial;
    }

    public void setIdSourceMaterial(int IdSourceMaterial) {
        this.IdSourceMaterial = IdSourceMaterial;
    }

    public String getLanguageCountryCode() {
        return LanguageCountryCode;
    }

    public void setLanguageCountryCode(String LanguageCountryCode) {
        this.LanguageCountryCode = LanguageCountryCode;
    }

    /** Not-null value. */
    public int getIdMaterialCategory() {
        return IdMaterialCategory;
    }

    public void setIdMaterialCategory(int IdMaterialCategory) {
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
        return materialTypeName;
    }

    public void setMaterialTypeName(String materialTypeName) {
        this.materialTypeName = materialTypeName;
    }

}
