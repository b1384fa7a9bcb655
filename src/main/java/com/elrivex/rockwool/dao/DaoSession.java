package com.elrivex.rockwool.dao;

import android.database.sqlite.SQLiteDatabase;

import b.a.a.b.d;
import b.a.a.c.a_2;
import b.a.a.c_2;

import java.util.Map;

/**
 * Holds one DAO and its config per entity for a session.
*/
public class DaoSession extends c_2 {

    /**
     * These fields are final, so the constructor has to assign each one exactly once or the class
     * does not compile. clear() works through these same fields.
     */
    private final a_2 t_MacroCategoryDaoConfig;
    private final a_2 t_ProductCategoryDaoConfig;
    private final a_2 t_ProductCategoryImageDaoConfig;
    private final a_2 t_ProductGroupDaoConfig;
    private final a_2 t_ProductGroupImageDaoConfig;
    private final a_2 t_ProductDaoConfig;
    private final a_2 t_ProductImagesDaoConfig;
    private final a_2 t_ProductDetailsDaoConfig;
    private final a_2 t_NewsDaoConfig;
    private final a_2 t_MaterialCategoryDaoConfig;
    private final a_2 t_MaterialsDaoConfig;
    private final a_2 t_CustomMaterialDaoConfig;
    private final a_2 t_MaterialImagesDaoConfig;
    private final a_2 t_MaterialDetailDaoConfig;
    private final a_2 t_CustomMaterialDetailDaoConfig;
    private final a_2 t_StratigraphyDaoConfig;
    private final a_2 t_StratigraphyDetailDaoConfig;
    private final a_2 t_ClimaticZoneDaoConfig;
    private final a_2 t_LiminarResistanceDaoConfig;
    private final a_2 t_SpecialProductDaoConfig;
    private final a_2 t_VarianceDaoConfig;
    private final a_2 t_ActiveVarianceDaoConfig;
    private final a_2 t_VarianceDetailDaoConfig;
    private final a_2 t_ParametersDaoConfig;

    /**
     * There is one DAO per entity, built once per session. The getters below return these same
     * instances every time.
     */
    private final T_MacroCategoryDao t_MacroCategoryDao;
    private final T_ProductCategoryDao t_ProductCategoryDao;
    private final T_ProductCategoryImageDao t_ProductCategoryImageDao;
    private final T_ProductGroupDao t_ProductGroupDao;
    private final T_ProductGroupImageDao t_ProductGroupImageDao;
    private final T_ProductDao t_ProductDao;
    private final T_ProductImagesDao t_ProductImagesDao;
    private final T_ProductDetailsDao t_ProductDetailsDao;
    private final T_NewsDao t_NewsDao;
    private final T_MaterialCategoryDao t_MaterialCategoryDao;
    private final T_MaterialsDao t_MaterialsDao;
    private final T_CustomMaterialDao t_CustomMaterialDao;
    private final T_MaterialImagesDao t_MaterialImagesDao;
    private final T_MaterialDetailDao t_MaterialDetailDao;
    private final T_CustomMaterialDetailDao t_CustomMaterialDetailDao;
    private final T_StratigraphyDao t_StratigraphyDao;
    private final T_StratigraphyDetailDao t_StratigraphyDetailDao;
    private final T_ClimaticZoneDao t_ClimaticZoneDao;
    private final T_LiminarResistanceDao t_LiminarResistanceDao;
    private final T_SpecialProductDao t_SpecialProductDao;
    private final T_VarianceDao t_VarianceDao;
    private final T_ActiveVarianceDao t_ActiveVarianceDao;
    private final T_VarianceDetailDao t_VarianceDetailDao;
    private final T_ParametersDao t_ParametersDao;

