/*
 * Forwards a click on the view it is attached to into the stratigraphy tab activity's
 * onAddButtonClicked handler.
 */
package com.elrivex.rockwool.activity.uvalue;

import android.view.View;

final class AddButtonClickListener implements View.OnClickListener {
    AddButtonClickListener(TabActivity_Stratigrafie stratigrafie) {
        tabActivity = stratigrafie;
    }

    @Override
    public final void onClick(View v) {
        tabActivity.onAddButtonClicked();
    }

    final TabActivity_Stratigrafie tabActivity;
}
