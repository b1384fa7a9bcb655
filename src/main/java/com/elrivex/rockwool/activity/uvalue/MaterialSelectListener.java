/*
 * Fills the layer being edited from the record picked in the material spinner. The category
 * spinner decides the source: at position 0 it is a product with the details of its thinnest
 * variant, otherwise a custom or a standard material with its detail rows. Each detail row is
 * copied into the layer's entries and, by its detail id, into fields such as density,
 * conductivity, resistance and thickness. The table and the thickness text are then refreshed. The
 * lists it reads (products, customMaterials, materials) are the ones CategorySelectListener filled
 * for the current category.
 */
package com.elrivex.rockwool.activity.uvalue;

import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.WhereCondition;

import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;

import com.elrivex.rockwool.dao.T_CustomMaterial;
import com.elrivex.rockwool.dao.T_CustomMaterialDetail;
import com.elrivex.rockwool.dao.T_CustomMaterialDetailDao;
import com.elrivex.rockwool.dao.T_MaterialCategory;
import com.elrivex.rockwool.dao.T_MaterialCategoryDao;
import com.elrivex.rockwool.dao.T_MaterialDetail;
import com.elrivex.rockwool.dao.T_MaterialDetailDao;
import com.elrivex.rockwool.dao.T_MaterialImages;
import com.elrivex.rockwool.dao.T_MaterialImagesDao;
import com.elrivex.rockwool.dao.T_Materials;
import com.elrivex.rockwool.dao.T_Product;
import com.elrivex.rockwool.dao.T_ProductDetails;
import com.elrivex.rockwool.dao.T_ProductDetailsDao;
import com.elrivex.rockwool.dao.T_ProductGroup;
import com.elrivex.rockwool.dao.T_ProductGroupDao;
import com.elrivex.rockwool.util.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Helper listener that populates the parameters of a material item when it is selected.
 * 
 */
final class MaterialSelectListener implements AdapterView.OnItemSelectedListener {
	final Activity_Layer layer;

	MaterialSelectListener(Activity_Layer layer) {
		this.layer = layer;
	}