    /**
     * daoConfigMap is keyed by DAO class and must hold an entry for all 24 DAOs. A null map, or a
     * missing key, throws NullPointerException at the first lookup that reaches it.
     */
    public DaoSession(SQLiteDatabase db, d type, Map daoConfigMap) {
        super(db);

        // The field keeps the value returned by a() on the map entry, not the entry itself. The
        // session type is then passed to that value with a(type).
        t_MacroCategoryDaoConfig = ((a_2) daoConfigMap.get(T_MacroCategoryDao.class)).a();
        // Every config gets its type before the DAOs further down are built from these configs.
        t_MacroCategoryDaoConfig.a(type);

        t_ProductCategoryDaoConfig = ((a_2) daoConfigMap.get(T_ProductCategoryDao.class)).a();
        t_ProductCategoryDaoConfig.a(type);

        t_ProductCategoryImageDaoConfig = ((a_2) daoConfigMap.get(T_ProductCategoryImageDao.class)).a();
        t_ProductCategoryImageDaoConfig.a(type);

        t_ProductGroupDaoConfig = ((a_2) daoConfigMap.get(T_ProductGroupDao.class)).a();
        t_ProductGroupDaoConfig.a(type);

        t_ProductGroupImageDaoConfig = ((a_2) daoConfigMap.get(T_ProductGroupImageDao.class)).a();
        t_ProductGroupImageDaoConfig.a(type);

        t_ProductDaoConfig = ((a_2) daoConfigMap.get(T_ProductDao.class)).a();
        t_ProductDaoConfig.a(type);

        t_ProductImagesDaoConfig = ((a_2) daoConfigMap.get(T_ProductImagesDao.class)).a();
        t_ProductImagesDaoConfig.a(type);

        t_ProductDetailsDaoConfig = ((a_2) daoConfigMap.get(T_ProductDetailsDao.class)).a();
        t_ProductDetailsDaoConfig.a(type);

        t_NewsDaoConfig = ((a_2) daoConfigMap.get(T_NewsDao.class)).a();
        t_NewsDaoConfig.a(type);

        t_MaterialCategoryDaoConfig = ((a_2) daoConfigMap.get(T_MaterialCategoryDao.class)).a();
        t_MaterialCategoryDaoConfig.a(type);

        t_MaterialsDaoConfig = ((a_2) daoConfigMap.get(T_MaterialsDao.class)).a();
        t_MaterialsDaoConfig.a(type);

        t_CustomMaterialDaoConfig = ((a_2) daoConfigMap.get(T_CustomMaterialDao.class)).a();
        t_CustomMaterialDaoConfig.a(type);

        t_MaterialImagesDaoConfig = ((a_2) daoConfigMap.get(T_MaterialImagesDao.class)).a();
        t_MaterialImagesDaoConfig.a(type);

        t_MaterialDetailDaoConfig = ((a_2) daoConfigMap.get(T_MaterialDetailDao.class)).a();
        t_MaterialDetailDaoConfig.a(type);

        t_CustomMaterialDetailDaoConfig = ((a_2) daoConfigMap.get(T_CustomMaterialDetailDao.class)).a();
        t_CustomMaterialDetailDaoConfig.a(type);

        t_StratigraphyDaoConfig = ((a_2) daoConfigMap.get(T_StratigraphyDao.class)).a();
        t_StratigraphyDaoConfig.a(type);

        t_StratigraphyDetailDaoConfig = ((a_2) daoConfigMap.get(T_StratigraphyDetailDao.class)).a();
        t_StratigraphyDetailDaoConfig.a(type);

        t_ClimaticZoneDaoConfig = ((a_2) daoConfigMap.get(T_ClimaticZoneDao.class)).a();
        t_ClimaticZoneDaoConfig.a(type);

        t_LiminarResistanceDaoConfig = ((a_2) daoConfigMap.get(T_LiminarResistanceDao.class)).a();
        t_LiminarResistanceDaoConfig.a(type);

        t_SpecialProductDaoConfig = ((a_2) daoConfigMap.get(T_SpecialProductDao.class)).a();
        t_SpecialProductDaoConfig.a(type);

        t_VarianceDaoConfig = ((a_2) daoConfigMap.get(T_VarianceDao.class)).a();
        t_VarianceDaoConfig.a(type);

        t_ActiveVarianceDaoConfig = ((a_2) daoConfigMap.get(T_ActiveVarianceDao.class)).a();
        t_ActiveVarianceDaoConfig.a(type);

        t_VarianceDetailDaoConfig = ((a_2) daoConfigMap.get(T_VarianceDetailDao.class)).a();
        t_VarianceDetailDaoConfig.a(type);

        t_ParametersDaoConfig = ((a_2) daoConfigMap.get(T_ParametersDao.class)).a();
        t_ParametersDaoConfig.a(type);

        // DAOs are built only after all configs are ready. Each one receives this session while
        // the constructor is still running. A DAO constructor that read session fields would
        // therefore see the DAOs listed after it as null, and nothing registered yet.
        t_MacroCategoryDao = new T_MacroCategoryDao(t_MacroCategoryDaoConfig, this);
        t_ProductCategoryDao = new T_ProductCategoryDao(t_ProductCategoryDaoConfig, this);
        t_ProductCategoryImageDao = new T_ProductCategoryImageDao(t_ProductCategoryImageDaoConfig, this);
        t_ProductGroupDao = new T_ProductGroupDao(t_ProductGroupDaoConfig, this);
        t_ProductGroupImageDao = new T_ProductGroupImageDao(t_ProductGroupImageDaoConfig, this);
        t_ProductDao = new T_ProductDao(t_ProductDaoConfig, this);
        t_ProductImagesDao = new T_ProductImagesDao(t_ProductImagesDaoConfig, this);
        t_ProductDetailsDao = new T_ProductDetailsDao(t_ProductDetailsDaoConfig, this);
        t_NewsDao = new T_NewsDao(t_NewsDaoConfig, this);
        t_MaterialCategoryDao = new T_MaterialCategoryDao(t_MaterialCategoryDaoConfig, this);
        t_MaterialsDao = new T_MaterialsDao(t_MaterialsDaoConfig, this);
        t_CustomMaterialDao = new T_CustomMaterialDao(t_CustomMaterialDaoConfig, this);
        t_MaterialImagesDao = new T_MaterialImagesDao(t_MaterialImagesDaoConfig, this);
        t_MaterialDetailDao = new T_MaterialDetailDao(t_MaterialDetailDaoConfig, this);
        t_CustomMaterialDetailDao = new T_CustomMaterialDetailDao(t_CustomMaterialDetailDaoConfig, this);
        t_StratigraphyDao = new T_StratigraphyDao(t_StratigraphyDaoConfig, this);
        t_StratigraphyDetailDao = new T_StratigraphyDetailDao(t_StratigraphyDetailDaoConfig, this);
        t_ClimaticZoneDao = new T_ClimaticZoneDao(t_ClimaticZoneDaoConfig, this);
        t_LiminarResistanceDao = new T_LiminarResistanceDao(t_LiminarResistanceDaoConfig, this);
        t_SpecialProductDao = new T_SpecialProductDao(t_SpecialProductDaoConfig, this);
        t_VarianceDao = new T_VarianceDao(t_VarianceDaoConfig, this);
        t_ActiveVarianceDao = new T_ActiveVarianceDao(t_ActiveVarianceDaoConfig, this);
        t_VarianceDetailDao = new T_VarianceDetailDao(t_VarianceDetailDaoConfig, this);
        t_ParametersDao = new T_ParametersDao(t_ParametersDaoConfig, this);

        // Registration is keyed by entity class, while the config lookup above is keyed by DAO
        // class. Each entity must be paired with its own DAO, or it is registered against another
        // entity's DAO.
        registerDao(T_MacroCategory.class, t_MacroCategoryDao);
        registerDao(T_ProductCategory.class, t_ProductCategoryDao);
        registerDao(T_ProductCategoryImage.class, t_ProductCategoryImageDao);
        registerDao(T_ProductGroup.class, t_ProductGroupDao);
        registerDao(T_ProductGroupImage.class, t_ProductGroupImageDao);
        registerDao(T_Product.class, t_ProductDao);
        registerDao(T_ProductImages.class, t_ProductImagesDao);
        registerDao(T_ProductDetails.class, t_ProductDetailsDao);
        registerDao(T_News.class, t_NewsDao);
        registerDao(T_MaterialCategory.class, t_MaterialCategoryDao);
        registerDao(T_Materials.class, t_MaterialsDao);
        registerDao(T_CustomMaterial.class, t_CustomMaterialDao);
        registerDao(T_MaterialImages.class, t_MaterialImagesDao);
        registerDao(T_MaterialDetail.class, t_MaterialDetailDao);
        registerDao(T_CustomMaterialDetail.class, t_CustomMaterialDetailDao);
        registerDao(T_Stratigraphy.class, t_StratigraphyDao);
        registerDao(T_StratigraphyDetail.class, t_StratigraphyDetailDao);
        registerDao(T_ClimaticZone.class, t_ClimaticZoneDao);
        registerDao(T_LiminarResistance.class, t_LiminarResistanceDao);
        registerDao(T_SpecialProduct.class, t_SpecialProductDao);
        registerDao(T_Variance.class, t_VarianceDao);
        registerDao(T_ActiveVariance.class, t_ActiveVarianceDao);
        registerDao(T_VarianceDetail.class, t_VarianceDetailDao);
        registerDao(T_Parameters.class, t_ParametersDao);
    }
    
