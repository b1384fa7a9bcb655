package com.elrivex.rockwool.dao;

import b.a.a.f;

/**
 * Properties of entity T_MaterialCategory.
*/
public class T_MaterialCategoryDao$Properties {
    /**
     * The first argument is the column position used by bindValues and readEntity, and the last is
     * the SQL column name. The flag is true only for Id, the single PRIMARY KEY column.
     */
    public final static f Id = new f(0, Long.class, "id", true, "_id");
    public final static f IdMaterialCategory = new f(1, int.class, "IdMaterialCategory", false, "ID_MATERIAL_CATEGORY");
    public final static f LanguageCountryCode = new f(2, String.class, "LanguageCountryCode", false, "LANGUAGE_COUNTRY_CODE");
    public final static f CategoryName = new f(3, String.class, "CategoryName", false, "CATEGORY_NAME");
    public final static f IdMaterialType = new f(4, int.class, "IdMaterialType", false, "ID_MATERIAL_TYPE");
    public final static f MaterialTypeName = new f(5, String.class, "MaterialTypeName", false, "MATERIAL_TYPE_NAME");
    public final static f MaterialOrder = new f(6, Integer.class, "MaterialOrder", false, "MATERIAL_ORDER");
}
