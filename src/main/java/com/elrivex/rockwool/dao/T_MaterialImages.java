/*
 * Holds one material image entry: a nullable Long Id, the owning material's id, an image id, a
 * language code, a type description, an image URI string and an ordering value. IdMaterialImage is
 * the only primitive, so it reads 0 until set, while every other field, IdMaterial included, may
 * be null. No constructor or setter checks or converts its input.
 */
package com.elrivex.rockwool.dao;

public class T_MaterialImages {

    /**
     * The no-argument constructor leaves this null; the one-argument constructor sets only this
     * field.
     */
    private Long Id;
    private Integer IdMaterial;
    private int IdMaterialImage;
    private String LanguageCountryCode;
    private String ImageTypeDescription;
    /**
     * Kept as a plain String, and nothing here parses or checks it as a URI.
     */
    private String ImageUri;
    private Integer ImageOrder;

    public T_MaterialImages() {
    }

    public T_MaterialImages(Long Id) {
        this.Id = Id;
    }

    /**
     * Takes the fields in declaration order, with the nullable IdMaterial before the primitive
     * IdMaterialImage.
     */
    public T_MaterialImages(Long Id, Integer IdMaterial, int IdMaterialImage, String LanguageCountryCode, String ImageTypeDescription, String ImageUri, Integer ImageOrder) {
        this.Id = Id;
        this.IdMaterial = IdMaterial;
        this.IdMaterialImage = IdMaterialImage;
        this.LanguageCountryCode = LanguageCountryCode;
        this.ImageTypeDescription = ImageTypeDescription;
        this.ImageUri = ImageUri;
        this.ImageOrder = ImageOrder;
    }

    public Long getId() {
        return Id;
    }

    public Integer getIdMaterial() {
        return IdMaterial;
    }

    public int getIdMaterialImage() {
        return IdMaterialImage;
    }

    public Integer getImageOrder() {
        return ImageOrder;
    }

    public String getImageTypeDescription() {
        return ImageTypeDescription;
    }

    public String getImageUri() {
        return ImageUri;
    }

    public String getLanguageCountryCode() {
        return LanguageCountryCode;
    }

    public void setId(Long Id) {
        this.Id = Id;
    }

    public void setIdMaterial(Integer IdMaterial) {
        this.IdMaterial = IdMaterial;
    }

    public void setIdMaterialImage(int IdMaterialImage) {
        this.IdMaterialImage = IdMaterialImage;
    }

    public void setImageOrder(Integer ImageOrder) {
        this.ImageOrder = ImageOrder;
    }

    public void setImageTypeDescription(String ImageTypeDescription) {
        this.ImageTypeDescription = ImageTypeDescription;
    }

    public void setImageUri(String ImageUri) {
        this.ImageUri = ImageUri;
    }

    public void setLanguageCountryCode(String LanguageCountryCode) {
        this.LanguageCountryCode = LanguageCountryCode;
    }

}
