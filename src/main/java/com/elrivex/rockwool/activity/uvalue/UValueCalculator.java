/*
 * Computes thermal figures for a build-up held as a static list of layers. The U-value is the
 * reciprocal of an averaged total resistance. Magnitude, time lag and ratio come from a product of
 * complex transfer matrices. load must run first: it opens the greenDAO database, stores the
 * caller's layer list and product-group id, reads the surface resistances, and applies
 * database-driven variance rules that rewrite layer resistances, the external resistance and
 * specResistance in place. computePhase then fills magnitude and timeLag, and the text getters
 * format the shared results; since all state is static, each load replaces the previous build-up.
 */
package com.elrivex.rockwool.activity.uvalue;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;

import com.elrivex.rockwool.dao.DaoMaster;
import com.elrivex.rockwool.dao.DaoSession;
import com.elrivex.rockwool.dao.T_ActiveVariance;
import com.elrivex.rockwool.dao.T_ActiveVarianceDao;
import com.elrivex.rockwool.dao.T_LiminarResistance;
import com.elrivex.rockwool.dao.T_LiminarResistanceDao;
import com.elrivex.rockwool.dao.T_MaterialDetailDao;
import com.elrivex.rockwool.dao.T_MaterialsDao;
import com.elrivex.rockwool.dao.T_VarianceDetail;
import com.elrivex.rockwool.dao.T_VarianceDetailDao;
import com.elrivex.rockwool.util.AppConstants;
import com.elrivex.rockwool.util.Complex;
import com.elrivex.rockwool.util.ComplexMatrix;

import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;
import de.greenrobot.dao.query.WhereCondition;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Keeps one calculation per process in static fields, so every caller reads and writes the same
 * results.
 */
public final class UValueCalculator {

    /**
     * load stores the caller's list itself, so the setResistance corrections made here change the
     * caller's Layer objects too.
     */
    static ArrayList<Layer> layers = new ArrayList<Layer>();
    /**
     * Filters the limiting-resistance rows and the active-variance rows read in load and
     * applyActiveVariance.
     */
    static int productGroupId = 0;

    /**
     * Recomputes the total resistance on every call and returns its reciprocal, or "0.000" when
     * there are no layers.
     */
    public static String getUValueText() {
        String res;
        if (layers.size() != 0) {
            // The pattern with at least two fraction digits gives, for example, 1/2.5 as "0.40"
            // and 1/2.8935 as "0.346".
            DecimalFormat threeDForm = new DecimalFormat("#.###");
            final DecimalFormatSymbols symbols = new DecimalFormatSymbols();
            // Forcing '.' lets getRatioText parse this text back with Float.valueOf whatever the
            // device locale is.
            symbols.setDecimalSeparator('.');
            threeDForm.setMinimumFractionDigits(2);
            threeDForm.setDecimalFormatSymbols(symbols);

            res = threeDForm.format(1 / computeTotalResistance());
        } else {
            res = "0.000";
        }

        return res;
    }

    /**
     * Extra resistance term set by applyActiveVariance; it is added in computeTotalResistance, and
     * each qualifying layer overwrites it.
     */
    static float specResistance = 0;

    private static T_VarianceDetailDao varianceDetailDao;

    private static T_LiminarResistanceDao liminarResistanceDao;
    /**
     * Surface resistances read in load; variances 4 and 5 may lower the external one or replace it
     * with the internal one, and both feed the resistance sums and the phase matrices.
     */
    static float internalResistance, externalResistance;

    private static T_ActiveVarianceDao activeVarianceDao;
    /**
     * Holds the product-group rows at first; the per-layer loop in load then overwrites it with
     * category rows.
     */
    static ArrayList activeVariances;

    private static T_MaterialsDao materialsDao;
    private static T_MaterialDetailDao materialDetailDao;

    private static DaoMaster daoMaster;
    private static DaoMaster.DevOpenHelper devOpenHelper;
    private static DaoSession daoSession;
    private static SQLiteDatabase database;

