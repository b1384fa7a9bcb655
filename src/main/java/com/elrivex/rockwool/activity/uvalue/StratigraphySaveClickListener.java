/*
 * Saves the layers of the stratigraphy being edited when the save dialog is confirmed. A name that
 * differs from the current one creates a new stratigraphy row with a fresh ID and copies every
 * layer into new detail rows under it, leaving the old record in place. An unchanged, non-empty
 * name instead deletes the existing detail rows and writes the current layers again under the same
 * stratigraphy ID. The activity's stratigraphyDetails list is the shared working copy in both
 * paths.
 */
package com.elrivex.rockwool.activity.uvalue;

import android.content.DialogInterface;
import android.widget.EditText;

import com.elrivex.rockwool.dao.T_Stratigraphy;
import com.elrivex.rockwool.dao.T_StratigraphyDetail;
import com.elrivex.rockwool.util.AppConstants;

import java.util.ArrayList;

final class StratigraphySaveClickListener implements DialogInterface.OnClickListener {
    StratigraphySaveClickListener(Activity_Stratigrafy activity, EditText input) {
        this.activity = activity;
        this.input = input;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The comparison is against the stored name, so an empty input that matches an empty
        // stored name reaches the else branch and then does nothing.
        if (!input.getText().toString().equals(activity.stratigraphyName)) {
            activity.stratigraphyName = input.getText().toString();
            java.util.ArrayList<T_Stratigraphy> stratigraphies = (java.util.ArrayList<T_Stratigraphy>) activity.stratigraphyDao
                    .queryBuilder()
                    .build().list();

            // As in new-stratigraphy creation, the ID is the last queried row's ID plus one, so
            // the table must already hold at least one row.
            activity.stratigraphy = new T_Stratigraphy(null, stratigraphies
                    .get(stratigraphies.size() - 1).getIDStratigraphy() + 1,
                    AppConstants.localeTag, activity.productGroupId,
                    activity.stratigraphyName, 1, 1, false);
            activity.stratigraphyDao.insertOrReplaceInTx(activity.stratigraphy);
            // Cleared before the loop so index i in stratigraphyDetails matches index i in layers,
            // which the insert call below relies on.
            activity.stratigraphyDetails.clear();

            for (int i = 0; i < activity.layers.size(); i++) {
                // Each detail stores the layer's zero-based position plus one (position 0 becomes
                // 1) and a fixed 100f right after the thickness.
                activity.stratigraphyDetails
                        .add(new T_StratigraphyDetail(null, activity.stratigraphy
                                .getIDStratigraphy(), AppConstants.localeTag, (activity.layers
                                .get(i).getPosition() + 1), activity.layers
                                .get(i).getProductId(), activity.layers
                                .get(i).getMaterialId(), activity.layers
                                .get(i).getSequence(), activity.layers
                                .get(i).getThickness(), 100f, activity.layers
                                .get(i).getFlag(), 0f, 0, "false", 0f, 1,
                                activity.layers
                                        .get(i).getGroupId(), activity.layers
                                .get(i).getLowerBound(), 0));

                // A failed insert is swallowed and the loop goes on with the next layer, so the
                // saved set can lack some layers.
                try {
                    activity.stratigraphyDetailDao.insertOrReplaceInTx(
                            activity.stratigraphyDetails.get(i));
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        } else {
            if (!input.getText().toString().isEmpty()) {
                // Old rows are deleted before the list is cleared, because the deletion walks that
                // same list.
                for (int i = 0; i < activity.stratigraphyDetails.size(); i++) {
                    activity.stratigraphyDetailDao
                            .deleteInTx(activity.stratigraphyDetails.get(i));
                }
                activity.stratigraphyDetails.clear();

                for (int i = 0; i < activity.layers.size(); i++) {
                    activity.stratigraphyDetails
                            .add(new T_StratigraphyDetail(null, activity.stratigraphy
                                    .getIDStratigraphy(), AppConstants.localeTag, (activity.layers
                                    .get(i).getPosition() + 1), activity.layers
                                    .get(i).getProductId(), activity.layers
                                    .get(i).getMaterialId(), activity.layers
                                    .get(i).getSequence(), activity.layers
                                    .get(i).getThickness(), 100f, activity.layers
                                    .get(i).getFlag(), 0f, 0, "false", 0f, 1,
                                    activity.layers
                                            .get(i).getGroupId(), activity.layers
                                    .get(i).getLowerBound(), 0));

                    try {
                        activity.stratigraphyDetailDao.insertOrReplaceInTx(
                                activity.stratigraphyDetails.get(i));
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
            }
        }
    }

    private final EditText input;
        final Activity_Stratigrafy activity;
}
