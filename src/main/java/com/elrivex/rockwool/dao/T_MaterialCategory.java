/*
 * Holds one material category row in one language, with a nullable Long key and fields that
 * T_MaterialCategoryDao copies to and from its table columns. The int fields match the NOT NULL id
 * columns and read 0 until set. The wrapper and String fields may be null, and the DAO stores a
 * null as SQL NULL. No constructor or setter checks its input, so a caller must set CategoryName
 * before an insert.
 */
package com.elrivex.rockwool.dao;

public class T_MaterialCategory {

    /**
     * Stays null until an insert, after which the DAO writes the generated row id back here
     * through setId.
     */
    private Long Id;
    private int IdMaterialCategory;
    private String LanguageCountryCode;
    private String CategoryName;
    private int IdMaterialType;
    private String MaterialTypeName;
    private Integer MaterialOrder;

    public T_MaterialCategory() {
    }

    public T_MaterialCategory(Long Id) {
        this.Id = Id;
    }

    /**
     * The DAO's readEntity calls this constructor, and its argument order follows the column
     * offsets 0 to 6.
     */
    public T_MaterialCategory(Long Id, int IdMaterialCategory, String LanguageCountryCode, String CategoryName, int IdMaterialType, String MaterialTypeName, Integer MaterialOrder) {
        this.Id = Id;
        this.IdMaterialCategory = IdMaterialCategory;
        this.LanguageCountryCode = LanguageCountryCode;
        this.CategoryName = CategoryName;
        this.IdMaterialType = IdMaterialType;
        this.MaterialTypeName = MaterialTypeName;
        this.MaterialOrder = MaterialOrder;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public Long getId() {
        return Id;
    }

    public int getIdMaterialCategory() {
        return IdMaterialCategory;
    }

    public int getIdMaterialType() {
        return IdMaterialType;
    }

    public String getLanguageCountryCode() {
        return LanguageCountryCode;
    }

    public Integer getMaterialOrder() {
        return MaterialOrder;
    }

    public String getMaterialTypeName() {
        return MaterialTypeName;
    }

    public void setCategoryName(String CategoryName) {
        this.CategoryName = CategoryName;
    }

    public void setId(Long Id) {
        this.Id = Id;
    }

    public void setIdMaterialCategory(int IdMaterialCategory) {
        this.IdMaterialCategory = IdMaterialCategory;
    }

    public void setIdMaterialType(int IdMaterialType) {
        this.IdMaterialType = IdMaterialType;
    }

    public void setLanguageCountryCode(String LanguageCountryCode) {
        this.LanguageCountryCode = LanguageCountryCode;
    }

    public void setMaterialOrder(Integer MaterialOrder) {
        this.MaterialOrder = MaterialOrder;
    }

    public void setMaterialTypeName(String MaterialTypeName) {
        this.MaterialTypeName = MaterialTypeName;
    }

}
