/*
 * Builds one DAO for each of the 24 entities for a single session and exposes them through
 * getters. The constructor works in three passes. It takes each DAO's config from the master's
 * map, clones it and sets its identity scope to the session type. It then builds each DAO on its
 * clone with this session, and last registers each DAO against its entity class with the base
 * session. The clones are the shared state: a DAO and clear() reach the same identity scope
 * through them, and no other session can see it.
 */
package com.elrivex.rockwool.dao;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

/**
 * Holds one DAO and its config per entity for a session.
*/
public class DaoSession extends AbstractDaoSession {

    /**
     * Config clones owned by this session alone, each holding the identity scope its DAO caches
     * into and that clear() empties. Changing one leaves daoConfigMap in the master untouched, so
     * other sessions keep their own scopes.
     */
    private final DaoConfig t_MacroCategoryDaoConfig;
    private final DaoConfig t_ProductCategoryDaoConfig;
    private final DaoConfig t_ProductCategoryImageDaoConfig;
    private final DaoConfig t_ProductGroupDaoConfig;
    private final DaoConfig t_ProductGroupImageDaoConfig;
    private final DaoConfig t_ProductDaoConfig;
    private final DaoConfig t_ProductImagesDaoConfig;
    private final DaoConfig t_ProductDetailsDaoConfig;
    private final DaoConfig t_NewsDaoConfig;
    private final DaoConfig t_MaterialCategoryDaoConfig;
    private final DaoConfig t_MaterialsDaoConfig;
    private final DaoConfig t_CustomMaterialDaoConfig;
    private final DaoConfig t_MaterialImagesDaoConfig;
    private final DaoConfig t_MaterialDetailDaoConfig;
    private final DaoConfig t_CustomMaterialDetailDaoConfig;
    private final DaoConfig t_StratigraphyDaoConfig;
    private final DaoConfig t_StratigraphyDetailDaoConfig;
    private final DaoConfig t_ClimaticZoneDaoConfig;
    private final DaoConfig t_LiminarResistanceDaoConfig;
    private final DaoConfig t_SpecialProductDaoConfig;
    private final DaoConfig t_VarianceDaoConfig;
    private final DaoConfig t_ActiveVarianceDaoConfig;
    private final DaoConfig t_VarianceDetailDaoConfig;
    private final DaoConfig t_ParametersDaoConfig;

