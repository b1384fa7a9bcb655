package com.elrivex.rockwool.activity.uvalue;

import android.view.View;

import com.mobeta.android.dslv.DragSortListView;

final class LayerDropListener implements
		DragSortListView.DropListener {
	final Activity_Stratigrafy stratigrafy;

	LayerDropListener(Activity_Stratigrafy stratigrafy) {
		this.stratigrafy = stratigrafy;
	}

	@Override
	public void drop(int from, int to) {
		String value = "From " + from + " To " + to;
		Layer item = stratigrafy.adapter.getItem(from);

		if (from != to) {
			from = stratigrafy.layerIndex(from);
			to = stratigrafy.layerIndex(to);

			// Moving down shifts the layers in between up by one. From 1 to 3, layers 3 and 2 get
			// positions 2 and 1, and layer 1 gets 3.
			if (from < to) {
				for (int i = to; i > from; i--) {
					stratigrafy.layers.get(i).setPosition(i - 1);
				}

				stratigrafy.layers.get(from).setPosition(to);
			}

			// Moving up shifts them down by one. From 3 to 1, layers 1 and 2 get 2 and 3, and
			// layer 3 gets 1.
			if (from > to) {
				for (int i = to; i < from; i++) {
					stratigrafy.layers.get(i).setPosition(i + 1);
				}

				stratigrafy.layers.get(from).setPosition(to);
			}

			// we changed something, so show the indicator if appropriate
			if (stratigrafy.isStandard) {
				stratigrafy.saveButton.setVisibility(View.VISIBLE);
			}

			// The layer is moved only after the positions are renumbered; refreshView then builds
			// the list, the bars and the U-value from layers. A drop onto the same position changes
			// nothing.
			stratigrafy.layers.remove(item);
			stratigrafy.layers.add(to, item);
			stratigrafy.refreshView();
		}
	}
}