    /**
     * Applies the variance-5 detail rows for the layer at layerIndex, changing only the layers
     * before it in list order and the external resistance.
     */
    private static void applyVentilation(int layerIndex) {
        QueryBuilder qbFirst = varianceDetailDao.queryBuilder();
        qbFirst.where(T_VarianceDetailDao.Properties.IDVariance.eq(5));
        Query query = qbFirst.build();
        ArrayList<T_VarianceDetail> listVariance = (ArrayList) query.list();
        for (int i = 0; i < listVariance.size(); i++) {
            // Percent reduction of each earlier layer; a value of "10" turns a resistance of 0.5
            // into 0.45.
            if (listVariance.get(i).getParamUCode()
                    .equalsIgnoreCase("INT_AIR_SLIGHTLY_VAR_RES")) {
                for (int j = layerIndex - 1; j >= 0; j--) {
                    layers.get(j).setResistance(
                            layers.get(j).getResistance()
                                    - layers.get(j).getResistance()
                                    * Float.valueOf(listVariance.get(i)
                                    .getVarianceValue()) / 100);
                }
            }
            if (listVariance.get(i).getParamUCode()
                    .equalsIgnoreCase("INT_AIR_HIGHLY_RES_EXT")) {
                // "NO" ends the whole scan, so detail rows after it are not applied in this loop.
                if (listVariance.get(i).getVarianceValue().equalsIgnoreCase("NO")) {
                    break;
                } else {
                    // Any value other than "NO" or "RES_INT" is parsed as a number and subtracted;
                    // a non-numeric value makes Float.valueOf throw NumberFormatException.
                    if (!listVariance.get(i).getVarianceValue().equalsIgnoreCase("RES_INT")) {
                        externalResistance = externalResistance
                                - Float.valueOf(listVariance
                                .get(i).getVarianceValue());
                    }
                    if (listVariance.get(i).getVarianceValue()
                            .equalsIgnoreCase("RES_INT")) {
                        externalResistance = internalResistance;
                    }
                }
            }
        }

        // Declared outside the loop, so both keep accumulating across every matching limit row.
        int totalLayers = 0;
        float tempResistance = 0;
        for (int i = 0; i < listVariance.size(); i++) {
            if (listVariance.get(i).getParamUCode().equalsIgnoreCase("INT_AIR_SLIGHTLY_LIMIT_EXT")) {
                if (listVariance.get(i).getVarianceValue()
                        .equalsIgnoreCase("NO")) {
                    break;
                }
                // For the first layer nothing precedes it, so the limit rule has no layers to
                // adjust.
                if (layerIndex != 0) {
                    for (int j = layerIndex - 1; j >= 0; j--) {
                        tempResistance = (float) (tempResistance + layers
                                .get(j).getResistance());
                    }

                    // When the earlier layers together exceed the limit, each of them is set to an
                    // equal share of the limit.
                    if (tempResistance > Float.valueOf(listVariance
                            .get(i).getVarianceValue())) {
                        // Runs layerIndex + 2 times; with layerIndex 2 and limit 0.2, totalLayers
                        // is 4 and layers 0 and 1 each become 0.05.
                        for (int j = layerIndex + 1; j >= 0; j--) {
                            totalLayers = totalLayers + 1;
                        }
                        for (int j = layerIndex - 1; j >= 0; j--) {
                            layers.get(j)
                                    .setResistance(Float.valueOf(listVariance
                                            .get(i).getVarianceValue())
                                            / totalLayers);
                        }
                    }
                }
            }

        }
    }

