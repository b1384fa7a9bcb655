package com.elrivex.rockwool.dao;

import b.a.a.f;

/**
 * Positions 0 to 7 match the DAO's column positions, and the last argument is the SQL column name.
 * Only Id passes true, matching _id. IsStandard uses Boolean.TYPE because both the field and the
 * column are non-null.
 */
public class T_StratigraphyDao$Properties {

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
      IsStandard = new f(7, Boolean.TYPE, "isStandard", false, "IS_STANDARD");
   }
}
