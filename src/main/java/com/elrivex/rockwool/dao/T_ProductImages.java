/*
 * Holds one row of the T__PRODUCT_IMAGES table for T_ProductImagesDao. Apart from id, the numeric
 * fields are primitive ints matching NOT NULL columns, so an unset one stays 0 and is stored as 0
 * rather than NULL.
 */
package com.elrivex.rockwool.dao;

public class T_ProductImages {

    /**
     * Null until inserted; the DAO then stores the assigned row id here.
     */
    private Long id;
    private int IdProduct;
    private int IdProductImage;
    private String LanguageCountryCode;
    private int IdImageType;
    private String ImageTypeName;
    /**
     * ImageTypeName and ImageUri map to NOT NULL TEXT columns, while LanguageCountryCode may be
     * null.
     */
    private String ImageUri;
    private int ImageOrder;

    /**
     * Leaves ImageTypeName and ImageUri null, yet the DAO binds both without a null check. Set
     * them before this object is inserted or updated.
     */
    public T_ProductImages() {
    }

    public T_ProductImages(Long id) {
        this.id = id;
    }

    /**
     * Takes values in the table's column order, which is the order readEntity reads them from the
     * cursor.
     */
    public T_ProductImages(Long id, int IdProduct, int IdProductImage, String LanguageCountryCode, int IdImageType, String ImageTypeName, String ImageUri, int ImageOrder) {
        this.id = id;
        this.IdProduct = IdProduct;
        this.IdProductImage = IdProductImage;
        this.LanguageCountryCode = LanguageCountryCode;
        this.IdImageType = IdImageType;
        this.ImageTypeName = ImageTypeName;
        this.ImageUri = ImageUri;
        this.ImageOrder = ImageOrder;
    }

    public Long getId() {
        return id;
    }

    public int getIdImageType() {
        return IdImageType;
    }

    public int getIdProduct() {
        return IdProduct;
    }

    public int getIdProductImage() {
        return IdProductImage;
    }

    public int getImageOrder() {
        return ImageOrder;
    }

    public String getImageTypeName() {
        return ImageTypeName;
    }

    public String getImageUri() {
        return ImageUri;
    }

    public String getLanguageCountryCode() {
        return LanguageCountryCode;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIdImageType(int IdImageType) {
        this.IdImageType = IdImageType;
    }

    public void setIdProduct(int IdProduct) {
        this.IdProduct = IdProduct;
    }

    public void setIdProductImage(int IdProductImage) {
        this.IdProductImage = IdProductImage;
    }

    public void setImageOrder(int ImageOrder) {
        this.ImageOrder = ImageOrder;
    }

    public void setImageTypeName(String ImageTypeName) {
        this.ImageTypeName = ImageTypeName;
    }

    public void setImageUri(String ImageUri) {
        this.ImageUri = ImageUri;
    }

    public void setLanguageCountryCode(String LanguageCountryCode) {
        this.LanguageCountryCode = LanguageCountryCode;
    }

}