    /**
     * Must run before any getter or computePhase. Each call builds a new open helper, database and
     * session and fetches the DAOs, then applies the corrections in a fixed order: product-group
     * variance 1, per-layer variances 4 or 5, then applyActiveVariance.
     */
    public static void load(Activity activity, ArrayList<Layer> layers, int id) {
        UValueCalculator.layers = layers;
        UValueCalculator.productGroupId = id;
        devOpenHelper = new DaoMaster.DevOpenHelper(activity, AppConstants.appName, null);
        database = devOpenHelper.getWritableDatabase();
        daoMaster = new DaoMaster(database);
        daoSession = daoMaster.newSession();
        varianceDetailDao = daoSession.getT_VarianceDetailDao();
        liminarResistanceDao = daoSession.getT_LiminarResistanceDao();
        activeVarianceDao = daoSession.getT_ActiveVarianceDao();
        materialsDao = daoSession.getT_MaterialsDao();
        materialDetailDao = daoSession.getT_MaterialDetailDao();

        // Reset so that a product group without a limiting-resistance row leaves both at zero
        // instead of keeping earlier values; the fastener correction of an earlier build-up
        // doesn't carry over either.
        internalResistance = 0;
        externalResistance = 0;
        specResistance = 0;

        String s = Integer.toString(productGroupId);
        QueryBuilder qb = liminarResistanceDao.queryBuilder();
        qb.where(T_LiminarResistanceDao.Properties.IdProductGroup.eq(productGroupId));
        Query resQuery = qb.build();

        // Only the first matching row is used; resQuery.list() runs the query again on each call
        // here.
        if (resQuery.list().size() != 0) {
            externalResistance = ((T_LiminarResistance) resQuery.list().get(0)).getExternalResistance();
            internalResistance = ((T_LiminarResistance) resQuery.list().get(0)).getInternalResistance();
        }

        QueryBuilder qvQ = activeVarianceDao.queryBuilder();
        qvQ.where(T_ActiveVarianceDao.Properties.IDProductGroup.eq(productGroupId));
        Query qac = qvQ.build();
        activeVariances = (ArrayList) qac.list();

        if (UValueCalculator.layers.size() != 0) {
            for (int i = 0; i < activeVariances.size(); i++) {
                // Reads each row by re-running the query, indexed by the size of the earlier
                // result.
                if (((T_ActiveVariance) qac.list().get(i)).getIDVariance() == 1) {
                    QueryBuilder qbFirst = varianceDetailDao
                            .queryBuilder();
                    qbFirst.where(T_VarianceDetailDao.Properties.IDVariance.eq(1));
                    Query queryFirst = qbFirst.build();
                    ArrayList<T_VarianceDetail> listVariance = (ArrayList) queryFirst
                            .list();
                    String iVar = listVariance.get(0).getVarianceValue();
                    if (UValueCalculator.layers.size() != 0) {
                        // Only the first layer is reduced, by the percent in the first variance-1
                        // detail row. Each matching product-group row applies it again, so two
                        // rows of "10" leave 81 percent of the original.
                        UValueCalculator.layers
                                .get(0)
                                .setResistance(UValueCalculator.layers
                                        .get(0)
                                        .getResistance()
                                        - UValueCalculator.layers
                                        .get(0).getResistance()
                                        * Float.valueOf(listVariance.get(0)
                                        .getVarianceValue()) / 100);
                    }
                }
            }

        }

        // Reset so the totals reflect only the layers of this call.
        totalThickness = 0;
        totalMass = 0;
        if (UValueCalculator.layers.size() != 0) {

            for (int i = 0; i < UValueCalculator.layers.size(); i++) {

                totalThickness = totalThickness
                        + UValueCalculator.layers.get(i).getThickness();

                totalMass = (float) (totalMass
                        + UValueCalculator.layers.get(i).getMass());

                // Only layers of macro category 1 look up category variances, and only the first
                // returned row decides between cases 4 and 5.
                if (UValueCalculator.layers.get(i).getMacroCategoryId() == 1) {

                    QueryBuilder builder = activeVarianceDao
                            .queryBuilder();
                    builder.where(T_ActiveVarianceDao.Properties.IDMaterialCategory
                            .eq(UValueCalculator.layers.get(i).getCategoryId()));
                    Query query = builder.build();
                    activeVariances = (ArrayList) query.list();

                    if (activeVariances.size() != 0) {

                        switch (((T_ActiveVariance) activeVariances.get(0)).getIDVariance()) {
                            case 4:
                                // Same rules as the first loop of applyVentilation, but driven by
                                // variance-4 rows and the INT_AIR_HIGHLY_VAR_RES code.
                                QueryBuilder qhB = varianceDetailDao
                                        .queryBuilder();
                                qhB.where(T_VarianceDetailDao.Properties.IDVariance.eq(4));
                                Query qH = qhB.build();
                                ArrayList<T_VarianceDetail> listHVariance = (ArrayList) qH.list();


                                for (int j = 0; j < listHVariance.size(); j++) {
                                    if (listHVariance.get(j).getParamUCode()
                                            .equalsIgnoreCase("INT_AIR_HIGHLY_VAR_RES")) {
                                        for (int k = i - 1; k >= 0; k--) {
                                            UValueCalculator.layers
                                                    .get(k)
                                                    .setResistance(UValueCalculator.layers
                                                            .get(k)
                                                            .getResistance()
                                                            - UValueCalculator.layers
                                                            .get(k)
                                                            .getResistance()
                                                            * Float.valueOf(listHVariance
                                                            .get(j)
                                                            .getVarianceValue()) / 100);
                                        }
                                    }
                                    if (listHVariance.get(j).getParamUCode()
                                            .equalsIgnoreCase("INT_AIR_HIGHLY_RES_EXT")) {
                                        if (listHVariance.get(j).getVarianceValue()
                                                .equalsIgnoreCase("NO")) {
                                            // Leaves the loop over detail rows; the switch itself
                                            // is left by the break after it.
                                            break;
                                        } else {
                                            if (!listHVariance.get(j).getVarianceValue()
                                                    .equalsIgnoreCase("RES_INT")) {
                                                externalResistance -= Float.valueOf(listHVariance
                                                        .get(j).getVarianceValue());
                                            }
                                            if (listHVariance.get(j).getVarianceValue()
                                                    .equalsIgnoreCase("RES_INT")) {
                                                externalResistance = internalResistance;
                                            }
                                        }
                                    }
                                }
                                break;
                            case 5:
                                applyVentilation(i);
                                break;
                        }
                    }
                }
                // Runs for every layer after that layer's category corrections. It therefore sees
                // the current external resistance and the current resistances of earlier layers
                // through computeTotalResistance.
                applyActiveVariance(UValueCalculator.layers.get(i));
            }
        }
    }

