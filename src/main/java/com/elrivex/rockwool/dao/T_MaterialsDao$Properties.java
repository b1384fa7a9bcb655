package com.elrivex.rockwool.dao;

import b.a.a.f;

/**
 * Properties of entity T_Materials.<br/>
 * Can be used for referencing column names.
*/
public class T_MaterialsDao$Properties {
    /**
     * The first argument matches the column position in createTable, and the last the column name.
     * Only Id, on "_id", passes true. Update these together with createTable.
     */
    public final static f Id = new f(0, Long.class, "id", true, "_id");
    /**
     * int.class here reflects the NOT NULL ID_MATERIAL column.
     */
    public final static f IdMaterial = new f(1, int.class, "IdMaterial", false, "ID_MATERIAL");
    public final static f LanguageCountryCode = new f(2, String.class, "LanguageCountryCode", false, "LANGUAGE_COUNTRY_CODE");
    public final static f IdMaterialCategory = new f(3, Integer.class, "IdMaterialCategory", false, "ID_MATERIAL_CATEGORY");
    public final static f MaterialName = new f(4, String.class, "MaterialName", false, "MATERIAL_NAME");
    public final static f UValueColor = new f(5, String.class, "UValueColor", false, "UVALUE_COLOR");
    public final static f IdMaterialType = new f(6, Integer.class, "IdMaterialType", false, "ID_MATERIAL_TYPE");
    public final static f MaterialTypeName = new f(7, String.class, "MaterialTypeName", false, "MATERIAL_TYPE_NAME");
}
