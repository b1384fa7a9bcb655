/*
 * A Robolectric shadow for TabActivity whose getTabHost looks up the view with the
 * android.R.id.tabhost id in the activity's own content instead of creating a new, empty TabHost.
 */
package com.elrivex.rockwool;

import android.app.TabActivity;
import android.widget.TabHost;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivityGroup;

/**
 * The host's TabActivity answers getTabHost() with a new, empty TabHost; this one answers with
 * the TabHost of the activity's layout, as a device does, so that the screens' own setup() of
 * it works. Set in robolectric.properties.
 */
@Implements(TabActivity.class)
public class TabActivityShadow extends ShadowActivityGroup {

	/**
	 * Robolectric injects here the TabActivity this shadow belongs to.
	 */
	@RealObject
	private TabActivity activity;

	@Implementation
	protected TabHost getTabHost() {
		// findViewById returns null until a layout holding a tabhost view is set, so the call is
		// only meaningful after setContentView.
		return (TabHost) activity.findViewById(android.R.id.tabhost);
	}
}