    /**
     * Sets specResistance from the layer's share of the total resistance, but only when the
     * layer's flag is positive and a variance-2 row matches the layer.
     */
    private static void applyActiveVariance(Layer layer) {
        QueryBuilder builder = activeVarianceDao.queryBuilder();
        // With a product id, a row matches when it is global (category 0 and group 0) or belongs
        // to the current product group in any category.
        if (layer.productId > 0) {

            builder.where(T_ActiveVarianceDao.Properties.IDVariance.eq(2),
                    new WhereCondition[]{builder.or(
                            builder.and(
                                    T_ActiveVarianceDao.Properties.IDMaterialCategory
                                            .eq(0),
                                    T_ActiveVarianceDao.Properties.IDProductGroup
                                            .eq(0)),
                            T_ActiveVarianceDao.Properties.IDProductGroup
                                    .eq(UValueCalculator.productGroupId),
                            new WhereCondition[0])});
        } else {

            // Without a product id, a row matches when it is global, belongs to the group with
            // category 0, or belongs to the group with this layer's category.
            builder.where(T_ActiveVarianceDao.Properties.IDVariance.eq(2),
                    new WhereCondition[]{builder.or(builder.and(
                            T_ActiveVarianceDao.Properties.IDMaterialCategory
                                    .eq(0),
                            T_ActiveVarianceDao.Properties.IDProductGroup
                                    .eq(0)), builder
                                    .and(T_ActiveVarianceDao.Properties.IDMaterialCategory
                                                    .eq(0),
                                            T_ActiveVarianceDao.Properties.IDProductGroup
                                                    .eq(UValueCalculator.productGroupId)),
                            new WhereCondition[]{builder.and(T_ActiveVarianceDao.Properties.IDMaterialCategory
                                            .eq(layer.getCategoryId()),
                                    T_ActiveVarianceDao.Properties.IDProductGroup
                                            .eq(UValueCalculator.productGroupId))})});

        }
        ArrayList<T_ActiveVariance> aV = (ArrayList) builder.list();

        if (layer.flag > 0) {
            if (aV.size() > 0) {
                QueryBuilder qB = varianceDetailDao.queryBuilder();
                qB.where(T_VarianceDetailDao.Properties.IDVariance.eq(2));
                Query qVd = qB.build();
                ArrayList<T_VarianceDetail> arrayList = (ArrayList) qVd.list();
                if (arrayList.size() != 0) {
                    float aI = 0;
                    float minV = 0;
                    for (int i = 0; i < arrayList.size(); i++) {
                        if (arrayList.get(i).getParamUCode()
                                .equalsIgnoreCase("SPEC_PROD_ALFA")) {
                            // Commas are swapped for dots so values stored with a decimal comma
                            // still parse.
                            aI = Float.valueOf(arrayList.get(i)
                                    .getVarianceValue().replace(",", "."));
                            String s = arrayList.get(i).getVarianceValue();
                        }
                        if (arrayList.get(i).getParamUCode()
                                .equalsIgnoreCase("SPEC_PROD_MIN")) {
                            minV = Float.valueOf(arrayList.get(i)
                                    .getVarianceValue().replace(",", "."));
                            String s = arrayList.get(i).getVarianceValue();
                        }
                    }

                    // Uses aI × width × height × count × (layer resistance / total resistance)² /
                    // thickness. For example, 0.8 × 1 × 1 × 4 × 0.25 / 0.1 = 8. The total already
                    // includes the current specResistance.
                    specResistance = (float) (aI
                            * (layer.getWidth() * layer.getHeight()
                            * layer.getCount() * (Math.pow((layer.getResistance()
                            / computeTotalResistance()), 2))) / layer.getThickness());

                    // A result below the stored minimum is dropped to zero rather than clamped.
                    if (specResistance < minV) {
                        specResistance = 0;
                    }
                }

            }
        }
    }

