package com.elrivex.rockwool.dao;

import b.a.a.f;

/**
 * Positions 0 to 7 match the column positions used by the DAO's bind indexes and cursor offsets.
 * The last argument is the SQL column name. Only Id passes true, and _id is the sole primary key.
 * IsStandard uses Boolean.class because its column is nullable.
 */
public class T_StratigraphyCustomDao$Properties {

   public static final f Id;

   public static final f IDStratigraphy;

   public static final f LanguageCountryCode;

   public static final f IDProductGroup;

   public static final f Name;

   public static final f ShowOrder;

   public static final f IDStratigraphyVersion;

   public static final f IsStandard;


   static {
      Id = new f(0, Long.class, "id", true, "_id");
      IDStratigraphy = new f(1, Integer.TYPE, "IDStratigraphy", false, "IDSTRATIGRAPHY");
      LanguageCountryCode = new f(2, String.class, "LanguageCountryCode", false, "LANGUAGE_COUNTRY_CODE");
      IDProductGroup = new f(3, Integer.TYPE, "IDProductGroup", false, "IDPRODUCT_GROUP");
      Name = new f(4, String.class, "Name", false, "NAME");
      ShowOrder = new f(5, Integer.class, "ShowOrder", false, "SHOW_ORDER");
      IDStratigraphyVersion = new f(6, Integer.class, "IDStratigraphyVersion", false, "IDSTRATIGRAPHY_VERSION");
      IsStandard = new f(7, Boolean.class, "isStandard", false, "IS_STANDARD");
   }
}
