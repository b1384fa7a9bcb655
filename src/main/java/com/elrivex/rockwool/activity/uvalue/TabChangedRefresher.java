/*
 * Reloads the stratigraphy list on every tab change by casting the tab host's current activity to
 * Activity_Stratigrafia_Tab; any other activity type makes the cast throw.
 */
package com.elrivex.rockwool.activity.uvalue;

import android.widget.TabHost;

final class TabChangedRefresher implements TabHost.OnTabChangeListener {
    TabChangedRefresher(TabActivity_Stratigrafie tabActivity) {
        this.tabActivity = tabActivity;
    }

    @Override
    public final void onTabChanged(String tabId) {
        ((Activity_Stratigrafia_Tab) tabActivity.getCurrentActivity())
                .loadStratigraphies();
    }

    final TabActivity_Stratigrafie tabActivity;
}
