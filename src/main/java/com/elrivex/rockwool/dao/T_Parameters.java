/*
 * Mutable holder for one row of the parameters table, filled and read by T_ParametersDao through
 * the full constructor and the accessors; apart from the key, every field is a boxed type, so null
 * stands for an empty column.
 */
package com.elrivex.rockwool.dao;

/**
 * Entity mapped to table "T__PARAMETERS".
 */
public class T_Parameters {

    /**
     * Primitive long, so the key is never null and is 0 on an instance built without one; the DAO
     * binds it on every insert, unlike the other fields.
     */
    private long id;
    private Integer IdCulture;
    private Integer IdParamVersion;
    private String CodParam;
    private String ValueParam;
    /**
     * The DAO stores this as INTEGER 1 for true and 0 for false; null leaves the column NULL.
     */
    private Boolean bImg;

    public T_Parameters() {
    }

    public T_Parameters(long id) {
        this.id = id;
    }

    /**
     * Argument order follows the column order of the table, and the DAO's readEntity relies on it
     * when it builds an instance straight from cursor positions.
     */
    public T_Parameters(long id, Integer IdCulture, Integer IdParamVersion, String CodParam, String ValueParam, Boolean bImg) {
        this.id = id;
        this.IdCulture = IdCulture;
        this.IdParamVersion = IdParamVersion;
        this.CodParam = CodParam;
        this.ValueParam = ValueParam;
        this.bImg = bImg;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Integer getIdCulture() {
        return IdCulture;
    }

    public void setIdCulture(Integer IdCulture) {
        this.IdCulture = IdCulture;
    }

    public Integer getIdParamVersion() {
        return IdParamVersion;
    }

    public void setIdParamVersion(Integer IdParamVersion) {
        this.IdParamVersion = IdParamVersion;
    }

    public String getCodParam() {
        return CodParam;
    }

    public void setCodParam(String CodParam) {
        this.CodParam = CodParam;
    }

    public String getValueParam() {
        return ValueParam;
    }

    public void setValueParam(String ValueParam) {
        this.ValueParam = ValueParam;
    }

    public Boolean getBImg() {
        return bImg;
    }

    public void setBImg(Boolean bImg) {
        this.bImg = bImg;
    }

}
