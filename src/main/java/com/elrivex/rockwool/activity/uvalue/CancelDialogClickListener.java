/*
 * Dialog button listener whose onClick body is empty, so pressing the button runs no code here; it
 * only keeps a reference to the tab activity.
 */
package com.elrivex.rockwool.activity.uvalue;

import android.content.DialogInterface;

final class CancelDialogClickListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
    }

    CancelDialogClickListener(TabActivity_Stratigrafie stratigrafie) {
        tabActivity = stratigrafie;
    }

    final TabActivity_Stratigrafie tabActivity;
}
