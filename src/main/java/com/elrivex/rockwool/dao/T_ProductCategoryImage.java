/*
 * Mutable holder for one image row of a product category: a nullable Long key, the category id, a
 * language-country code, an image type id and name, and an image URI string.
 * T_ProductCategoryImageDao fills it through the full constructor or the setters.
 */
package com.elrivex.rockwool.dao;

/**
 * Entity mapped to table "T__PRODUCT_CATEGORY_IMAGE".
 */
public class T_ProductCategoryImage {

    /**
     * Boxed, so an unsaved instance can carry no key; the DAO then lets SQLite assign one.
     */
    private Long id;
    private Integer IdProductCategory;
    private String LanguageCountryCode;
    /**
     * Both the image type id and its name are stored; nothing here keeps them consistent with each
     * other.
     */
    private Integer IdImageType;
    private String ImageTypeName;
    /**
     * Stored as a plain string; it is not parsed or checked here.
     */
    private String ImageUri;

    public T_ProductCategoryImage() {
    }

    public T_ProductCategoryImage(Long id) {
        this.id = id;
    }

    /**
     * Parameter order is the column order; the DAO's readEntity passes cursor values by position
     * into it.
     */
    public T_ProductCategoryImage(Long id, Integer IdProductCategory, String LanguageCountryCode, Integer IdImageType, String ImageTypeName, String ImageUri) {
        this.id = id;
        this.IdProductCategory = IdProductCategory;
        this.LanguageCountryCode = LanguageCountryCode;
        this.IdImageType = IdImageType;
        this.ImageTypeName = ImageTypeName;
        this.ImageUri = ImageUri;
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

    public Integer getIdImageType() {
        return IdImageType;
    }

    public void setIdImageType(Integer IdImageType) {
        this.IdImageType = IdImageType;
    }

    public String getImageTypeName() {
        return ImageTypeName;
    }

    public void setImageTypeName(String ImageTypeName) {
        this.ImageTypeName = ImageTypeName;
    }

    public String getImageUri() {
        return ImageUri;
    }

    public void setImageUri(String ImageUri) {
        this.ImageUri = ImageUri;
    }

}
