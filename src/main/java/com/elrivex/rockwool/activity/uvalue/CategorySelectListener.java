/*
 * Rebuilds the material spinner of the layer screen when the category spinner changes. Position 0
 * lists the activity's products. Any other position queries the standard and custom materials of
 * the chosen category, stores both lists on the activity, and shows their names with the custom
 * ones first. MaterialSelectListener later reads these same lists to map a spinner position back
 * to its record.
 */
package com.elrivex.rockwool.activity.uvalue;

import de.greenrobot.dao.query.Query;

import android.view.View;
import android.widget.AdapterView;

import com.elrivex.rockwool.adapters.ListSpinnerAdapter;
import com.elrivex.rockwool.dao.T_CustomMaterial;
import com.elrivex.rockwool.dao.T_CustomMaterialDao;
import com.elrivex.rockwool.dao.T_Materials;
import com.elrivex.rockwool.dao.T_MaterialsDao;
import com.elrivex.rockwool.dao.T_Product;
import com.elrivex.rockwool.it.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles the selection of the first spinner, which determines what category is selected and what items to display in the
 * other spinner.
 * 
 */
final class CategorySelectListener implements AdapterView.OnItemSelectedListener {
	final Activity_Layer layer;

	CategorySelectListener(Activity_Layer layer) {
		this.layer = layer;
	}

	@Override
	public void onItemSelected(AdapterView<?> av, View v, final int pos,
							   long id) {
		// When pendingChange is false the call only sets it, so that one selection passes without
		// rebuilding the adapter.
		if (layer.pendingChange) {
			List<String> list = new ArrayList<String>();

			if (pos > 0) {
				layer.materialText.setText(layer.getString(R.string.materials));

				// Position 0 is taken by products, so category positions are shifted by one:
				// position 3 reads categories.get(2).
				Query query = layer.materialsDao.queryBuilder()
						.where(T_MaterialsDao.Properties.IdMaterialCategory.eq(layer.categories.get(pos - 1)
                                .getIdMaterialCategory()))
						.build();
				layer.materials = query.list();

				Query query2 = layer.customMaterialDao.queryBuilder()
						.where(T_CustomMaterialDao.Properties.IdMaterialCategory.eq(layer.categories.get(pos - 1)
								.getIdMaterialCategory())).build();
				layer.customMaterials = query2.list();

				list = new ArrayList<String>();

				// Custom names go first, and MaterialSelectListener treats a position below
				// customMaterials.size() as a custom material.
				for (T_CustomMaterial cm : layer.customMaterials) {
					list.add(cm.getMaterialName());
				}

				for (T_Materials entry : layer.materials) {
					list.add(entry.getMaterialName());
				}
			} else {
				layer.materialText.setText(layer.getString(R.string.products));
				list = new ArrayList<String>();

				for (T_Product product : layer.products) {
					list.add(product.getDescription());
				}
			}

			ListSpinnerAdapter adapter = new ListSpinnerAdapter(layer, list);
			layer.materialSpinner.setAdapter(adapter);
		}
		layer.pendingChange = true;
	}

	@Override
	public void onNothingSelected(AdapterView<?> av) {
	}
}