    /**
     * Returns the mean of two estimates: a simple series sum, and a banded sum that combines the
     * bands as conductances.
     */
    public static float computeTotalResistance() {
        float rL = 0;
        float rF = internalResistance + externalResistance + specResistance;

        for (int i = 0; i < layers.size(); i++) {
            // The conduction part uses thickness over conductivity, not the stored layer
            // resistance that the variance rules change.
            rL = rL + layers.get(i).getThickness() / layers.get(i).getConductivity();
            String s = Float.toString((float) layers.get(i).getResistance());
        }

        float rT1 = rF + rL;

        int rLastPer = 0;
        float rTotal;
        float curSum = 0;
        ArrayList<Integer> percent = new ArrayList<>();
        // Each distinct value of 100 minus the truncated lower bound marks a band edge; sorting
        // them ascending makes each band span from the previous edge to this one.
        for (Layer l : layers) {
            int per = 100 - (int) l.lowerBound;
            if (!percent.contains(per))
                percent.add(per);
        }
        Collections.sort(percent);
        ArrayList<Float> coefficients = new ArrayList<>();

        // Two layers with lower bounds 0 and 20 give edges 80 and 100. The 0–80 band uses gap for
        // both layers. The 80–100 band uses gap for the first layer and upperBound for the second.
        for (Integer per : percent) {

            curSum = 0 + externalResistance;

            for (Layer l : layers) {
                if (rLastPer < 100 - (int) l.getLowerBound()) {
                    // A layer uses its gap while the band starts below its edge, and its
                    // upperBound once the band starts at or past it.
                    curSum = curSum + l.getThickness() / l.getGap();
                } else {
                    curSum = curSum + l.getThickness() / l.getUpperBound();
                }

            }
            rTotal = internalResistance + curSum;


            // Each band adds its width fraction divided by its resistance, so wide or
            // low-resistance bands weigh more.
            coefficients.add((per - rLastPer) / 100f / rTotal);
            rLastPer = per;
        }

        float sum = 0;

        for (Float c : coefficients) {
            sum += c;
        }

        // With no layers the sum stays 0 and float division gives Infinity instead of throwing;
        // getUValueText checks for an empty list before calling.
        float rT2 = 1 / sum;


        // Mean of the two resistance estimates
        return (rT2 + rT1) / 2;
    }

    /**
     * Written by computePhase and read by the text getters, so those show the values of the last
     * computePhase call.
     */
    static double phase = 0;
    static float magnitude = 0;
    static float timeLag = 0;

