package com.elrivex.rockwool.dao;

import b.a.a.f;

/**
 * Properties of entity T_SpecialProduct and their column names.
 */
public class T_SpecialProductDao$Properties {
    /**
     * Each index equals the column's position in createTable and its cursor offset. Only Id passes
     * true, and it maps to _id.
     */
    public final static f Id = new f(0, Long.class, "id", true, "_id");
    public final static f IdSpecialProduct = new f(1, int.class, "IdSpecialProduct", false, "ID_SPECIAL_PRODUCT");
    public final static f LanguageCountryCode = new f(2, String.class, "LanguageCountryCode", false, "LANGUAGE_COUNTRY_CODE");
    public final static f Description = new f(3, String.class, "Description", false, "DESCRIPTION");
    public final static f Transmittance = new f(4, Float.class, "Transmittance", false, "TRANSMITTANCE");
    public final static f Surface = new f(5, Float.class, "Surface", false, "SURFACE");
    public final static f IdSpecialProductVersion = new f(6, Integer.class, "IdSpecialProductVersion", false, "ID_SPECIAL_PRODUCT_VERSION");
}
