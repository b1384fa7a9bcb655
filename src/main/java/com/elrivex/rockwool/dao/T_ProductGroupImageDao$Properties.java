package com.elrivex.rockwool.dao;

import b.a.a.f;

/**
 * Properties of entity T_ProductGroupImage and their column names.
 */
public class T_ProductGroupImageDao$Properties {
    /**
     * Each index equals the column's position in createTable and its cursor offset. Only Id passes
     * true, and it maps to the _id key column.
     */
    public final static f Id = new f(0, Long.class, "id", true, "_id");
    public final static f IdProductGroup = new f(1, Integer.class, "IdProductGroup", false, "ID_PRODUCT_GROUP");
    public final static f LanguageCountryCode = new f(2, String.class, "LanguageCountryCode", false, "LANGUAGE_COUNTRY_CODE");
    public final static f IdImageType = new f(3, Integer.class, "IdImageType", false, "ID_IMAGE_TYPE");
    public final static f ImageTypeName = new f(4, String.class, "ImageTypeName", false, "IMAGE_TYPE_NAME");
    public final static f ImageUri = new f(5, String.class, "ImageUri", false, "IMAGE_URI");
}
