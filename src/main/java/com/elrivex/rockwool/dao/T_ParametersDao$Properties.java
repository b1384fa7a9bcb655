package com.elrivex.rockwool.dao;

import b.a.a.f;

/**
 * Properties of entity T_Parameters.<br/>
 * Can be used for referencing column names.
 */
public class T_ParametersDao$Properties {
    /**
     * Index numbers follow the column order in createTable, each last string is that column's
     * name, and only Id is marked true.
     */
    public final static f Id = new f(0, long.class, "id", true, "_id");
    public final static f IdCulture = new f(1, Integer.class, "IdCulture", false, "ID_CULTURE");
    public final static f IdParamVersion = new f(2, Integer.class, "IdParamVersion", false, "ID_PARAM_VERSION");
    public final static f CodParam = new f(3, String.class, "CodParam", false, "COD_PARAM");
    public final static f ValueParam = new f(4, String.class, "ValueParam", false, "VALUE_PARAM");
    public final static f BImg = new f(5, Boolean.class, "bImg", false, "B_IMG");
}
