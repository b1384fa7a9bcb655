package com.elrivex.rockwool.dao;

import b.a.a.f;

/**
 * Properties of entity T_CustomMaterialDetail.
 */
public class T_CustomMaterialDetailDao$Properties {
    /**
     * The first argument matches the column offset used in createTable and readEntity. The last
     * argument is the SQL column name. Only Id passes true, and it is the table's only primary
     * key.
     */
    public final static f Id = new f(0, Long.class, "id", true, "_id");
    public final static f IdSourceMaterialDetail = new f(1, int.class, "idSourceMaterialDetail", false, "ID_SOURCE_MATERIAL_DETAIL");
    public final static f LanguageCountryCode = new f(2, String.class, "LanguageCountryCode", false, "LANGUAGE_COUNTRY_CODE");
    public final static f IdCustomMaterial = new f(3, int.class, "IdCustomMaterial", false, "ID_CUSTOM_MATERIAL");
    public final static f IdDetailType = new f(4, Integer.class, "IdDetailType", false, "ID_DETAIL_TYPE");
    public final static f DetailName = new f(5, String.class, "DetailName", false, "DETAIL_NAME");
    public final static f DetailUM = new f(6, String.class, "DetailUM", false, "DETAIL_UM");
    public final static f ValueType = new f(7, String.class, "ValueType", false, "VALUE_TYPE");
    public final static f Value = new f(8, String.class, "Value", false, "VALUE");
}
