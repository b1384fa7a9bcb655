/*
 * Holds one row of the T__SPECIAL_PRODUCT table for T_SpecialProductDao. IdSpecialProduct is a
 * primitive int for its NOT NULL column. The other fields are object types, so a NULL column can
 * round-trip as null.
 */
package com.elrivex.rockwool.dao;

public class T_SpecialProduct {

    private Long id;
    /**
     * Defaults to 0 when unset and is stored that way. Together with LanguageCountryCode it must
     * be unique in the table.
     */
    private int IdSpecialProduct;
    private String LanguageCountryCode;
    private String Description;
    /**
     * Transmittance and Surface are Floats, but their REAL columns hold doubles, so a value is
     * widened on write and narrowed back on read.
     */
    private Float Transmittance;
    private Float Surface;
    private Integer IdSpecialProductVersion;

    public T_SpecialProduct() {
    }

    public T_SpecialProduct(Long id) {
        this.id = id;
    }

    /**
     * Parameters follow the table's column order, which is the order readEntity passes them in.
     */
    public T_SpecialProduct(Long id, int IdSpecialProduct, String LanguageCountryCode, String Description, Float Transmittance, Float Surface, Integer IdSpecialProductVersion) {
        this.id = id;
        this.IdSpecialProduct = IdSpecialProduct;
        this.LanguageCountryCode = LanguageCountryCode;
        this.Description = Description;
        this.Transmittance = Transmittance;
        this.Surface = Surface;
        this.IdSpecialProductVersion = IdSpecialProductVersion;
    }

    public String getDescription() {
        return Description;
    }

    public Long getId() {
        return id;
    }

    public int getIdSpecialProduct() {
        return IdSpecialProduct;
    }

    public Integer getIdSpecialProductVersion() {
        return IdSpecialProductVersion;
    }

    public String getLanguageCountryCode() {
        return LanguageCountryCode;
    }

    public Float getSurface() {
        return Surface;
    }

    public Float getTransmittance() {
        return Transmittance;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIdSpecialProduct(int IdSpecialProduct) {
        this.IdSpecialProduct = IdSpecialProduct;
    }

    public void setIdSpecialProductVersion(Integer IdSpecialProductVersion) {
        this.IdSpecialProductVersion = IdSpecialProductVersion;
    }

    public void setLanguageCountryCode(String LanguageCountryCode) {
        this.LanguageCountryCode = LanguageCountryCode;
    }

    public void setSurface(Float Surface) {
        this.Surface = Surface;
    }

    public void setTransmittance(Float Transmittance) {
        this.Transmittance = Transmittance;
    }

}