    /**
     * One DAO per entity, created once in the constructor and returned as is by the getters, so
     * all callers of this session share each instance.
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
     * daoConfigMap must hold a DaoConfig under each of the 24 DAO classes. A missing key gives
     * null, and the cast then clone() throws a NullPointerException before any DAO is built. The
     * passes run in order: configs, then DAOs, then registration. Each DAO needs its finished
     * config, and registerDao needs the DAO.
     */
    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map daoConfigMap) {
        super(db);

        // The field keeps a clone of the map's config, not the config itself. The session type is
        // then passed to that clone with initIdentityScope(type).
        t_MacroCategoryDaoConfig = ((DaoConfig) daoConfigMap.get(T_MacroCategoryDao.class)).clone();
        // With IdentityScopeType.Session, loading key 5 twice through this DAO returns the same
        // object both times. With None, each load builds a new object.
        t_MacroCategoryDaoConfig.initIdentityScope(type);

        // Each entity repeats the same two steps. The clone line and the init line stay together
        // so that no DAO is built on a config whose scope was never set to the session type.
        t_ProductCategoryDaoConfig = ((DaoConfig) daoConfigMap.get(T_ProductCategoryDao.class)).clone();
        t_ProductCategoryDaoConfig.initIdentityScope(type);

        t_ProductCategoryImageDaoConfig = ((DaoConfig) daoConfigMap.get(T_ProductCategoryImageDao.class)).clone();
        t_ProductCategoryImageDaoConfig.initIdentityScope(type);

        t_ProductGroupDaoConfig = ((DaoConfig) daoConfigMap.get(T_ProductGroupDao.class)).clone();
        t_ProductGroupDaoConfig.initIdentityScope(type);

        t_ProductGroupImageDaoConfig = ((DaoConfig) daoConfigMap.get(T_ProductGroupImageDao.class)).clone();
        t_ProductGroupImageDaoConfig.initIdentityScope(type);

        t_ProductDaoConfig = ((DaoConfig) daoConfigMap.get(T_ProductDao.class)).clone();
        t_ProductDaoConfig.initIdentityScope(type);

        t_ProductImagesDaoConfig = ((DaoConfig) daoConfigMap.get(T_ProductImagesDao.class)).clone();
        t_ProductImagesDaoConfig.initIdentityScope(type);

        t_ProductDetailsDaoConfig = ((DaoConfig) daoConfigMap.get(T_ProductDetailsDao.class)).clone();
        t_ProductDetailsDaoConfig.initIdentityScope(type);

        t_NewsDaoConfig = ((DaoConfig) daoConfigMap.get(T_NewsDao.class)).clone();
        t_NewsDaoConfig.initIdentityScope(type);

        t_MaterialCategoryDaoConfig = ((DaoConfig) daoConfigMap.get(T_MaterialCategoryDao.class)).clone();
        t_MaterialCategoryDaoConfig.initIdentityScope(type);

        t_MaterialsDaoConfig = ((DaoConfig) daoConfigMap.get(T_MaterialsDao.class)).clone();
        t_MaterialsDaoConfig.initIdentityScope(type);

        t_CustomMaterialDaoConfig = ((DaoConfig) daoConfigMap.get(T_CustomMaterialDao.class)).clone();
        t_CustomMaterialDaoConfig.initIdentityScope(type);

        t_MaterialImagesDaoConfig = ((DaoConfig) daoConfigMap.get(T_MaterialImagesDao.class)).clone();
        t_MaterialImagesDaoConfig.initIdentityScope(type);

        t_MaterialDetailDaoConfig = ((DaoConfig) daoConfigMap.get(T_MaterialDetailDao.class)).clone();
        t_MaterialDetailDaoConfig.initIdentityScope(type);

        t_CustomMaterialDetailDaoConfig = ((DaoConfig) daoConfigMap.get(T_CustomMaterialDetailDao.class)).clone();
        t_CustomMaterialDetailDaoConfig.initIdentityScope(type);

        t_StratigraphyDaoConfig = ((DaoConfig) daoConfigMap.get(T_StratigraphyDao.class)).clone();
        t_StratigraphyDaoConfig.initIdentityScope(type);

        t_StratigraphyDetailDaoConfig = ((DaoConfig) daoConfigMap.get(T_StratigraphyDetailDao.class)).clone();
        t_StratigraphyDetailDaoConfig.initIdentityScope(type);

        t_ClimaticZoneDaoConfig = ((DaoConfig) daoConfigMap.get(T_ClimaticZoneDao.class)).clone();
        t_ClimaticZoneDaoConfig.initIdentityScope(type);

        t_LiminarResistanceDaoConfig = ((DaoConfig) daoConfigMap.get(T_LiminarResistanceDao.class)).clone();
        t_LiminarResistanceDaoConfig.initIdentityScope(type);

        t_SpecialProductDaoConfig = ((DaoConfig) daoConfigMap.get(T_SpecialProductDao.class)).clone();
        t_SpecialProductDaoConfig.initIdentityScope(type);

        t_VarianceDaoConfig = ((DaoConfig) daoConfigMap.get(T_VarianceDao.class)).clone();
        t_VarianceDaoConfig.initIdentityScope(type);

        t_ActiveVarianceDaoConfig = ((DaoConfig) daoConfigMap.get(T_ActiveVarianceDao.class)).clone();
        t_ActiveVarianceDaoConfig.initIdentityScope(type);

        t_VarianceDetailDaoConfig = ((DaoConfig) daoConfigMap.get(T_VarianceDetailDao.class)).clone();
        t_VarianceDetailDaoConfig.initIdentityScope(type);

        // Last of the 24 pairs. A new entity needs a pair here, plus a field, a DAO line, a
        // registerDao line, a clear() line and a getter; DaoMaster also needs a matching entry.
        t_ParametersDaoConfig = ((DaoConfig) daoConfigMap.get(T_ParametersDao.class)).clone();
        t_ParametersDaoConfig.initIdentityScope(type);

        // Each DAO is built on the clone made above, so the cache it fills is the same scope that
        // clear() empties for this session.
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

        // registerDao maps each entity class to its DAO in the base session. This lets generic
        // calls such as insert(entity) or load(Class, key) find the DAO from the entity's class.
        // An entity left unregistered makes those calls throw, even though its typed getter still
        // works.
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
        // Registration comes last so the base session only ever hands out DAOs that are fully
        // built.
        registerDao(T_Parameters.class, t_ParametersDao);
    }
    
    /**
     * Clears the identity scope of every config this session holds. An entity left out of this list is not
     * affected by clear().
     */
    public void clear() {
        // Only cached objects are dropped; the rows in the database stay. After clear, loading key
        // 5 again reads a new object from the database instead of returning the one loaded before.
        t_MacroCategoryDaoConfig.getIdentityScope().clear();
        t_ProductCategoryDaoConfig.getIdentityScope().clear();
        t_ProductCategoryImageDaoConfig.getIdentityScope().clear();
        t_ProductGroupDaoConfig.getIdentityScope().clear();
        t_ProductGroupImageDaoConfig.getIdentityScope().clear();
        t_ProductDaoConfig.getIdentityScope().clear();
        t_ProductImagesDaoConfig.getIdentityScope().clear();
        t_ProductDetailsDaoConfig.getIdentityScope().clear();
        t_NewsDaoConfig.getIdentityScope().clear();
        t_MaterialCategoryDaoConfig.getIdentityScope().clear();
        t_MaterialsDaoConfig.getIdentityScope().clear();
        t_CustomMaterialDaoConfig.getIdentityScope().clear();
        t_MaterialImagesDaoConfig.getIdentityScope().clear();
        t_MaterialDetailDaoConfig.getIdentityScope().clear();
        t_CustomMaterialDetailDaoConfig.getIdentityScope().clear();
        t_StratigraphyDaoConfig.getIdentityScope().clear();
        t_StratigraphyDetailDaoConfig.getIdentityScope().clear();
        t_ClimaticZoneDaoConfig.getIdentityScope().clear();
        t_LiminarResistanceDaoConfig.getIdentityScope().clear();
        t_SpecialProductDaoConfig.getIdentityScope().clear();
        t_VarianceDaoConfig.getIdentityScope().clear();
        t_ActiveVarianceDaoConfig.getIdentityScope().clear();
        t_VarianceDetailDaoConfig.getIdentityScope().clear();
        // Objects that callers already hold keep their fields, but they are no longer the
        // instances that later loads return.
        t_ParametersDaoConfig.getIdentityScope().clear();
    }

    /**
     * Each getter returns the single DAO the constructor built for its entity; none builds a new
     * one.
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

    /**
     * Like every getter here, the DAO returned works through this session's scope. An object
     * cached by another session is not returned through it.
     */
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

    /**
     * The returned instance lives as long as this session, so keeping it past a clear() call still
     * works. Its cache simply starts empty again.
     */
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

    /**
     * Last getter. A new entity added to the constructor needs its own getter here to be reachable
     * by name.
     */
    public T_ParametersDao getT_ParametersDao() {
        return t_ParametersDao;
    }

}
