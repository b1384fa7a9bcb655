/*
 * Holds one row of T__PRODUCT_GROUP as a plain mutable object that T_ProductGroupDao fills via the
 * full constructor or the setters. Every field uses a wrapper type, so each can be null and maps
 * to SQL NULL. id stays null until an insert assigns the generated row id.
 */
package com.elrivex.rockwool.dao;

/**
 * Entity mapped to table T__PRODUCT_GROUP.
 */
public class T_ProductGroup {

    private Long id;
    private Integer IdProductGroup;
    private String LanguageCountryCode;
    private Integer IdProductCategory;
    private String Description;
    private Integer ExternalOver;

    public T_ProductGroup() {
    }

    /**
     * Sets only the key and leaves every other field null.
     */
    public T_ProductGroup(Long id) {
        this.id = id;
    }

    /**
     * The argument order follows the column order of T__PRODUCT_GROUP.
     * T_ProductGroupDao.readEntity depends on that order because it passes cursor values by
     * position.
     */
    public T_ProductGroup(Long id, Integer IdProductGroup, String LanguageCountryCode, Integer IdProductCategory, String Description, Integer ExternalOver) {
        this.id = id;
        this.IdProductGroup = IdProductGroup;
        this.LanguageCountryCode = LanguageCountryCode;
        this.IdProductCategory = IdProductCategory;
        this.Description = Description;
        this.ExternalOver = ExternalOver;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getIdProductGroup() {
        return IdProductGroup;
    }

    public void setIdProductGroup(Integer IdProductGroup) {
        this.IdProductGroup = IdProductGroup;
    }

    public String getLanguageCountryCode() {
        return LanguageCountryCode;
    }

    public void setLanguageCountryCode(String LanguageCountryCode) {
        this.LanguageCountryCode = LanguageCountryCode;
    }

    public Integer getIdProductCategory() {
        return IdProductCategory;
    }

    public void setIdProductCategory(Integer IdProductCategory) {
        this.IdProductCategory = IdProductCategory;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public Integer getExternalOver() {
        return ExternalOver;
    }

    public void setExternalOver(Integer ExternalOver) {
        this.ExternalOver = ExternalOver;
    }

}
