package com.elrivex.rockwool.dao;

import b.a.a.f;

/**
 * Properties of entity T_ProductCategory.<br/>
 * Can be used for referencing column names.
 */
public class T_ProductCategoryDao$Properties {
    /**
     * Index numbers match the column positions in createTable and readEntity; each last string is
     * the column name, and only Id is marked true.
     */
    public final static f Id = new f(0, Long.class, "id", true, "_id");
    public final static f IdProductCategory = new f(1, Integer.class, "IdProductCategory", false, "ID_PRODUCT_CATEGORY");
    public final static f LanguageCountryCode = new f(2, String.class, "LanguageCountryCode", false, "LANGUAGE_COUNTRY_CODE");
    public final static f IdMacroCategory = new f(3, Integer.class, "IdMacroCategory", false, "ID_MACRO_CATEGORY");
    public final static f Description = new f(4, String.class, "Description", false, "DESCRIPTION");
}
