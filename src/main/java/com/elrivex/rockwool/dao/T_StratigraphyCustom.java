/*
 * Holds one row of the T__STRATIGRAPHY_CUSTOM table as a mutable bean that T_StratigraphyCustomDao
 * fills from cursor rows and reads when binding statements. It has the same fields as
 * T_Stratigraphy, except that isStandard is a Boolean that may be null, matching a nullable
 * column. The id stays null until an insert, after which the DAO sets it to the new row id.
 */
package com.elrivex.rockwool.dao;

public class T_StratigraphyCustom {

    /**
     * A null id leaves the DAO's key parameter unbound, so SQLite assigns the next autoincrement
     * value.
     */
    private Long id;

    private int IDStratigraphy;
    private String LanguageCountryCode;
    private int IDProductGroup;
    private String Name;
    private Integer ShowOrder;
    private Integer IDStratigraphyVersion;
    /**
     * Has three states: null is written as SQL NULL, true as 1 and false as 0.
     */
    private Boolean isStandard;

    public T_StratigraphyCustom() {
    }

    public T_StratigraphyCustom(Long id) {
        this.id = id;
    }

    /**
     * The DAO uses this when reading a row, and the argument order matches the column order;
     * isStandard may be null.
     */
    public T_StratigraphyCustom(Long id, int IDStratigraphy, String LanguageCountryCode, int IDProductGroup, String Name, Integer ShowOrder, Integer IDStratigraphyVersion, Boolean isStandard) {
        this.id = id;
        this.IDStratigraphy = IDStratigraphy;
        this.LanguageCountryCode = LanguageCountryCode;
        this.IDProductGroup = IDProductGroup;
        this.Name = Name;
        this.ShowOrder = ShowOrder;
        this.IDStratigraphyVersion = IDStratigraphyVersion;
        this.isStandard = isStandard;
    }

    public int getIDProductGroup() {
        return IDProductGroup;
    }

    public int getIDStratigraphy() {
        return IDStratigraphy;
    }

    public Integer getIDStratigraphyVersion() {
        return IDStratigraphyVersion;
    }

    public Long getId() {
        return id;
    }

    /**
     * Returns the boxed value, so code such as `if (getIsStandard())` throws NullPointerException
     * when no value was set or the column held NULL.
     */
    public Boolean getIsStandard() {
        return isStandard;
    }

    public String getLanguageCountryCode() {
        return LanguageCountryCode;
    }

    public String getName() {
        return Name;
    }

    public Integer getShowOrder() {
        return ShowOrder;
    }

    public void setIDProductGroup(int IDProductGroup) {
        this.IDProductGroup = IDProductGroup;
    }

    public void setIDStratigraphy(int IDStratigraphy) {
        this.IDStratigraphy = IDStratigraphy;
    }

    public void setIDStratigraphyVersion(Integer IDStratigraphyVersion) {
        this.IDStratigraphyVersion = IDStratigraphyVersion;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Accepts null, which the DAO stores as SQL NULL rather than false.
     */
    public void setIsStandard(Boolean isStandard) {
        this.isStandard = isStandard;
    }

    public void setLanguageCountryCode(String LanguageCountryCode) {
        this.LanguageCountryCode = LanguageCountryCode;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public void setShowOrder(Integer ShowOrder) {
        this.ShowOrder = ShowOrder;
    }
}
