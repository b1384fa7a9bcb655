/*
 * Holds one row of the T__LIMINAR_RESISTANCE table as a mutable bean, which T_LiminarResistanceDao
 * reads from cursors and binds into statements. The fields follow the table's column order.
 * IdLiminalResistance and IdProductGroup are primitive and NOT NULL. The two Float resistances and
 * the version id may be null. The DAO's unique index allows only one row for each pair of
 * IdLiminalResistance and LanguageCountryCode.
 */
package com.elrivex.rockwool.dao;

/**
 * Entity mapped to table "T__LIMINAR_RESISTANCE".
 */
public class T_LiminarResistance {

    /**
     * Null until the row is inserted. Afterwards the DAO fills in the row id SQLite assigned.
     */
    private Long id;
    /**
     * Together with LanguageCountryCode, this must be unique across rows. It defaults to 0 when
     * the object is built empty.
     */
    private int IdLiminalResistance;
    private String LanguageCountryCode;
    private int IdProductGroup;
    /**
     * Boxed Float so a missing value stays null. The DAO stores it as a SQL REAL column.
     */
    private Float InternalResistance;
    private Float ExternalResistance;
    private Integer IdLiminalVersion;

    public T_LiminarResistance() {
    }

    public T_LiminarResistance(Long id) {
        this.id = id;
    }

    /**
     * The argument order matches the cursor column order used by readEntity. Both resistances are
     * Float, so swapping them here would go unnoticed by the compiler.
     */
    public T_LiminarResistance(Long id, int IdLiminalResistance, String LanguageCountryCode, int IdProductGroup, Float InternalResistance, Float ExternalResistance, Integer IdLiminalVersion) {
        this.id = id;
        this.IdLiminalResistance = IdLiminalResistance;
        this.LanguageCountryCode = LanguageCountryCode;
        this.IdProductGroup = IdProductGroup;
        this.InternalResistance = InternalResistance;
        this.ExternalResistance = ExternalResistance;
        this.IdLiminalVersion = IdLiminalVersion;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getIdLiminalResistance() {
        return IdLiminalResistance;
    }

    public void setIdLiminalResistance(int IdLiminalResistance) {
        this.IdLiminalResistance = IdLiminalResistance;
    }

    public String getLanguageCountryCode() {
        return LanguageCountryCode;
    }

    public void setLanguageCountryCode(String LanguageCountryCode) {
        this.LanguageCountryCode = LanguageCountryCode;
    }

    public int getIdProductGroup() {
        return IdProductGroup;
    }

    public void setIdProductGroup(int IdProductGroup) {
        this.IdProductGroup = IdProductGroup;
    }

    public Float getInternalResistance() {
        return InternalResistance;
    }

    public void setInternalResistance(Float InternalResistance) {
        this.InternalResistance = InternalResistance;
    }

    public Float getExternalResistance() {
        return ExternalResistance;
    }

    public void setExternalResistance(Float ExternalResistance) {
        this.ExternalResistance = ExternalResistance;
    }

    public Integer getIdLiminalVersion() {
        return IdLiminalVersion;
    }

    public void setIdLiminalVersion(Integer IdLiminalVersion) {
        this.IdLiminalVersion = IdLiminalVersion;
    }

}
