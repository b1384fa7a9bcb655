/*
 * Holds one row of T__VARIANCE as a plain mutable object whose fields follow T_VarianceDao's
 * column order. T_VarianceDao builds it through the five-argument constructor and reads and writes
 * it through the getters and setters.
 */
package com.elrivex.rockwool.dao;

/** 
 * Entity mapped to table "T__VARIANCE".
 */
public class T_Variance {

    /**
     * Null until a key is set. While it is null, T_VarianceDao leaves the key unbound so the
     * database assigns it.
     */
    private Long id;
    /**
     * Primitive, so it defaults to 0 and can never hold null, in line with its NOT NULL column.
     */
    private int IDVarianceVersion;
    private String LanguageCountryCode;
    private String VarianceName;
    private String VarianceUCode;

    public T_Variance() {
    }

    public T_Variance(Long id) {
        this.id = id;
    }

    public T_Variance(Long id, int IDVarianceVersion, String LanguageCountryCode, String VarianceName, String VarianceUCode) {
        this.id = id;
        this.IDVarianceVersion = IDVarianceVersion;
        this.LanguageCountryCode = LanguageCountryCode;
        this.VarianceName = VarianceName;
        this.VarianceUCode = VarianceUCode;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getIDVarianceVersion() {
        return IDVarianceVersion;
    }

    public void setIDVarianceVersion(int IDVarianceVersion) {
        this.IDVarianceVersion = IDVarianceVersion;
    }

    public String getLanguageCountryCode() {
        return LanguageCountryCode;
    }

    public void setLanguageCountryCode(String LanguageCountryCode) {
        this.LanguageCountryCode = LanguageCountryCode;
    }

    public String getVarianceName() {
        return VarianceName;
    }

    public void setVarianceName(String VarianceName) {
        this.VarianceName = VarianceName;
    }

    public String getVarianceUCode() {
        return VarianceUCode;
    }

    public void setVarianceUCode(String VarianceUCode) {
        this.VarianceUCode = VarianceUCode;
    }

}
