package com.elrivex.rockwool.dao;

import b.a.a.f;

/**
 * Properties of entity T_ClimaticZone.<br/>
 * Can be used for referencing column names.
 */
public class T_ClimaticZoneDao$Properties {
    /**
     * Ordinals 0 to 8 follow the table's column order. Only Id passes true, matching the _id
     * primary key. The column-name strings must match createTable exactly.
     */
    public final static f Id = new f(0, Long.class, "id", true, "_id");
    public final static f IdClimaticZone = new f(1, int.class, "IdClimaticZone", false, "ID_CLIMATIC_ZONE");
    public final static f LanguageCountryCode = new f(2, String.class, "LanguageCountryCode", false, "LANGUAGE_COUNTRY_CODE");
    public final static f IdMacroCategory = new f(3, int.class, "IdMacroCategory", false, "ID_MACRO_CATEGORY");
    public final static f IdClimaticZonesVersion = new f(4, Integer.class, "IdClimaticZonesVersion", false, "ID_CLIMATIC_ZONES_VERSION");
    public final static f Code = new f(5, String.class, "Code", false, "CODE");
    public final static f County = new f(6, String.class, "County", false, "COUNTY");
    public final static f City = new f(7, String.class, "City", false, "CITY");
    public final static f LimitValue = new f(8, Float.class, "LimitValue", false, "LIMIT_VALUE");
}
