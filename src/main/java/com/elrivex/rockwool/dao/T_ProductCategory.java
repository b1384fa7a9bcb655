/*
 * Mutable holder for one product category row: a nullable Long key, a category id, a
 * language-country code, a macro category id and a description. T_ProductCategoryDao builds
 * instances through the full constructor and refills them through the setters.
 */
package com.elrivex.rockwool.dao;

/**
 * Entity mapped to table "T__PRODUCT_CATEGORY".
 */
public class T_ProductCategory {

    /**
     * Boxed, so a new instance can have no key, and the DAO then leaves the column for SQLite to
     * assign.
     */
    private Long id;
    private Integer IdProductCategory;
    private String LanguageCountryCode;
    private Integer IdMacroCategory;
    private String Description;

    /**
     * Every field starts as null.
     */
    public T_ProductCategory() {
    }

    public T_ProductCategory(Long id) {
        this.id = id;
    }

    /**
     * Parameter order matches the column order that the DAO's readEntity passes by position.
     */
    public T_ProductCategory(Long id, Integer IdProductCategory, String LanguageCountryCode, Integer IdMacroCategory, String Description) {
        this.id = id;
        this.IdProductCategory = IdProductCategory;
        this.LanguageCountryCode = LanguageCountryCode;
        this.IdMacroCategory = IdMacroCategory;
        this.Description = Description;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getIdProductCategory() {
        return IdProductCategory;
    }

    public void setIdProductCategory(Integer IdProductCategory) {
        this.IdProductCategory = IdProductCategory;
    }

    public String getLanguageCountryCode() {
        return LanguageCountryCode;
    }

    public void setLanguageCountryCode(String LanguageCountryCode) {
        this.LanguageCountryCode = LanguageCountryCode;
    }

    public Integer getIdMacroCategory() {
        return IdMacroCategory;
    }

    public void setIdMacroCategory(Integer IdMacroCategory) {
        this.IdMacroCategory = IdMacroCategory;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

}
