package com.elrivex.rockwool.dao;

import b.a.a.f;

/**
 * Properties of entity T_MacroCategory.
 */
public class T_MacroCategoryDao$Properties {
    /**
     * The first argument matches the column offset in createTable and readEntity. The last
     * argument is the SQL column name. Only Id is the primary key.
     */
    public final static f Id = new f(0, Long.class, "id", true, "_id");
    public final static f IdMacroCategory = new f(1, Integer.class, "IdMacroCategory", false, "ID_MACRO_CATEGORY");
    public final static f LanguageCountryCode = new f(2, String.class, "LanguageCountryCode", false, "LANGUAGE_COUNTRY_CODE");
    public final static f Description = new f(3, String.class, "Description", false, "DESCRIPTION");
}
