/*
 * Holds one row of T__CLIMATIC_ZONE, which T_ClimaticZoneDao fills through the constructor or
 * setters and reads back through the getters. The int fields match NOT NULL columns and cannot be
 * null. The Long, Integer, Float and String fields may be null, and the DAO stores a null as SQL
 * NULL.
 */
package com.elrivex.rockwool.dao;

public class T_ClimaticZone {

    /**
     * Null until the entity is inserted; the DAO then sets it to the row id SQLite assigned. A
     * non-null id is written as the row key on insert.
     */
    private Long id;
    /** Not-null value. */
    private int IdClimaticZone;
    private String LanguageCountryCode;
    /** Not-null value. */
    private int IdMacroCategory;
    private Integer IdClimaticZonesVersion;
    private String Code;
    private String County;
    private String City;
    /**
     * Kept in a REAL column; the DAO writes it as a double and reads it back as a float.
     */
    private Float LimitValue;

    /**
     * Leaves every field at its Java default: null for the Long, Integer, Float and String fields,
     * 0 for the int fields.
     */
    public T_ClimaticZone() {
    }

    public T_ClimaticZone(Long id) {
        this.id = id;
    }

    /**
     * Parameter order is the table's column order, which T_ClimaticZoneDao.readEntity relies on
     * when it builds an entity from a cursor row.
     */
    public T_ClimaticZone(Long id, int IdClimaticZone, String LanguageCountryCode, int IdMacroCategory, Integer IdClimaticZonesVersion, String Code, String County, String City, Float LimitValue) {
        this.id = id;
        this.IdClimaticZone = IdClimaticZone;
        this.LanguageCountryCode = LanguageCountryCode;
        this.IdMacroCategory = IdMacroCategory;
        this.IdClimaticZonesVersion = IdClimaticZonesVersion;
        this.Code = Code;
        this.County = County;
        this.City = City;
        this.LimitValue = LimitValue;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /** Not-null value. */
    public int getIdClimaticZone() {
        return IdClimaticZone;
    }

    public void setIdClimaticZone(int IdClimaticZone) {
        this.IdClimaticZone = IdClimaticZone;
    }

    public String getLanguageCountryCode() {
        return LanguageCountryCode;
    }

    public void setLanguageCountryCode(String LanguageCountryCode) {
        this.LanguageCountryCode = LanguageCountryCode;
    }

    /** Not-null value. */
    public int getIdMacroCategory() {
        return IdMacroCategory;
    }

    public void setIdMacroCategory(int IdMacroCategory) {
        this.IdMacroCategory = IdMacroCategory;
    }

    public Integer getIdClimaticZonesVersion() {
        return IdClimaticZonesVersion;
    }

    public void setIdClimaticZonesVersion(Integer IdClimaticZonesVersion) {
        this.IdClimaticZonesVersion = IdClimaticZonesVersion;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public String getCounty() {
        return County;
    }

    public void setCounty(String County) {
        this.County = County;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String City) {
        this.City = City;
    }

    public Float getLimitValue() {
        return LimitValue;
    }

    public void setLimitValue(Float LimitValue) {
        this.LimitValue = LimitValue;
    }

}