	@Override
	public void onItemSelected(AdapterView<?> av, View v, final int pos, long id) {
		// the first call only arms the listener, unless the activity was opened with action 34
		if (layer.manualMode || layer.actionType == 34) {
			// Entries start empty so that only the rows of the new selection are added below; the
			// later populateTable call shows them.
			layer.layer.setEntries(new ArrayList<HashMap<String, Object>>());

			if (layer.materialCategorySpinner.getSelectedItemPosition() == 0) {
				// products
				layer.pdfButton.setVisibility(View.VISIBLE);
				// With the category at 0 the spinner holds product descriptions in the order of
				// products, so pos indexes that list.
				T_Product product = layer.products.get(pos);

				// load the details of the thinnest variant of the product
				String minSizeText = String.format(
						"Select min(%s) from %s where %s=?",
						T_ProductDetailsDao.Properties.Thickness.columnName,
						"T__PRODUCT_DETAILS", T_ProductDetailsDao.Properties.IdProduct.columnName);

				// The minimum thickness for the product is read first, and then only the details
				// at that thickness are loaded. The product id is bound as a string argument.
				Cursor c = layer.database.rawQuery(minSizeText,
						new String[]{product.getIdProduct() + ""});
				c.moveToFirst();
				int minSize = c.getInt(0);
				c.close();
				Query query = layer.productDetailsDao
						.queryBuilder()
						.where(T_ProductDetailsDao.Properties.IdProduct
								.eq(product.getIdProduct()),
								new WhereCondition[]{T_ProductDetailsDao.Properties.Thickness
										.eq(minSize)})
						.orderAsc(T_ProductDetailsDao.Properties.Thickness,
								T_ProductDetailsDao.Properties.DetailName).build();
				layer.productGroupList = query.list();
				Query groupQuery = layer.productGroupDao
						.queryBuilder()
						.where(T_ProductGroupDao.Properties.IdProductGroup.eq(product
								.getIdProductGroup())).build();
				ArrayList<T_ProductGroup> pgs = (ArrayList<T_ProductGroup>) groupQuery
						.list();
				// The label is the fixed prefix plus the description of the first matching product
				// group; get(0) needs at least one group for the product.
				layer.layer.setLabel("Acme "
						+ pgs.get(0).getDescription());
				layer.layer.setName(product.getDescription());
				// Macro category 0 together with a product id marks a product layer; materials use
				// macro category 1 and product id 0.
				layer.layer.setMacroCategoryId(0);
				layer.layer.setProductId(product.getIdProduct().intValue());
				layer.layer.setMaterialId(0);
				layer.layer.setCategoryId(0);
				layer.layer.setSequence(0);

				for (T_ProductDetails pd : layer.productGroupList) {
					String val = pd.getValue();
					layer.layer.addEntry(pd.getIdDetail(),
										 pd.getDetailName(),
										 pd.getDetailUM(), val);

					// The entry keeps the raw text; only the copy that gets parsed turns an empty
					// value into 0.
					if (val.equals("")) {
						val = "0";
					}

					// Thickness is set on every row before the switch, divided by 1000, so case 7
					// already sees it: 80 becomes 0.08.
					layer.layer.setThickness(pd.getThickness() / 1000.0f);

					// The detail id picks the layer field: 9 is density, 7 conductivity, 8 notes
					// and 6 specific heat. Other ids stay only as entries.
					switch (pd.getIdDetail()) {
						case 9:
							// Only the text before the first space is kept. "a/b" is a range and
							// gives its midpoint, e.g. "120/140 kg" gives (120 + 140) / 2 = 130.
							// Non-numeric parts throw NumberFormatException.
							if (val.contains(" ")) {
								val = val.split(" ")[0];
							}

							if (val.contains("/")) {
								String[] parse = val.split("/");
								double total = Double.valueOf(Integer
										.valueOf(parse[0])
										+ Integer.valueOf(parse[1]))
										/ 2;
								layer.layer.setDensity(total);
							} else {
								layer.layer
										.setDensity(Double.parseDouble(val
												.replace(",", ".")));
							}

							break;
						case 7:
							// Commas become dots, so "0,035" parses as 0.035. Resistance is
							// thickness over conductivity, e.g. 0.08 / 0.04 = 2.0, and gap copies
							// the conductivity.
							layer.layer.setConductivity(Float.parseFloat(val
									.replace(",", ".")));
							layer.layer.setGap(layer.layer.getConductivity());
							layer.layer.setResistance(layer.layer
									.getThickness()
									/ layer.layer.getConductivity());
							break;

						case 8:
							layer.layer.setNotes(val.replace(",", "."));
							break;

						case 6:
							layer.layer.setSpecificHeat(val);
							break;
					}
				}

				// hasActiveVariance is asked with true for a product and with false for a
				// material; its answer decides between loadLayerMaterials(false) and resetLayer.
				if (layer.hasActiveVariance(true)) {
					layer.loadLayerMaterials(false);
				} else {
					layer.resetLayer();
				}
			} else {
				// The PDF button is shown only for products.
				layer.pdfButton.setVisibility(View.INVISIBLE);

				// Custom materials fill the first customMaterials.size() positions, because
				// CategorySelectListener lists them first.
				if (pos < layer.customMaterials.size()) {
					T_CustomMaterial cm = layer.customMaterials.get(pos);
					Query query = layer.customMaterialDetailDao
							.queryBuilder()
							.where(T_CustomMaterialDetailDao.Properties.IdCustomMaterial.eq(cm
									.getId()))
							.orderAsc(T_CustomMaterialDetailDao.Properties.DetailName)
							.build();
					// The details of a custom material come ordered by name and are kept in
					// varianceList.
					layer.varianceList = query.list();
					Query matQuery = layer.materialCategoryDao
							.queryBuilder()
							.where(T_MaterialCategoryDao.Properties.IdMaterialCategory.eq(cm
									.getIdMaterialCategory())).build();
					// get(0) needs the category to exist; its name becomes the layer label.
					layer.layer.setLabel(((T_MaterialCategory) matQuery
							.list().get(0)).getCategoryName());
					layer.layer.setName(cm.getMaterialName());
					layer.layer.setMacroCategoryId(1);
					// The material id is the id of the source material, while the sequence carries
					// the custom material's own id; standard materials and products set sequence
					// 0.
					layer.layer.setMaterialId(cm.getIdSourceMaterial());
					layer.layer.setSequence(cm.getId().intValue());
					layer.layer.setCategoryId(cm.getIdMaterialCategory());
					layer.layer.setProductId(0);
					layer.layer.setType(cm.getIdMaterialType().intValue());

					// Images are looked up by the material id just set. The sanitized URI of the
					// first image becomes the code name; with no image the code name is empty and
					// the description holds the U-value colour.
					ArrayList<T_MaterialImages> materialImages = (ArrayList<T_MaterialImages>) layer.materialImagesDao
						.queryBuilder()
						.where(T_MaterialImagesDao.Properties.IdMaterial.eq(layer.layer
						.getMaterialId())).build().list();
					
					if (materialImages.size()>0) {
						layer.layer.setCodeName(ViewUtils.sanitizeFileName(materialImages.get(0).getImageUri()));
						layer.layer.setDescription("");
					} else {
						layer.layer.setCodeName("");
						layer.layer.setDescription(cm.getUValueColor());						
					}
					
					// Rows come ordered by DetailName, so cases 7 and 12 divide by whatever
					// thickness is set at that point; a thickness row (case 1) that sorts later is
					// not used by them.
					for (T_CustomMaterialDetail md : layer.varianceList) {
						String val = md.getValue();
						layer.layer.addEntry(md.getIdDetailType(),
											 md.getDetailName(),
											 md.getDetailUM(), val);

						if (val.equals("")) {
							val = "0";
						}

						switch (md.getIdDetailType()) {
							case 9:
								if (val.contains(" ")) {
									val = val.split(" ")[0];
								}

								if (val.contains("/")) {
									String[] parse = val.split("/");
									double total = Double.valueOf(Integer
											.valueOf(parse[0])
											+ Integer.valueOf(parse[1]))
											/ 2;
									layer.layer.setDensity(total);
								} else {
									layer.layer.setDensity(Double
											.parseDouble(val.replace(",", ".")));
								}

								break;
							case 7:
								layer.layer
									.setConductivity(Float.parseFloat(val));
								layer.layer.setGap(layer.layer
										.getConductivity());
								layer.layer.setResistance(layer.layer
										.getThickness()
										/ layer.layer.getConductivity());
								break;

							// Case 12 works the other way round: resistance is given and
							// conductivity is derived from it, e.g. thickness 0.1 / 2.5 = 0.04.
							case 12:
								layer.layer.setResistance(Double
										.valueOf(val.replace(",", ".")));
								layer.layer.setConductivity(layer.layer
										.getThickness()
										/ (float) layer.layer.getResistance());
								layer.layer.setGap(layer.layer.getConductivity());
								break;
							case 1:
								// Thickness here is taken as written, without the division by 1000
								// used for products.
								layer.layer.setThickness(Float.parseFloat(val
										.replace(",", ".")));
								break;
							case 8:
								layer.layer.setNotes(val.replace(",", "."));
								break;
							case 6:
								layer.layer.setSpecificHeat(val);
								break;
						}

					}
				} else {
					// Any other position reads layer.materials at pos.
					T_Materials material = layer.materials.get(pos);
					Query query = layer.materialDetailDao
							.queryBuilder()
							.where(T_MaterialDetailDao.Properties.IdMaterial.eq(material
									.getIdMaterial()))
							.orderAsc(T_MaterialDetailDao.Properties.DetailName).build();
					// The details of a standard material are stored in stratigraphyList, ordered
					// by name.
					layer.stratigraphyList = query.list();
					Query matQuery = layer.materialCategoryDao
							.queryBuilder()
							.where(T_MaterialCategoryDao.Properties.IdMaterialCategory.eq(material
									.getIdMaterialCategory())).build();
					layer.layer.setLabel(((T_MaterialCategory) matQuery
							.list().get(0)).getCategoryName());
					layer.layer.setName(material.getMaterialName());
					layer.layer.setMacroCategoryId(1);
					layer.layer.setMaterialId(material.getIdMaterial());
					layer.layer.setCategoryId(material.getIdMaterialCategory());
					layer.layer.setProductId(0);
					layer.layer.setSequence(0);
					layer.layer.setType(material.getIdMaterialType().intValue());

					ArrayList<T_MaterialImages> materialImages = (ArrayList<T_MaterialImages>) layer.materialImagesDao
						.queryBuilder()
						.where(T_MaterialImagesDao.Properties.IdMaterial.eq(layer.layer
						.getMaterialId())).build().list();
					
					// The image rule is the same as for custom materials: an image gives the code
					// name, otherwise the U-value colour goes to the description.
					if (materialImages.size()>0) {
						layer.layer.setCodeName(ViewUtils.sanitizeFileName(materialImages.get(0).getImageUri()));
						layer.layer.setDescription("");
					} else {
						layer.layer.setDescription(material.getUValueColor());
						layer.layer.setCodeName("");						
					}

					for (T_MaterialDetail pd : layer.stratigraphyList) {
						String val = pd.getValue();
						layer.layer.addEntry(pd.getIDDetailsType(),
											 pd.getDetailName(),
											 pd.getDetailUM(), val);

						if (val.equals("")) {
							val = "0";
						}

						switch (pd.getIDDetailsType()) {
							case 9:
								if (val.contains(" ")) {
									val = val.split(" ")[0];
								}

								if (val.contains("/")) {
									String[] parse = val.split("/");
									double total = Double.valueOf(Integer
											.valueOf(parse[0])
											+ Integer.valueOf(parse[1]))
											/ 2;
									layer.layer.setDensity(total);
								} else {
									layer.layer.setDensity(Double
											.parseDouble(val.replace(",", ".")));
								}

								break;
							case 7:
								layer.layer
									.setConductivity(Float.parseFloat(val));
								layer.layer.setGap(layer.layer
										.getConductivity());
								layer.layer.setResistance(layer.layer
										.getThickness()
										/ layer.layer.getConductivity());
								break;

							// Case 1 only sets thickness; rows for 7 and 12 that come after it
							// divide by this value.
							case 1:
								layer.layer.setThickness(Float.parseFloat(val
										.replace(",", ".")));
								break;

							case 12:
								layer.layer.setResistance(Double
										.valueOf(val.replace(",", ".")));
								layer.layer.setConductivity(layer.layer
										.getThickness()
										/ (float) layer.layer.getResistance());
								layer.layer.setGap(layer.layer
										.getConductivity());
								// falls through: the value is also stored as note
							case 8:
								layer.layer.setNotes(val.replace(",", "."));
								break;
							case 6:
								layer.layer.setSpecificHeat(val);
								break;
						}
					}

				}

				// For materials hasActiveVariance is asked with false, whichever of the two
				// sources was used.
				if (layer.hasActiveVariance(false)) {
					layer.loadLayerMaterials(false);
				} else {
					layer.resetLayer();
				}

			}

			// Runs for all three sources, once the layer is complete.
			layer.populateTable();
			layer.thicknessText.setText(layer.layer.getThickness() + "");
			// The thickness shown is also stored as text in originalThickness, so the shown value
			// and the stored value start out equal.
			layer.originalThickness = layer.layer.getThickness() + "";

		}

		// Set after every call, so after the first selection each later one is handled even
		// without action 34.
		layer.manualMode = true;
	}

	@Override
	public void onNothingSelected(AdapterView<?> av) {
	}
}
