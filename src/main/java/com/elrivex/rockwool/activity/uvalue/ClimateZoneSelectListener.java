package com.elrivex.rockwool.activity.uvalue;

import android.view.View;
import android.widget.AdapterView;

/**
 * Listener that determines the climate zone for a stratigraphy.
 * 
 */
final class ClimateZoneSelectListener implements AdapterView.OnItemSelectedListener {
	final Activity_Stratigrafy stratigrafy;

	ClimateZoneSelectListener(Activity_Stratigrafy stratigrafy) {
		this.stratigrafy = stratigrafy;
	}

	@Override
	public void onItemSelected(AdapterView<?> av, View v, final int pos,
							   long id) {
		// pos indexes climaticZones directly, so the spinner items must be in the same order. The
		// limit and code are set before updateUValueColor() reads them.
		stratigrafy.uValueLimit = stratigrafy.climaticZones.get(pos)
				.getLimitValue();
		stratigrafy.selectedClimaticZone = stratigrafy.climaticZones.get(pos).getCode();
		stratigrafy.updateUValueColor();
	}

	@Override
	public void onNothingSelected(AdapterView<?> av) {
	}
}
