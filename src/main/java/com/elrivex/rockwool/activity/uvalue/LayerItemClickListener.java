/*
 * Opens the layer editor for a tapped row of the stratigraphy list. It passes the chosen layer as
 * a parcelable, together with action 51 and the product group id, and waits for a result under
 * request code 51.
 */
package com.elrivex.rockwool.activity.uvalue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.elrivex.rockwool.util.AppConstants;

import java.util.ArrayList;

final class LayerItemClickListener implements AdapterView.OnItemClickListener {
	final Activity_Stratigrafy stratigrafy;

	LayerItemClickListener(Activity_Stratigrafy stratigrafy) {
		this.stratigrafy = stratigrafy;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int pos, long id) {
		// Clicks are ignored while dragging is enabled.
		if (!stratigrafy.listView.isDragEnabled()) {
			Intent intent = new Intent(stratigrafy.getApplicationContext(),
					Activity_Layer.class);

			Bundle bundle = new Bundle();

			// When isSwapped is set, rows are shown in reverse order, so pos is read from a
			// reversed copy: with 3 layers, pos 0 gives layers.get(2).
			if (stratigrafy.isSwapped) {
				ArrayList<Layer> copy = new ArrayList<>();
				for (int i = stratigrafy.layers.size() - 1; i >= 0; i--) {
					copy.add(stratigrafy.layers.get(i));
				}

				bundle.putParcelable(AppConstants.layerKey, copy.get(pos));
			} else {
				bundle.putParcelable(AppConstants.layerKey,
						stratigrafy.layers.get(pos));
			}

			intent.putExtras(bundle);
			intent.putExtra(AppConstants.layerActionKey, 51);
			intent.putExtra(AppConstants.idProductGroupKey,
					stratigrafy.productGroupId);
			stratigrafy.startActivityForResult(intent, 51);
			stratigrafy.imageViews.clear();
		}
	}
}
