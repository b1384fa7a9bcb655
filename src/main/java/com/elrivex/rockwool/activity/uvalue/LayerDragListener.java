package com.elrivex.rockwool.activity.uvalue;

import com.mobeta.android.dslv.DragSortListView;

/**
 * Holds the stratigraphy activity; a drag itself changes nothing.
 */
final class LayerDragListener implements DragSortListView.DragListener {
	final Activity_Stratigrafy stratigrafy;

	LayerDragListener(Activity_Stratigrafy stratigrafy) {
		this.stratigrafy = stratigrafy;
	}

	/** Nothing follows the row while it is dragged; the drop listener moves it. */
	@Override
	public void drag(int from, int to) {
	}
}
