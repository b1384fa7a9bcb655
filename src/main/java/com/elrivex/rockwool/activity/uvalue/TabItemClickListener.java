/*
 * Opens the stratigraphy tabs for a tapped product group. It takes the group id from the row
 * view's tag and passes the tab's macro category along with it.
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
final class TabItemClickListener implements AdapterView.OnItemClickListener {
	final Activity_ProductCategory_Tab tab;

	TabItemClickListener(Activity_ProductCategory_Tab tab) {
		this.tab = tab;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, final View view, int pos,
							long id) {
		// Only a tag above 0 opens a screen; a row tagged 0 or below does nothing when tapped.
		if (Integer.parseInt(view.getTag().toString()) > 0) {
			Intent intent = new Intent(tab.getApplicationContext(),
					TabActivity_Stratigrafie.class);
			intent.putExtra(AppConstants.idProductGroupKey,
					Integer.parseInt(view.getTag().toString()));
			intent.putExtra(AppConstants.idMacroCategoryKey, tab.macroCategoryId);
			tab.startActivity(intent);
		}
	}

}
