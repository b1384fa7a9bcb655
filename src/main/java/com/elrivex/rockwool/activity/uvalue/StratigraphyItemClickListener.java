/*
 * Opens the stratigraphy screen for a tapped row. It passes the stratigraphy id taken from the row
 * view's tag, together with the tab's product group, macro category and standard flag.
 */
package com.elrivex.rockwool.activity.uvalue;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.elrivex.rockwool.util.AppConstants;

/**
 * Handles a click event on an item shown on the tab structure.
 * 
 */
final class StratigraphyItemClickListener implements AdapterView.OnItemClickListener {
	final Activity_Stratigrafia_Tab tab;

	StratigraphyItemClickListener(Activity_Stratigrafia_Tab tab) {
		this.tab = tab;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, final View view, int pos,
							long id) {
		Intent intent = new Intent(tab.getApplicationContext(),
				Activity_Stratigrafy.class);
		// The tag must hold the id as decimal text; anything else makes parseInt throw
		// NumberFormatException.
		intent.putExtra(AppConstants.idStratigrafyKey,
				Integer.parseInt(view.getTag().toString()));
		intent.putExtra(AppConstants.idProductGroupKey, tab.productGroupId);
		intent.putExtra(AppConstants.idMacroCategoryKey, tab.macroCategoryId);
		intent.putExtra(AppConstants.standardKey, tab.standard);
		tab.startActivity(intent);
	}

}
