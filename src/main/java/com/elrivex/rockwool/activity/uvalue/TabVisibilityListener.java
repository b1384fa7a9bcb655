/*
 * Shows the tab activity's add button only on the second tab and hides it on the first, reading
 * the selected index from the tab host on each change.
 */
package com.elrivex.rockwool.activity.uvalue;

import android.widget.Button;
import android.widget.TabHost;

final class TabVisibilityListener implements TabHost.OnTabChangeListener {
    TabVisibilityListener(TabActivity_Stratigrafie tabActivity) {
        this.tabActivity = tabActivity;
    }

    @Override
    public final void onTabChanged(String tabId) {
        // Any index other than 0 or 1 leaves the visibility unchanged.
        switch (tabActivity.tabHost.getCurrentTab()) {
            case 0: {
                tabActivity.addButton.setVisibility(Button.INVISIBLE);
                break;
            }
            case 1: {
                tabActivity.addButton.setVisibility(Button.VISIBLE);
                break;
            }
        }
    }

    final TabActivity_Stratigrafie tabActivity;
}
