package com.elrivex.rockwool.dao;

import b.a.a.f;

/**
 * Properties of entity T_LiminarResistance.
 */
public class T_LiminarResistanceDao$Properties {
    /**
     * The first argument equals the column offset in createTable and readEntity. The last argument
     * is the SQL column name. Only Id is marked true, matching the single primary key.
     */
    public final static f Id = new f(0, Long.class, "id", true, "_id");
    public final static f IdLiminalResistance = new f(1, int.class, "IdLiminalResistance", false, "ID_LIMINAL_RESISTANCE");
    public final static f LanguageCountryCode = new f(2, String.class, "LanguageCountryCode", false, "LANGUAGE_COUNTRY_CODE");
    public final static f IdProductGroup = new f(3, int.class, "IdProductGroup", false, "ID_PRODUCT_GROUP");
    public final static f InternalResistance = new f(4, Float.class, "InternalResistance", false, "INTERNAL_RESISTANCE");
    public final static f ExternalResistance = new f(5, Float.class, "ExternalResistance", false, "EXTERNAL_RESISTANCE");
    public final static f IdLiminalVersion = new f(6, Integer.class, "IdLiminalVersion", false, "ID_LIMINAL_VERSION");
}
