package com.elrivex.rockwool.dao;

import b.a.a.f;

/**
 * Properties of entity T_CustomMaterial.<br/>
 * Can be used for referencing column names.
 */
public class T_CustomMaterialDao$Properties {
    /**
     * Ordinals 0 to 7 follow the table's column order, and only Id passes true for the _id primary
     * key.
     */
    public final static f Id = new f(0, Long.class, "id", true, "_id");
    public final static f IdSourceMaterial = new f(1, int.class, "IdSourceMaterial", false, "ID_SOURCE_MATERIAL");
    public final static f LanguageCountryCode = new f(2, String.class, "LanguageCountryCode", false, "LANGUAGE_COUNTRY_CODE");
    public final static f IdMaterialCategory = new f(3, int.class, "IdMaterialCategory", false, "ID_MATERIAL_CATEGORY");
    public final static f MaterialName = new f(4, String.class, "MaterialName", false, "MATERIAL_NAME");
    public final static f UValueColor = new f(5, String.class, "UValueColor", false, "UVALUE_COLOR");
    public final static f IdMaterialType = new f(6, Integer.class, "IdMaterialType", false, "ID_MATERIAL_TYPE");
    /**
     * The constant is capitalised, but the property name string stays "materialTypeName" to match
     * the entity field's spelling.
     */
    public final static f MaterialTypeName = new f(7, String.class, "materialTypeName", false, "MATERIAL_TYPE_NAME");
}
