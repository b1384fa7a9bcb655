/*
 * A plain mutable holder for seven values, an id plus six data fields. They are set through its
 * constructors or setters and read back through its getters. The class does no checking or
 * conversion of its own.
 */
package com.elrivex.rockwool.dao;

public class T_VarianceDetail {

    /**
     * Stays null with the no-argument constructor until setId or the id constructors supply it.
     */
    private Long id;
    /**
     * Primitive, so it reads as 0 unless set and can never be null, unlike IDVarianceVersion,
     * which is a nullable Integer.
     */
    private int IDVariance;
    private String LanguageCountryCode;
    private String ParamName;
    private String ParamUCode;
    private String VarianceValue;
    /**
     * An Integer wrapper, so null is a legal value. Unboxing a null into an int would throw
     * NullPointerException.
     */
    private Integer IDVarianceVersion;

    public T_VarianceDetail() {
    }

    public T_VarianceDetail(Long id) {
        this.id = id;
    }

    /**
     * Assigns every field straight from the arguments without checks, and nulls are stored as
     * given.
     */
    public T_VarianceDetail(Long id, int IDVariance, String LanguageCountryCode, String ParamName, String ParamUCode, String VarianceValue, Integer IDVarianceVersion) {
        this.id = id;
        this.IDVariance = IDVariance;
        this.LanguageCountryCode = LanguageCountryCode;
        this.ParamName = ParamName;
        this.ParamUCode = ParamUCode;
        this.VarianceValue = VarianceValue;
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

    public String getParamName() {
        return ParamName;
    }

    public void setParamName(String ParamName) {
        this.ParamName = ParamName;
    }

    public String getParamUCode() {
        return ParamUCode;
    }

    public void setParamUCode(String ParamUCode) {
        this.ParamUCode = ParamUCode;
    }

    public String getVarianceValue() {
        return VarianceValue;
    }

    public void setVarianceValue(String VarianceValue) {
        this.VarianceValue = VarianceValue;
    }

    public Integer getIDVarianceVersion() {
        return IDVarianceVersion;
    }

    public void setIDVarianceVersion(Integer IDVarianceVersion) {
        this.IDVarianceVersion = IDVarianceVersion;
    }

}
