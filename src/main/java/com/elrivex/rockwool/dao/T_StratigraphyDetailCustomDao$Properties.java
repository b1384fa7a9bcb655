package com.elrivex.rockwool.dao;

import b.a.a.f;

public class T_StratigraphyDetailCustomDao$Properties {

    /**
     * The first number of each entry equals the column's offset in createTable and readEntity. The
     * names pair the Java field with its column. Only Id carries true, matching the _id primary
     * key. Reordering these without changing the table breaks that match.
     */
    public static final f Id = new f(0, Long.class, "id", true, "_id");
    public static final f IDStratigraphy = new f(1, int.class, "IDStratigraphy", false, "IDSTRATIGRAPHY");
    public static final f LanguageCountryCode = new f(2, String.class, "LanguageCountryCode", false, "LANGUAGE_COUNTRY_CODE");
    public static final f LayerNumber = new f(3, Integer.class, "LayerNumber", false, "LAYER_NUMBER");
    public static final f IDProduct = new f(4, Integer.class, "IDProduct", false, "IDPRODUCT");
    public static final f IDMaterial = new f(5, Integer.class, "IDMaterial", false, "IDMATERIAL");
    public static final f IDCustomMaterial = new f(6, Integer.class, "IDCustomMaterial", false, "IDCUSTOM_MATERIAL");
    public static final f Thickness = new f(7, Float.class, "Thickness", false, "THICKNESS");
    public static final f Percentuage = new f(8, Float.class, "Percentuage", false, "PERCENTUAGE");
    public static final f IDSpecialProduct = new f(9, Integer.class, "IDSpecialProduct", false, "IDSPECIAL_PRODUCT");
    public static final f UnitSurface = new f(10, Float.class, "UnitSurface", false, "UNIT_SURFACE");
    public static final f NumberM2 = new f(11, Integer.class, "NumberM2", false, "NUMBER_M2");
    public static final f HeatingPresent = new f(12, String.class, "HeatingPresent", false, "HEATING_PRESENT");
    public static final f HeatingHeight = new f(13, Float.class, "HeatingHeight", false, "HEATING_HEIGHT");
    public static final f IDStratigraphyVersion = new f(14, Integer.class, "IDStratigraphyVersion", false, "IDSTRATIGRAPHY_VERSION");
    public static final f IDSecondMaterial = new f(15, Integer.class, "IDSecondMaterial", false, "IDSECOND_MATERIAL");
    public static final f PercentuageSecondMaterial = new f(16, Float.class, "PercentuageSecondMaterial", false, "PERCENTUAGE_SECOND_MATERIAL");
    public static final f AirGapLevel = new f(17, Integer.class, "AirGapLevel", false, "AIR_GAP_LEVEL");
}
