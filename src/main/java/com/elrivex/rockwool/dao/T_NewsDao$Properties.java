package com.elrivex.rockwool.dao;

import b.a.a.f;

/**
 * Properties of entity T_News.<br/>
 * Can be used for referencing column names.
*/
public class T_NewsDao$Properties {
    /**
     * The first argument equals the column position in createTable, and the last the column name.
     * Only Id, on "_id", passes true. Keep these aligned with createTable.
     */
    public final static f Id = new f(0, Long.class, "id", true, "_id");
    /**
     * int.class matches the NOT NULL ID_NEWS column.
     */
    public final static f IdNews = new f(1, int.class, "IdNews", false, "ID_NEWS");
    public final static f LanguageCountryCode = new f(2, String.class, "LanguageCountryCode", false, "LANGUAGE_COUNTRY_CODE");
    public final static f Title = new f(3, String.class, "Title", false, "TITLE");
    public final static f Description = new f(4, String.class, "Description", false, "DESCRIPTION");
    /**
     * Declared String.class like the nullable columns, though IMAGE_URI is NOT NULL.
     */
    public final static f ImageUri = new f(5, String.class, "ImageUri", false, "IMAGE_URI");
    public final static f ImageWidth = new f(6, Integer.class, "ImageWidth", false, "IMAGE_WIDTH");
    public final static f ImageHeight = new f(7, Integer.class, "ImageHeight", false, "IMAGE_HEIGHT");
    public final static f DTINS = new f(8, String.class, "DTINS", false, "DTINS");
}
