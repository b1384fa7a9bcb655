/*
 * Runnable that resizes the activity's list view so its height covers all its children, then
 * scrolls the enclosing scroll view back to the top.
 */
package com.elrivex.rockwool.activity.uvalue;

import com.elrivex.rockwool.util.ViewUtils;

final class ListHeightAdjuster implements Runnable {
    ListHeightAdjuster(Activity_Stratigrafy activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ViewUtils.setListViewHeightByChildren(activity.listView);

    /* Scroll top */
    activity.scrollView.scrollTo(0, 0);
}
    final Activity_Stratigrafy activity;
}
