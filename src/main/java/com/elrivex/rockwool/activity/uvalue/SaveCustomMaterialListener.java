package com.elrivex.rockwool.activity.uvalue;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.elrivex.rockwool.dao.T_CustomMaterial;
import com.elrivex.rockwool.dao.T_CustomMaterialDetail;
import com.elrivex.rockwool.util.AppConstants;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Saves the current layer as a custom material under the name entered by the user.
 * 
 */
final class SaveCustomMaterialListener implements DialogInterface.OnClickListener {
	private final EditText text;
	final Activity_Layer layer;

	SaveCustomMaterialListener(Activity_Layer layer, EditText text) {
		this.layer = layer;
		this.text = text;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// save the custom material information
		T_CustomMaterial cm = new T_CustomMaterial(null,
				layer.layer.getMaterialId(), AppConstants.localeTag,
				layer.layer.categoryId,
				text.getText().toString(), layer.layer.getDescription(),
				layer.layer.getType(), "");
		// cm.getId() is read right after the insert, so the insert must fill in the id or
		// intValue() fails on null.
		layer.customMaterialDao.insert(cm);
		layer.layer.setSequence(cm.getId().intValue());
		layer.layer.setName(text.getText().toString());

		ArrayList<HashMap<String, Object>> newEntries = new ArrayList<HashMap<String, Object>>();

		// save the details
		for (HashMap<String, Object> map : layer.layer.getEntries()) {
			HashMap<String, Object> newMap = new HashMap<String, Object>();
			// Each entry map must hold "idDettaglio", "name" and "um". The value is read from the
			// input field at id + 2457, so what the user typed is saved.
			int id = Integer.parseInt(map.get("idDettaglio")
					.toString());
			// the input views are identified by the detail id plus 2457
			String value = ((EditText) layer
					.findViewById(id + 2457)).getText().toString();

			T_CustomMaterialDetail cmd = new T_CustomMaterialDetail(
					null,
					0,
					AppConstants.localeTag,
					cm.getId().intValue(),
					Integer.parseInt(map.get("idDettaglio")
							.toString()),
					map.get("name").toString(),
					map.get("um").toString(), "numeric", value);
			layer.customMaterialDetailDao.insert(cmd);

			newMap.put("idDettaglio", id);
			newMap.put("name", map.get("name"));
			newMap.put("um", map.get("um"));
			newMap.put("value", value);
			newEntries.add(newMap);
		}

		// The entries are replaced so the returned layer matches the saved detail values.
		layer.layer.setEntries(newEntries);
		
		Intent intent = new Intent(layer.getApplicationContext(),
				Activity_Stratigrafy.class);
		Bundle bundle = new Bundle();
		bundle.putParcelable(AppConstants.layerKey, layer.layer);
		intent.putExtras(bundle);
		// The result code is the action the activity was opened with; the layer goes back with it.
		layer.setResult(layer.actionType, intent);
		layer.finish();
	}
}
