/*
 * Holds one row of the T__MACRO_CATEGORY table as a plain bean, read and written by
 * T_MacroCategoryDao. Every field is an object type, so each may be null and is stored as SQL
 * NULL. The DAO allows only one row for each pair of IdMacroCategory and LanguageCountryCode.
 */
package com.elrivex.rockwool.dao;

/**
 * Entity mapped to table "T__MACRO_CATEGORY".
 */
public class T_MacroCategory {

    /**
     * Null until the row is inserted, then set by the DAO to the assigned row id.
     */
    private Long id;
    /**
     * Boxed and nullable, unlike the int ids in the other tables. A null here does not clash with
     * other rows under the unique index, because SQLite treats NULLs as distinct.
     */
    private Integer IdMacroCategory;
    private String LanguageCountryCode;
    private String Description;

    public T_MacroCategory() {
    }

    public T_MacroCategory(Long id) {
        this.id = id;
    }

    /**
     * The argument order is the column order readEntity reads from the cursor.
     */
    public T_MacroCategory(Long id, Integer IdMacroCategory, String LanguageCountryCode, String Description) {
        this.id = id;
        this.IdMacroCategory = IdMacroCategory;
        this.LanguageCountryCode = LanguageCountryCode;
        this.Description = Description;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getIdMacroCategory() {
        return IdMacroCategory;
    }

    public void setIdMacroCategory(Integer IdMacroCategory) {
        this.IdMacroCategory = IdMacroCategory;
    }

    public String getLanguageCountryCode() {
        return LanguageCountryCode;
    }

    public void setLanguageCountryCode(String LanguageCountryCode) {
        this.LanguageCountryCode = LanguageCountryCode;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

}
