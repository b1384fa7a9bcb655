/*
 * Holds one row of the T__PRODUCT_GROUP_IMAGE table as a plain object. T_ProductGroupImageDao
 * fills it from a cursor through the full constructor or the setters, and reads it back through
 * the getters when it binds an insert or update. Every field is a boxed type, so each column can
 * round-trip as null.
 */
package com.elrivex.rockwool.dao;

public class T_ProductGroupImage {

    /**
     * Row key. It stays null until the first insert, after which the DAO stores the row id SQLite
     * assigned.
     */
    private Long id;
    private Integer IdProductGroup;
    private String LanguageCountryCode;
    private Integer IdImageType;
    private String ImageTypeName;
    private String ImageUri;

    /**
     * Leaves every field null, so the DAO's three-argument readEntity can populate it through the
     * setters.
     */
    public T_ProductGroupImage() {
    }

    public T_ProductGroupImage(Long id) {
        this.id = id;
    }

    public T_ProductGroupImage(Long id, Integer IdProductGroup, String LanguageCountryCode, Integer IdImageType, String ImageTypeName, String ImageUri) {
        this.id = id;
        this.IdProductGroup = IdProductGroup;
        this.LanguageCountryCode = LanguageCountryCode;
        this.IdImageType = IdImageType;
        this.ImageTypeName = ImageTypeName;
        this.ImageUri = ImageUri;
    }

    public Long getId() {
        return id;
    }

    public Integer getIdImageType() {
        return IdImageType;
    }

    public Integer getIdProductGroup() {
        return IdProductGroup;
    }

    public String getImageTypeName() {
        return ImageTypeName;
    }

    public String getImageUri() {
        return ImageUri;
    }

    public String getLanguageCountryCode() {
        return LanguageCountryCode;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIdImageType(Integer IdImageType) {
        this.IdImageType = IdImageType;
    }

    public void setIdProductGroup(Integer IdProductGroup) {
        this.IdProductGroup = IdProductGroup;
    }

    public void setImageTypeName(String ImageTypeName) {
        this.ImageTypeName = ImageTypeName;
    }

    public void setImageUri(String ImageUri) {
        this.ImageUri = ImageUri;
    }

    public void setLanguageCountryCode(String LanguageCountryCode) {
        this.LanguageCountryCode = LanguageCountryCode;
    }

}
