/*
 * Handles confirmation of the new-stratigraphy dialog: it takes the typed text as the label,
 * inserts a stratigraphy row with the next ID for the current locale and product group, then has
 * the visible tab's activity reload its list.
 */
package com.elrivex.rockwool.activity.uvalue;

import android.content.DialogInterface;
import android.widget.EditText;

import com.elrivex.rockwool.dao.T_Stratigraphy;
import com.elrivex.rockwool.util.AppConstants;

import java.util.ArrayList;

final class NewStratigraphyClickListener implements
        DialogInterface.OnClickListener {
    NewStratigraphyClickListener(TabActivity_Stratigrafie tabActivity, EditText input) {
        this.tabActivity = tabActivity;
        this.input = input;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        tabActivity.label = input.getText().toString();
        java.util.ArrayList<T_Stratigraphy> stratigraphies = (java.util.ArrayList<T_Stratigraphy>) tabActivity.stratigraphyDao
                .queryBuilder()
                .build().list();

        // The new ID is the last queried row's ID plus one, e.g. last ID 7 gives 8; at least one
        // row must exist, since an empty list makes get(-1) throw.
        T_Stratigraphy stratigraphy = new T_Stratigraphy(null, stratigraphies
                .get(stratigraphies.size() - 1).getIDStratigraphy() + 1,
                AppConstants.localeTag, tabActivity.productGroupId,
                tabActivity.label, 1, 1, false);
        tabActivity.stratigraphyDao.insertOrReplaceInTx(stratigraphy);
        ((Activity_Stratigrafia_Tab) tabActivity.getCurrentActivity())
                .loadStratigraphies();
    }

    private final EditText input;
    final TabActivity_Stratigrafie tabActivity;
}
