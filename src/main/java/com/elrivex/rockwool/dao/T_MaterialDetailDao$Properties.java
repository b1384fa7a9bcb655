package com.elrivex.rockwool.dao;

import b.a.a.f;

/**
 * Properties of entity T_MaterialDetail.
*/
public class T_MaterialDetailDao$Properties {
    /**
     * The ordinals 0–8 must match the column order in createTable and the cursor offsets in
     * readEntity. The flag is true only for the PRIMARY KEY column _id.
     */
    public final static f Id = new f(0, Long.class, "id", true, "_id");
    public final static f IdMaterialDetail = new f(1, int.class, "IdMaterialDetail", false, "ID_MATERIAL_DETAIL");
    public final static f LanguageCountryCode = new f(2, String.class, "LanguageCountryCode", false, "LANGUAGE_COUNTRY_CODE");
    public final static f IdMaterial = new f(3, int.class, "IdMaterial", false, "ID_MATERIAL");
    public final static f DetailName = new f(4, String.class, "DetailName", false, "DETAIL_NAME");
    public final static f IDDetailsType = new f(5, Integer.class, "IDDetailsType", false, "IDDETAILS_TYPE");
    public final static f DetailUM = new f(6, String.class, "DetailUM", false, "DETAIL_UM");
    public final static f ValueType = new f(7, String.class, "ValueType", false, "VALUE_TYPE");
    public final static f Value = new f(8, String.class, "Value", false, "VALUE");
}
