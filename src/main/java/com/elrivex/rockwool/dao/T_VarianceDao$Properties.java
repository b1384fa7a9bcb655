package com.elrivex.rockwool.dao;

import b.a.a.f;

/**
 * Properties of entity T_Variance.
 */
public class T_VarianceDao$Properties {
    /**
     * The numbers are column positions in createTable order. Only Id, on _id, is flagged true as
     * the key.
     */
    public static final f Id = new f(0, Long.class, "id", true, "_id");
    /**
     * int.class matches the NOT NULL column and the primitive field.
     */
    public static final f IDVarianceVersion = new f(1, int.class, "IDVarianceVersion", false, "IDVARIANCE_VERSION");
    public static final f LanguageCountryCode = new f(2, String.class, "LanguageCountryCode", false, "LANGUAGE_COUNTRY_CODE");
    public static final f VarianceName = new f(3, String.class, "VarianceName", false, "VARIANCE_NAME");
    public static final f VarianceUCode = new f(4, String.class, "VarianceUCode", false, "VARIANCE_UCODE");
}
