package com.elrivex.rockwool.activity.uvalue;

import com.mobeta.android.dslv.i;

/**
 * Declares no members of its own; it only holds the stratigraphy activity.
 */
final class LayerRemoveListener implements i {
	final Activity_Stratigrafy stratigrafy;

	LayerRemoveListener(Activity_Stratigrafy stratigrafy) {
		this.stratigrafy = stratigrafy;
	}
}