    /**
     * Calls b().a() on every config this session holds. An entity left out of this list is not
     * affected by clear().
     */
    public void clear() {
        t_MacroCategoryDaoConfig.b().a();
        t_ProductCategoryDaoConfig.b().a();
        t_ProductCategoryImageDaoConfig.b().a();
        t_ProductGroupDaoConfig.b().a();
        t_ProductGroupImageDaoConfig.b().a();
        t_ProductDaoConfig.b().a();
        t_ProductImagesDaoConfig.b().a();
        t_ProductDetailsDaoConfig.b().a();
        t_NewsDaoConfig.b().a();
        t_MaterialCategoryDaoConfig.b().a();
        t_MaterialsDaoConfig.b().a();
        t_CustomMaterialDaoConfig.b().a();
        t_MaterialImagesDaoConfig.b().a();
        t_MaterialDetailDaoConfig.b().a();
        t_CustomMaterialDetailDaoConfig.b().a();
        t_StratigraphyDaoConfig.b().a();
        t_StratigraphyDetailDaoConfig.b().a();
        t_ClimaticZoneDaoConfig.b().a();
        t_LiminarResistanceDaoConfig.b().a();
        t_SpecialProductDaoConfig.b().a();
        t_VarianceDaoConfig.b().a();
        t_ActiveVarianceDaoConfig.b().a();
        t_VarianceDetailDaoConfig.b().a();
        t_ParametersDaoConfig.b().a();
    }

