package com.elrivex.rockwool.dao;

import b.a.a.f;

/**
 * Properties of entity T_MaterialImages.<br/>
 * Can be used for referencing column names.
*/
public class T_MaterialImagesDao$Properties {
    /**
     * The first argument equals the column position in createTable, and the last is the column
     * name. Only Id passes true, the one on "_id". Keep these in step with createTable.
     */
    public final static f Id = new f(0, Long.class, "id", true, "_id");
    public final static f IdMaterial = new f(1, Integer.class, "IdMaterial", false, "ID_MATERIAL");
    /**
     * int.class here, not Integer, matches the NOT NULL ID_MATERIAL_IMAGE column.
     */
    public final static f IdMaterialImage = new f(2, int.class, "IdMaterialImage", false, "ID_MATERIAL_IMAGE");
    public final static f LanguageCountryCode = new f(3, String.class, "LanguageCountryCode", false, "LANGUAGE_COUNTRY_CODE");
    public final static f ImageTypeDescription = new f(4, String.class, "ImageTypeDescription", false, "IMAGE_TYPE_DESCRIPTION");
    public final static f ImageUri = new f(5, String.class, "ImageUri", false, "IMAGE_URI");
    public final static f ImageOrder = new f(6, Integer.class, "ImageOrder", false, "IMAGE_ORDER");
}
