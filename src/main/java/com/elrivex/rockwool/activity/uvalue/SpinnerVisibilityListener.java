package com.elrivex.rockwool.activity.uvalue;

import android.view.View;
import android.widget.AdapterView;

/**
 * Shows or hides the quantity spinner according to the value of the other spinner.
 * 
 */
final class SpinnerVisibilityListener implements AdapterView.OnItemSelectedListener {
	final Activity_Layer layer;

	SpinnerVisibilityListener(Activity_Layer layer) {
		this.layer = layer;
	}

	@Override
	public void onItemSelected(AdapterView<?> av, View v, final int pos,
							   long id) {
		// show or hide spinner according to the selected position
		if (pos == 0) {
			// Hiding the spinner also resets it to its first entry, so a hidden spinner never
			// keeps an earlier choice.
			layer.quantitySpinner.setVisibility(View.GONE);
			layer.quantitySpinner.setSelection(0);
		} else {
			layer.quantitySpinner.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> av) {
	}
}