    /**
     * Each getter returns the instance built in the constructor. Because the fields are final and
     * assigned with new, the result is never null once construction has finished.
     */
    public T_MacroCategoryDao getT_MacroCategoryDao() {
        return t_MacroCategoryDao;
    }

    public T_ProductCategoryDao getT_ProductCategoryDao() {
        return t_ProductCategoryDao;
    }

    public T_ProductCategoryImageDao getT_ProductCategoryImageDao() {
        return t_ProductCategoryImageDao;
    }

    public T_ProductGroupDao getT_ProductGroupDao() {
        return t_ProductGroupDao;
    }

    public T_ProductGroupImageDao getT_ProductGroupImageDao() {
        return t_ProductGroupImageDao;
    }

    public T_ProductDao getT_ProductDao() {
        return t_ProductDao;
    }

    public T_ProductImagesDao getT_ProductImagesDao() {
        return t_ProductImagesDao;
    }

    public T_ProductDetailsDao getT_ProductDetailsDao() {
        return t_ProductDetailsDao;
    }

    public T_NewsDao getT_NewsDao() {
        return t_NewsDao;
    }

    public T_MaterialCategoryDao getT_MaterialCategoryDao() {
        return t_MaterialCategoryDao;
    }

    public T_MaterialsDao getT_MaterialsDao() {
        return t_MaterialsDao;
    }

    public T_CustomMaterialDao getT_CustomMaterialDao() {
        return t_CustomMaterialDao;
    }

    public T_MaterialImagesDao getT_MaterialImagesDao() {
        return t_MaterialImagesDao;
    }

    public T_MaterialDetailDao getT_MaterialDetailDao() {
        return t_MaterialDetailDao;
    }

    public T_CustomMaterialDetailDao getT_CustomMaterialDetailDao() {
        return t_CustomMaterialDetailDao;
    }

    public T_StratigraphyDao getT_StratigraphyDao() {
        return t_StratigraphyDao;
    }

    public T_StratigraphyDetailDao getT_StratigraphyDetailDao() {
        return t_StratigraphyDetailDao;
    }

    public T_ClimaticZoneDao getT_ClimaticZoneDao() {
        return t_ClimaticZoneDao;
    }

    public T_LiminarResistanceDao getT_LiminarResistanceDao() {
        return t_LiminarResistanceDao;
    }

    public T_SpecialProductDao getT_SpecialProductDao() {
        return t_SpecialProductDao;
    }

    public T_VarianceDao getT_VarianceDao() {
        return t_VarianceDao;
    }

    public T_ActiveVarianceDao getT_ActiveVarianceDao() {
        return t_ActiveVarianceDao;
    }

    public T_VarianceDetailDao getT_VarianceDetailDao() {
        return t_VarianceDetailDao;
    }

    public T_ParametersDao getT_ParametersDao() {
        return t_ParametersDao;
    }

}