    /**
     * Multiplies the layer matrices in list order and wraps them between the external and internal
     * surface matrices. It then derives magnitude and a phase angle from one element of the
     * result; with no layers the fields keep their previous values.
     */
    @SuppressLint("DefaultLocale")
    public static void computePhase() {
        if (layers.size() != 0) {
            if (layers.size() > 0) {
                ComplexMatrix cM = null;
                if (layers.size() == 1) {
                    cM = layers.get(0).getTransferMatrix();
                } else {
                    cM = layers.get(0).getTransferMatrix();
                    // Matrix multiplication is not commutative, so the order of layers in the list
                    // changes the result.
                    for (int i = 1; i < layers.size(); i++) {
                        cM = cM.multiply(layers.get(i).getTransferMatrix());
                    }
                }

                // Both surface matrices have ones on the diagonal and the negated surface
                // resistance in the upper right.
                ComplexMatrix cFirst = new ComplexMatrix(new Complex(1, 0),
                        new Complex(externalResistance * -1, 0), new Complex(0,
                        0), new Complex(1, 0));


                ComplexMatrix cComplexMatrix = cFirst.multiply(cM);

                ComplexMatrix cSecond = new ComplexMatrix(new Complex(1, 0),
                        new Complex(internalResistance * -1, 0), new Complex(0,
                        0), new Complex(1, 0));
                cComplexMatrix = cComplexMatrix.multiply(cSecond);

                // Together re and im form -1/z for the transfer element z, because 1/z equals its
                // conjugate divided by |z|².
                float re = (float) ((cComplexMatrix.getTransferElement().getReal())
                        / (Math.pow(cComplexMatrix.getTransferElement().getReal(), 2) + Math
                        .pow(cComplexMatrix.getTransferElement().getImaginary(), 2)) * -1);
                float im = (float) ((cComplexMatrix.getTransferElement().getImaginary()) * -1
                        / (Math.pow(cComplexMatrix.getTransferElement().getReal(), 2) + Math
                        .pow(cComplexMatrix.getTransferElement().getImaginary(), 2)) * -1);
                // Equals 1/|z| of the transfer element.
                magnitude = (float) Math.sqrt(re * re + im * im);
                // Maps each quadrant into a negative angle, running clockwise from the fourth
                // quadrant to the first. The angle then grows steadily more negative as the point
                // turns.
                if (im != 0) {
                    if ((re > 0) & (im > 0)) {
                        phase = (float) (Math.atan(im / re) - Math.PI * 2);
                    } else if ((re == 0) & (im > 0)) {
                        phase = -(float) (Math.PI * 3 / 2);
                    } else if ((re < 0) & (im > 0)) {
                        phase = Math.atan(im / re) - (float) Math.PI;
                    } else if ((re > 0) & (im < 0)) {
                        phase = (float) Math.atan(im / re);
                    } else if ((re == 0) & (im < 0)) {
                        phase = -1.570796326794897;
                    } else if ((re < 0) & (im < 0)) {
                        phase = (float) Math.atan(im / re) - (float) Math.PI;
                    }
                } else {
                    // A real result gives phase 0 whatever the sign of re.
                    phase = 0;
                }

                // Phase angle in radians converted to hours of time lag
                timeLag = (float) Math.abs(13750.987083139758 * (phase / 3600));

            }
        }
    }

    /**
     * Uses the default locale, so the decimal separator may be a comma; the result is blank when
     * there are no layers.
     */
    public static String getMagnitudeText() {
        String res = " ";
        if (layers.size() != 0) {
            res = String.format("%.2f", magnitude);
        } else {
            res = " ";
        }
        return res;
    }

    /**
     * Formats timeLag, not the raw phase angle.
     */
    public static String getPhaseText() {
        String res = " ";
        if (layers.size() != 0) {
            res = String.format("%.2f", timeLag);
        } else {
            res = " ";
        }
        return res;
    }

    /**
     * The non-short-circuit & evaluates getUValueText even for an empty list, where it returns
     * "0.000". The U-value is recomputed twice; magnitude 0.12 over U 0.40 gives "0.30".
     */
    public static String getRatioText() {
        String res = " ";
        if ((layers.size() != 0) & (Float.valueOf(getUValueText()) > 0)) {
            res = String.format("%.2f", magnitude
                    / Float.valueOf(getUValueText()));
        } else {
            res = " ";
        }

        return res;
    }

    /**
     * Sums of layer thickness and mass, rebuilt by each load.
     */
    public static float totalThickness = 0;
    static float totalMass = 0;
    static boolean ventilatedFlag = false;
    static boolean highlyVentilatedFlag = false;

    /**
     * Shown with three decimals in the default locale.
     */
    public static String getThicknessText() {
        return String.format("%.3f", totalThickness);
    }

    public static String getMassText() {
        return String.format("%.2f", totalMass);
    }

    /**
     * Shows the external resistance after any variance corrections made in load.
     */
    public static String getExternalResistanceText() {

        return String.format("%.2f", externalResistance);
    }

    public static String getInternalResistanceText() {
        return String.format("%.2f", internalResistance);
    }

}
