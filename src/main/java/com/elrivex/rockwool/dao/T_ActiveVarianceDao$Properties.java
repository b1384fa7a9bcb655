package com.elrivex.rockwool.dao;

import b.a.a.f;

/**
 * Properties of entity T_ActiveVariance.<br/>
 * Can be used for referencing column names.
 */
public class T_ActiveVarianceDao$Properties {
    /**
     * Ordinals 0 to 5 match the table's column order. Only Id passes true, matching _id as the
     * single primary-key column.
     */
    public final static f Id = new f(0, Long.class, "id", true, "_id");
    public final static f IDVariance = new f(1, int.class, "IDVariance", false, "IDVARIANCE");
    public final static f LanguageCountryCode = new f(2, String.class, "LanguageCountryCode", false, "LANGUAGE_COUNTRY_CODE");
    public final static f IDProductGroup = new f(3, int.class, "IDProductGroup", false, "IDPRODUCT_GROUP");
    public final static f IDMaterialCategory = new f(4, int.class, "IDMaterialCategory", false, "IDMATERIAL_CATEGORY");
    public final static f IDVarianceVersion = new f(5, Integer.class, "IDVarianceVersion", false, "IDVARIANCE_VERSION");
}
