/*
 * Holds one active-variance row as a plain object that T_ActiveVarianceDao reads and writes, with
 * a nullable key and version and primitive int ids.
 */
package com.elrivex.rockwool.dao;

public class T_ActiveVariance {

    /**
     * A nullable key, so an object made with the no-argument constructor has id null until it is
     * set.
     */
    private Long id;
    /**
     * The int ids default to 0 under the no-argument and id-only constructors, so 0 cannot be told
     * apart from unset.
     */
    private int IDVariance;
    private String LanguageCountryCode;
    private int IDProductGroup;
    private int IDMaterialCategory;
    /**
     * Integer, unlike the other ids, so a missing version stays null instead of becoming 0.
     */
    private Integer IDVarianceVersion;

    public T_ActiveVariance() {
    }

    public T_ActiveVariance(Long id) {
        this.id = id;
    }

    /**
     * The three int arguments share one type, so swapping two of them compiles but stores the
     * wrong ids.
     */
    public T_ActiveVariance(Long id, int IDVariance, String LanguageCountryCode, int IDProductGroup, int IDMaterialCategory, Integer IDVarianceVersion) {
        this.id = id;
        this.IDVariance = IDVariance;
        this.LanguageCountryCode = LanguageCountryCode;
        this.IDProductGroup = IDProductGroup;
        this.IDMaterialCategory = IDMaterialCategory;
        this.IDVarianceVersion = IDVarianceVersion;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getIDVariance() {
        return IDVariance;
    }

    public void setIDVariance(int IDVariance) {
        this.IDVariance = IDVariance;
    }

    public String getLanguageCountryCode() {
        return LanguageCountryCode;
    }

    public void setLanguageCountryCode(String LanguageCountryCode) {
        this.LanguageCountryCode = LanguageCountryCode;
    }

    public int getIDProductGroup() {
        return IDProductGroup;
    }

    public void setIDProductGroup(int IDProductGroup) {
        this.IDProductGroup = IDProductGroup;
    }

    public int getIDMaterialCategory() {
        return IDMaterialCategory;
    }

    public void setIDMaterialCategory(int IDMaterialCategory) {
        this.IDMaterialCategory = IDMaterialCategory;
    }

    public Integer getIDVarianceVersion() {
        return IDVarianceVersion;
    }

    public void setIDVarianceVersion(Integer IDVarianceVersion) {
        this.IDVarianceVersion = IDVarianceVersion;
    }

}
