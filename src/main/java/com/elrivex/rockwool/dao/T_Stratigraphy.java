/*
 * Holds one row of the T__STRATIGRAPHY table as a mutable bean that T_StratigraphyDao builds from
 * cursor rows and reads back when binding insert or update statements. The id stays null until the
 * entity is inserted, after which the DAO writes the new row id back through setId. The other
 * fields follow the DAO's column order.
 */
package com.elrivex.rockwool.dao;

public class T_Stratigraphy {

    /**
     * Nullable key: while it is null the DAO leaves the key parameter unbound, so SQLite assigns
     * the next autoincrement value.
     */
    private Long id;

    /**
     * This field and IDProductGroup are primitive ints because their columns are NOT NULL, so they
     * default to 0 when the no-argument constructor is used.
     */
    private int IDStratigraphy;
    private String LanguageCountryCode;
    private int IDProductGroup;
    private String Name;
    private Integer ShowOrder;
    private Integer IDStratigraphyVersion;
    /**
     * Primitive, so it is false until set and can never be null. The DAO always stores it as 1 or
     * 0 in a NOT NULL column that is part of the unique index.
     */
    private boolean isStandard;

    public T_Stratigraphy() {
    }

    public T_Stratigraphy(Long id) {
        this.id = id;
    }

    /**
     * The DAO calls this when reading a row; the argument order matches the column order.
     */
    public T_Stratigraphy(Long id, int IDStratigraphy, String LanguageCountryCode, int IDProductGroup, String Name, Integer ShowOrder, Integer IDStratigraphyVersion, boolean isStandard) {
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

    public boolean getIsStandard() {
        return this.isStandard;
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

    public void setIsStandard(boolean isStandard) {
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
