package com.elrivex.rockwool;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.elrivex.rockwool.dao.DaoSession;
import com.elrivex.rockwool.dao.T_ActiveVariance;
import com.elrivex.rockwool.dao.T_ActiveVarianceDao;
import com.elrivex.rockwool.dao.T_VarianceDetail;
import com.elrivex.rockwool.dao.T_VarianceDetailDao;

import de.greenrobot.dao.query.QueryBuilder;

@RunWith(RobolectricTestRunner.class)
public class DaoSessionTest {

    @Test
    public void appSessionStoresAndQueriesRows() {
        DaoSession session = ((App) RuntimeEnvironment.getApplication()).getDaoSession();

        T_VarianceDetailDao details = session.getT_VarianceDetailDao();
        details.insertInTx(Arrays.asList(
                new T_VarianceDetail(null, 5, "it-IT", "Rsi", "RSI", "0.13", 1),
                new T_VarianceDetail(null, 6, "it-IT", "Dom", "COMPOSED_LAYER_DOM1", "yes", 1)));
        List<?> rows = details.queryBuilder()
                .where(T_VarianceDetailDao.Properties.IDVariance.eq(6),
                        T_VarianceDetailDao.Properties.ParamUCode.eq("COMPOSED_LAYER_DOM1"))
                .build().list();
        assertEquals(1, rows.size());
        assertEquals("yes", ((T_VarianceDetail) rows.get(0)).getVarianceValue());

        // The overall row (category 0 and group 0) or the group's own row, as Activity_Layer asks.
        T_ActiveVarianceDao active = session.getT_ActiveVarianceDao();
        active.insertInTx(Arrays.asList(
                new T_ActiveVariance(null, 6, "it-IT", 0, 0, 1),
                new T_ActiveVariance(null, 6, "it-IT", 7, 0, 1),
                new T_ActiveVariance(null, 6, "it-IT", 8, 0, 1)));
        QueryBuilder qb = active.queryBuilder();
        qb.where(T_ActiveVarianceDao.Properties.IDVariance.eq(6),
                qb.or(qb.and(T_ActiveVarianceDao.Properties.IDMaterialCategory.eq(0),
                                T_ActiveVarianceDao.Properties.IDProductGroup.eq(0)),
                        qb.and(T_ActiveVarianceDao.Properties.IDMaterialCategory.eq(0),
                                T_ActiveVarianceDao.Properties.IDProductGroup.eq(7))));
        assertEquals(2, qb.list().size());
    }
}
