package com.elrivex.rockwool.dao;

import b.a.a.f;

/**
 * Properties of entity T_ProductCategoryImage.<br/>
 * Can be used for referencing column names.
 */
public class T_ProductCategoryImageDao$Properties {
    /**
     * Index numbers 0 to 5 match the column positions in createTable and readEntity; each last
     * string is the column name, and only Id is marked true.
     */
    public final static f Id = new f(0, Long.class, "id", true, "_id");
    public final static f IdProductCategory = new f(1, Integer.class, "IdProductCategory", false, "ID_PRODUCT_CATEGORY");
    public final static f LanguageCountryCode = new f(2, String.class, "LanguageCountryCode", false, "LANGUAGE_COUNTRY_CODE");
    public final static f IdImageType = new f(3, Integer.class, "IdImageType", false, "ID_IMAGE_TYPE");
    public final static f ImageTypeName = new f(4, String.class, "ImageTypeName", false, "IMAGE_TYPE_NAME");
    public final static f ImageUri = new f(5, String.class, "ImageUri", false, "IMAGE_URI");
}
