/*
 * Dialog button listener with an empty onClick, so pressing the button runs no code of its own; it
 * only holds the stratigraphy activity.
 */
package com.elrivex.rockwool.activity.uvalue;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
    }

    DismissClickListener(Activity_Stratigrafy activity) {
        this.activity = activity;
    }
    final Activity_Stratigrafy activity;
}
