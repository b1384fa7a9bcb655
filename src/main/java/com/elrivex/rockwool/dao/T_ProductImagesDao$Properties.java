package com.elrivex.rockwool.dao;

import b.a.a.f;

/**
 * Properties of entity T_ProductImages and their column names.
 */
public class T_ProductImagesDao$Properties {
    /**
     * Index, Java type and column name must match createTable and the cursor offsets. The
     * int.class entries mirror the primitive fields, and only Id passes true.
     */
    public final static f Id = new f(0, Long.class, "id", true, "_id");
    public final static f IdProduct = new f(1, int.class, "IdProduct", false, "ID_PRODUCT");
    public final static f IdProductImage = new f(2, int.class, "IdProductImage", false, "ID_PRODUCT_IMAGE");
    public final static f LanguageCountryCode = new f(3, String.class, "LanguageCountryCode", false, "LANGUAGE_COUNTRY_CODE");
    public final static f IdImageType = new f(4, int.class, "IdImageType", false, "ID_IMAGE_TYPE");
    public final static f ImageTypeName = new f(5, String.class, "ImageTypeName", false, "IMAGE_TYPE_NAME");
    public final static f ImageUri = new f(6, String.class, "ImageUri", false, "IMAGE_URI");
    public final static f ImageOrder = new f(7, int.class, "ImageOrder", false, "IMAGE_ORDER");
}
