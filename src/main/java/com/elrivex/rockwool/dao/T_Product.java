/*
 * Mutable holder for one product row: a nullable Long key, integer ids for the product and its
 * group, a language-country code, and text columns for description, colour, details, installation
 * and benefits, set through the full constructor or the setters and read back through the getters.
 */
package com.elrivex.rockwool.dao;

/**
 * Entity mapped to table "T__PRODUCT".
 */
public class T_Product {

    /**
     * Boxed Long, so an instance can carry no key at all; it is separate from IdProduct, which is
     * an ordinary value with no link to it.
     */
    private Long id;
    private Integer IdProduct;
    /**
     * Held as free text; nothing here checks its form or length.
     */
    private String LanguageCountryCode;
    private Integer IdProductGroup;
    private String Description;
    private String UValueColor;
    private String Details;
    private String Installation;
    private String Benefits;
    /**
     * Benefit1 to Benefit4 are independent of Benefits; no code here keeps them consistent with
     * each other.
     */
    private String Benefit1;
    private String Benefit2;
    private String Benefit3;
    private String Benefit4;

    /**
     * Leaves every field null, the key included.
     */
    public T_Product() {
    }

    /**
     * Sets only the key; all other fields stay null until their setters are called.
     */
    public T_Product(Long id) {
        this.id = id;
    }

    /**
     * Eleven of the twelve value parameters are Integer or String with several neighbours of the
     * same type, so swapping two arguments still compiles; callers that map columns by position
     * must keep this exact order.
     */
    public T_Product(Long id, Integer IdProduct, String LanguageCountryCode, Integer IdProductGroup, String Description, String UValueColor, String Details, String Installation, String Benefits, String Benefit1, String Benefit2, String Benefit3, String Benefit4) {
        this.id = id;
        this.IdProduct = IdProduct;
        this.LanguageCountryCode = LanguageCountryCode;
        this.IdProductGroup = IdProductGroup;
        this.Description = Description;
        this.UValueColor = UValueColor;
        this.Details = Details;
        this.Installation = Installation;
        this.Benefits = Benefits;
        this.Benefit1 = Benefit1;
        this.Benefit2 = Benefit2;
        this.Benefit3 = Benefit3;
        this.Benefit4 = Benefit4;
    }

    public Long getId() {
        return id;
    }

    /**
     * Accepts null, which clears the key again.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public Integer getIdProduct() {
        return IdProduct;
    }

    public void setIdProduct(Integer IdProduct) {
        this.IdProduct = IdProduct;
    }

    public String getLanguageCountryCode() {
        return LanguageCountryCode;
    }

    public void setLanguageCountryCode(String LanguageCountryCode) {
        this.LanguageCountryCode = LanguageCountryCode;
    }

    public Integer getIdProductGroup() {
        return IdProductGroup;
    }

    public void setIdProductGroup(Integer IdProductGroup) {
        this.IdProductGroup = IdProductGroup;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public String getUValueColor() {
        return UValueColor;
    }

    public void setUValueColor(String UValueColor) {
        this.UValueColor = UValueColor;
    }

    public String getDetails() {
        return Details;
    }

    public void setDetails(String Details) {
        this.Details = Details;
    }

    public String getInstallation() {
        return Installation;
    }

    public void setInstallation(String Installation) {
        this.Installation = Installation;
    }

    public String getBenefits() {
        return Benefits;
    }

    public void setBenefits(String Benefits) {
        this.Benefits = Benefits;
    }

    public String getBenefit1() {
        return Benefit1;
    }

    public void setBenefit1(String Benefit1) {
        this.Benefit1 = Benefit1;
    }

    public String getBenefit2() {
        return Benefit2;
    }

    public void setBenefit2(String Benefit2) {
        this.Benefit2 = Benefit2;
    }

    public String getBenefit3() {
        return Benefit3;
    }

    public void setBenefit3(String Benefit3) {
        this.Benefit3 = Benefit3;
    }

    public String getBenefit4() {
        return Benefit4;
    }

    public void setBenefit4(String Benefit4) {
        this.Benefit4 = Benefit4;
    }

}
