package com.elrivex.rockwool.activity.uvalue;

import android.view.View;
import android.widget.AdapterView;

/**
 * Listener for the composed-layer material spinner. When an item other than the first is selected, the
 * percentage bar is enabled.
 * 
 */
final class EnableButtonListener implements AdapterView.OnItemSelectedListener {
	final Activity_Layer layer;

	EnableButtonListener(Activity_Layer layer) {
		this.layer = layer;
	}

	@Override
	public void onItemSelected(AdapterView<?> av, View v, final int pos,
							   long id) {
		// A second material (any position past the prompt) unlocks the percentage bar. The bar is
		// only ever enabled here, never disabled.
		if (pos != 0) {
			layer.percentageSeekBar.setEnabled(true);
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> av) {
	}
}
