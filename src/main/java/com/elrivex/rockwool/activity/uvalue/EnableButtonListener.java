package com.elrivex.rockwool.activity.uvalue;

import android.view.View;
import android.widget.AdapterView;

/**
 * Listener for the special product spinner. When an item other than the first is selected, the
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
		// This checks the spinner's current position, not pos. The bar is only ever enabled here,
		// never disabled.
		if (layer.specialProductSpinner.getSelectedItemPosition() != 0) {
			layer.percentageSeekBar.setEnabled(true);
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> av) {
	}
}
