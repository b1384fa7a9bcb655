/*
 * An Android screen that shows one stored stratigraphy as an ordered stack of layers, and lets the
 * user add, edit, delete, reorder and save layers. onCreate reads the stratigraphy's detail rows,
 * and buildLayers turns each one into a Layer by joining it with its product, material or custom
 * material rows. refreshView then rebuilds the list adapter, hands the layers to UValueCalculator,
 * fills the result texts and draws one coloured or tiled bar per layer. Edits come back through
 * onActivityResult or the context menu and change the shared layers list. Each edit ends in a
 * refresh, and then either saveLayers or, for a standard stratigraphy, a visible save button.
 */
package com.elrivex.rockwool.activity.uvalue;

import de.greenrobot.dao.query.WhereCondition;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.itextpdf.text.DocumentException;
import com.mobeta.android.dslv.DragSortListView;
import com.elrivex.rockwool.BaseActivity;
import com.elrivex.rockwool.adapters.LayerAdapter;
import com.elrivex.rockwool.adapters.ListSpinnerAdapter;
import com.elrivex.rockwool.dao.DaoMaster;
import com.elrivex.rockwool.dao.DaoSession;
import com.elrivex.rockwool.dao.T_ClimaticZone;
import com.elrivex.rockwool.dao.T_ClimaticZoneDao;
import com.elrivex.rockwool.dao.T_CustomMaterialDao;
import com.elrivex.rockwool.dao.T_CustomMaterialDetailDao;
import com.elrivex.rockwool.dao.T_MaterialCategory;
import com.elrivex.rockwool.dao.T_MaterialCategoryDao;
import com.elrivex.rockwool.dao.T_MaterialDetail;
import com.elrivex.rockwool.dao.T_MaterialDetailDao;
import com.elrivex.rockwool.dao.T_MaterialImages;
import com.elrivex.rockwool.dao.T_MaterialImagesDao;
import com.elrivex.rockwool.dao.T_MaterialsDao;
import com.elrivex.rockwool.dao.T_ProductCategoryDao;
import com.elrivex.rockwool.dao.T_ProductDao;
import com.elrivex.rockwool.dao.T_ProductDetailsDao;
import com.elrivex.rockwool.dao.T_ProductGroup;
import com.elrivex.rockwool.dao.T_ProductGroupDao;
import com.elrivex.rockwool.dao.T_Stratigraphy;
import com.elrivex.rockwool.dao.T_StratigraphyDao;
import com.elrivex.rockwool.dao.T_StratigraphyDetail;
import com.elrivex.rockwool.dao.T_StratigraphyDetailDao;
import com.elrivex.rockwool.it.R;
import com.elrivex.rockwool.util.AnalyticsTracker;
import com.elrivex.rockwool.util.AppConstants;
import com.elrivex.rockwool.util.PdfBuilder;
import com.elrivex.rockwool.util.SdkVersion;
import com.elrivex.rockwool.util.ViewUtils;

import java.io.IOException;
import java.net.MalformedURLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

@SuppressLint("NewApi")
public class Activity_Stratigrafy extends BaseActivity {

	/**
	 * Key of the T__STRATIGRAPHY row shown. It is written into every detail row that saveLayers
	 * stores.
	 */
	int stratigraphyId;
	int productGroupId;
	int macroCategoryId;
	ArrayList<T_ClimaticZone> climaticZones;
	TextView layerInternalText;
	TextView layerExternalText;
	LinearLayout layoutTile;
	Button saveButton;
	private DaoMaster daoMaster;
	private DaoSession daoSession;
	T_StratigraphyDetailDao stratigraphyDetailDao;
	T_StratigraphyDao stratigraphyDao;
	private T_MaterialImagesDao materialImagesDao;
	TableLayout tableUValue;
	TextView uValueText;
	TextView magnitudeText;
	TextView phaseText;
	TextView ratioText;
	TextView massText;
	TextView thicknessText;
	TextView ratioLabel;
	TextView phaseLabel;
	TextView magnitudeLabel;
	TextView uValueLabel;
	Spinner climaticSpinner;
	ArrayList auxiliaryItems;
	/**
	 * Standard stratigraphies are never written by saveLayers or by deletes; edits only reveal
	 * saveButton, and saving goes through saveTemplate instead.
	 */
	boolean isStandard;
	/**
	 * Threshold used by updateUValueColor. A computed U-value above it turns the result table red.
	 */
	float uValueLimit;
	/**
	 * An empty name makes saveTemplate ask for a new name; otherwise the dialog offers to modify
	 * the named stratigraphy, with the name filled in.
	 */
	String stratigraphyName = "";
	String selectedClimaticZone;

	DragSortListView listView;

	LayerAdapter adapter;
	ScrollView scrollView;
	T_Stratigraphy stratigraphy;
	/**
	 * The working copy of the stack. Each layer's position equals its index, because rows load
	 * ordered by LayerNumber and buildLayers stores LayerNumber minus one. onActivityResult and
	 * deletes depend on that match.
	 */
	ArrayList<Layer> layers;
	ArrayList stratigraphyDetails;

	private T_ClimaticZoneDao climaticZoneDao;
	private T_MaterialCategoryDao materialCategoryDao;
	private T_ProductCategoryDao productCategoryDao;

	private T_ProductGroupDao productGroupDao;

	private T_MaterialDetailDao materialDetailDao;

	private DaoMaster.DevOpenHelper openHelper;
	private SQLiteDatabase db;
	Layer layer;

	ImageView imageView;
	/**
	 * The bar views from the latest refreshView, in the order shown on screen; createPdf passes
	 * them to PdfBuilder.
	 */
	ArrayList imageViews;

	/**
	 * Becomes true the first time refreshView sees a product group with ExternalOver 0, and then
	 * stays true. It decides whether list rows, bars and the PDF use reversed order.
	 */
	boolean isSwapped = false;

	/**
	 * Builds a new list holding the same Layer objects from last to first; the argument is not
	 * changed. For [A, B, C] it returns [C, B, A].
	 */
	private static ArrayList reverseLayers(ArrayList arrayList) {
		ArrayList reversedList = new ArrayList();

		for (int i = arrayList.size() - 1; i >= 0; i--) {
			reversedList.add((Layer) arrayList.get(i));
		}

		return reversedList;
	}

	/**
	 * Parses the U-value text that UValueCalculator produced, so load must have run first. Above
	 * uValueLimit the table is red; otherwise it gets the same colour that refreshView sets.
	 */
	final void updateUValueColor() {
		float uValue = Float.valueOf(UValueCalculator.getUValueText())
				.floatValue();
		if (uValue > uValueLimit) {
			tableUValue.setBackgroundColor(Color.RED);
		} else {
			tableUValue.setBackgroundColor(-14442165);
		}
	}

	/**
	 * Turns each detail row into a Layer, in the given order. A positive IDProduct fills the layer
	 * from product tables. A positive IDMaterial fills it from standard material tables when
	 * IDCustomMaterial is null or 0, and from custom material tables otherwise. A layer whose
	 * group id is positive is then blended with a second material.
	 */
	private ArrayList buildLayers(ArrayList stratigraphyDetails) {
		ArrayList aLayers = new ArrayList();

		for (T_StratigraphyDetail item : (ArrayList<T_StratigraphyDetail>) stratigraphyDetails) {
			Layer layer = new Layer();
			// Fields copied straight from the detail row come first, because the conductivity and
			// resistance maths below divides by this thickness.
			layer.setId((long) item.getId().intValue());
			layer.setThickness(item.getThickness());
			// LayerNumber is stored 1-based and position is 0-based; saveLayers adds the one back.
			layer.setPosition(item.getLayerNumber() - 1);
			layer.setCount(item.getNumberM2());
			layer.setHeight(item.getUnitSurface());
			layer.setFlag(item.getIDSpecialProduct());
			layer.setGroupId(item.getIDSecondMaterial());
			layer.setLowerBound(item.getPercentuageSecondMaterial());
			layer.setOffset((float) item.getAirGapLevel().intValue());

			// Product layer: macro category 0, which refreshView draws with the tiled product
			// image.
			if (item.getIDProduct() > 0) {

				// The three placeholders all take the product id. Details are kept only for the
				// smallest thickness listed for that product, and only for the product row in its
				// smallest product group; the rows are sorted by detail name.
				String rawQuery = String
						.format("Select * from %s as t1 "
								+ "left join %s as t2 on t1.%s=t2.%s "
								+ "and t2.%s is not null "
								+ "where t1.%s = ? "
								+ "and t2.%s = (select min(%s) from %s where %s = ?) "
								+ " and ID_PRODUCT_GROUP= (select min(ID_PRODUCT_GROUP) from T__PRODUCT where ID_PRODUCT = ?)  "
								+ " order by %s ASC", "T__PRODUCT",
								"T__PRODUCT_DETAILS",
								T_ProductDao.Properties.IdProduct.columnName,
								T_ProductDetailsDao.Properties.IdProduct.columnName,
								T_ProductDetailsDao.Properties.IdProduct.columnName,
								T_ProductDao.Properties.IdProduct.columnName,
								T_ProductDetailsDao.Properties.Thickness.columnName,
								T_ProductDetailsDao.Properties.Thickness.columnName,
								"T__PRODUCT_DETAILS",
								T_ProductDetailsDao.Properties.IdProduct.columnName,
								T_ProductDetailsDao.Properties.DetailName.columnName);
				// One row per detail of the product. The product columns repeat on every row, so
				// name and id are read from the first row and the details are read by looping over
				// all rows.
				Cursor c = db.rawQuery(rawQuery, new String[] {
						item.getIDProduct().toString(),
						item.getIDProduct().toString(),
						item.getIDProduct().toString() });
				if (c.moveToFirst()) {
					// The label is a fixed prefix plus the description of this activity's product
					// group, not of the row's own product group.
					layer.setLabel("Acme "
							+ ((T_ProductGroup) ((ArrayList) productGroupDao.queryBuilder()
									.where(T_ProductGroupDao.Properties.IdProductGroup
											.eq(productGroupId)).build().list()).get(0))
									.getDescription());

					layer.setName(c.getString(c
							.getColumnIndex(T_ProductDao.Properties.Description.columnName)));
					layer.setMacroCategoryId(0);
					layer.setProductId(c.getInt(c
							.getColumnIndex(T_ProductDao.Properties.IdProduct.columnName)));

					layer.setType(0);

					// Every row is recorded raw with addEntry, and then parsed by detail type.
					// Type 6 sets specific heat and type 8 sets notes. Type 7 sets conductivity
					// and derives resistance as thickness divided by conductivity. Type 9 sets
					// density.
					do {
						String name = c
								.getString(c
										.getColumnIndex(T_ProductDetailsDao.Properties.DetailName.columnName));
						String unit = c
								.getString(c
										.getColumnIndex(T_ProductDetailsDao.Properties.DetailUM.columnName));
						int idDetailType = c.getInt(c
								.getColumnIndex(T_ProductDetailsDao.Properties.IdDetail.columnName));
						String value = c
								.getString(c
										.getColumnIndex(T_ProductDetailsDao.Properties.Value.columnName));

						layer.addEntry(idDetailType, name, unit, value);

						// An empty value is recorded as empty by addEntry, but is parsed as 0
						// below.
						if (value.equals(""))
							value = "0";
						switch (idDetailType) {
						case 6:
							layer.setSpecificHeat(value);
							break;
						case 7:
							// Decimal commas are accepted here: "0,035" becomes 0.035. For a
							// thickness of 0.1 the resistance is then 0.1 / 0.035 ≈ 2.857.
							layer.setConductivity(Float.valueOf(value
									.replace(",", ".")).floatValue());
							layer.setGap(layer.getConductivity());
							layer.setResistance(layer.getThickness()
									/ layer.getConductivity());
							break;
						case 8:
							layer.setNotes(value.replace(",", "."));
							break;
						case 9:
							// Only the part before the first space is kept. A range "a/b" is
							// averaged: "30/50 kg" becomes "30/50", then (30 + 50) / 2 = 40.0.
							value = value.contains(" ") ? value.split(" ")[0]
									: value;
							if (value.contains("/")) {
								String[] densityValue = value.split("/");
								layer.setDensity(Double.valueOf(
										Integer.valueOf(densityValue[0])
												.intValue()
												+ Integer.valueOf(
														densityValue[1])
														.intValue())
										.doubleValue() / 2.0D);
							} else {
								layer.setDensity(Double.parseDouble(value
										.replace(",", ".")));
							}
						}

					} while (c.moveToNext());
				}
				c.close();

			}

			// Standard material layer: macro category 1. The label is the material category name
			// looked up from the material row.
			if ((item.getIDMaterial() > 0)
					&& ((item.getIDCustomMaterial() == null) || (item
							.getIDCustomMaterial().intValue() == 0))) {
				String rawQuery = String
						.format("Select * from %s as t1 left join %s as t2 "
								+ "on t1.%s=t2.%s where t2.%s is not null "
								+ "and t1.%s = ?", "T__MATERIALS",
								"T__MATERIAL_DETAIL",
								T_MaterialsDao.Properties.IdMaterial.columnName,
								T_MaterialDetailDao.Properties.IdMaterial.columnName,
								T_MaterialDetailDao.Properties.IdMaterial.columnName,
								T_MaterialsDao.Properties.IdMaterial.columnName);
				Cursor c = db.rawQuery(rawQuery,
						new String[] { item.getIDMaterial().toString() });
				// The join keeps only materials that have at least one detail row; with none, the
				// layer keeps just the fields copied from the detail row.
				if (c.getCount() > 0) {
					c.moveToFirst();
					layer.setLabel(((T_MaterialCategory) materialCategoryDao
							.queryBuilder()
							.where(T_MaterialCategoryDao.Properties.IdMaterialCategory
									.eq(c.getString(c
											.getColumnIndex(T_MaterialsDao.Properties.IdMaterialCategory.columnName))))
							.build().list().get(0)).getCategoryName());

					layer.setName(c.getString(c
							.getColumnIndex(T_MaterialsDao.Properties.MaterialName.columnName)));
					layer.setMacroCategoryId(1);
					layer.setMaterialId(c.getInt(c
							.getColumnIndex(T_MaterialsDao.Properties.IdMaterial.columnName)));
					layer.setCategoryId(c.getInt(c
							.getColumnIndex(T_MaterialsDao.Properties.IdMaterialCategory.columnName)));
					layer.setType(c.getInt(c
							.getColumnIndex(T_MaterialsDao.Properties.IdMaterialType.columnName)));

					// When the material has an image, its sanitized file name becomes codeName,
					// and refreshView tiles the file with that name in its bar. Without one,
					// description holds the material's colour column and codeName stays empty, so
					// the bar is a solid colour.
					ArrayList i = (ArrayList) materialImagesDao
							.queryBuilder()
							.where(T_MaterialImagesDao.Properties.IdMaterial
									.eq(Integer.valueOf(layer.getMaterialId())))
							.build().list();
					if (i.size() > 0) {
						layer.setCodeName(ViewUtils
								.sanitizeFileName(((T_MaterialImages) i.get(0))
										.getImageUri()));
					} else {
						layer.setDescription(c
								.getString(c
										.getColumnIndex(T_MaterialsDao.Properties.UValueColor.columnName)));
						layer.setCodeName("");
					}
					do {
						String name = c
								.getString(c
										.getColumnIndex(T_MaterialDetailDao.Properties.DetailName.columnName));
						String unit = c
								.getString(c
										.getColumnIndex(T_MaterialDetailDao.Properties.DetailUM.columnName));
						int idDetailType = c.getInt(c
								.getColumnIndex(T_MaterialDetailDao.Properties.IDDetailsType.columnName));
						String value = c
								.getString(c
										.getColumnIndex(T_MaterialDetailDao.Properties.Value.columnName));

						layer.addEntry(idDetailType, name, unit, value);

						if (value.equals(""))
							value = "0";
						switch (idDetailType) {
						case 6:
							layer.setSpecificHeat(value);
							break;
						case 7:
							layer.setConductivity(Float.valueOf(value)
									.floatValue());
							layer.setGap(layer.getConductivity());
							layer.setResistance(layer.getThickness()
									/ layer.getConductivity());
							break;
						case 8:
							layer.setNotes(value.replace(",", "."));
							break;
						case 9:
							value = value.contains(" ") ? value.split(" ")[0]
									: value;
							if (value.contains("/")) {
								String[] densityValue = value.split("/");
								layer.setDensity(Double.valueOf(
										Integer.valueOf(densityValue[0])
												.intValue()
												+ Integer.valueOf(
														densityValue[1])
														.intValue())
										.doubleValue() / 2.0D);
							} else {
								layer.setDensity(Double.parseDouble(value
										.replace(",", ".")));
							}
							break;
						// Type 12 gives a resistance rather than a conductivity, so the
						// conductivity is derived from it. A thickness of 0.02 and a resistance of
						// 0.18 give 0.02 / 0.18 ≈ 0.111.
						case 12:
							layer.setResistance(Double.parseDouble(value));
							layer.setConductivity(layer.getThickness()
									/ (float) layer.getResistance());
							layer.setGap(layer.getThickness()
									/ (float) layer.getResistance());
							break;
						}
					} while (c.moveToNext());
				}
				c.close();
			} else if ((item.getIDMaterial() > 0)
					&& (item.getIDCustomMaterial() > 0)) {
				// Custom material layer, read from the custom tables and keyed by the custom
				// material id.
				String rawQuery = String
						.format("Select * from %s as t1 left join %s as t2 "
								+ "on t1.%s=t2.%s where t2.%s is not null "
								+ "and t1.%s = ?", "T__CUSTOM_MATERIAL",
								"T__CUSTOM_MATERIAL_DETAIL",
								T_CustomMaterialDao.Properties.Id.columnName,
								T_CustomMaterialDetailDao.Properties.IdCustomMaterial.columnName,
								T_CustomMaterialDetailDao.Properties.IdCustomMaterial.columnName,
								T_CustomMaterialDao.Properties.Id.columnName);
				Cursor c = db.rawQuery(rawQuery,
						new String[] { item.getIDCustomMaterial().toString() });
				if (c.getCount() > 0) {
					c.moveToFirst();
					layer.setLabel(((T_MaterialCategory) materialCategoryDao
							.queryBuilder()
							.where(T_MaterialCategoryDao.Properties.IdMaterialCategory
									.eq(c.getString(c
											.getColumnIndex(T_CustomMaterialDao.Properties.IdMaterialCategory.columnName))))
							.build().list().get(0)).getCategoryName());
					layer.setName(c.getString(c
							.getColumnIndex(T_CustomMaterialDao.Properties.MaterialName.columnName)));
					layer.setMacroCategoryId(1);
					// materialId holds the source material, so the image lookup below uses the
					// source material's images.
					layer.setMaterialId(c.getInt(c
							.getColumnIndex(T_CustomMaterialDao.Properties.IdSourceMaterial.columnName)));
					// sequence keeps the custom material id, which saveLayers writes back into the
					// detail row.
					layer.setSequence(item.getIDCustomMaterial().intValue());
					layer.setCategoryId(c.getInt(c
							.getColumnIndex(T_CustomMaterialDao.Properties.IdMaterialCategory.columnName)));
					layer.setType(c.getInt(c
							.getColumnIndex(T_CustomMaterialDao.Properties.IdMaterialType.columnName)));

					ArrayList i = (ArrayList) materialImagesDao
							.queryBuilder()
							.where(T_MaterialImagesDao.Properties.IdMaterial
									.eq(Integer.valueOf(layer.getMaterialId())))
							.build().list();
					if (i.size() > 0) {
						layer.setCodeName(ViewUtils
								.sanitizeFileName(((T_MaterialImages) i.get(0))
										.getImageUri()));
						layer.setDescription("");
					} else {
						layer.setCodeName("");
						layer.setDescription(c
								.getString(c
										.getColumnIndex(T_CustomMaterialDao.Properties.UValueColor.columnName)));
					}
					do {
						String name = c
								.getString(c
										.getColumnIndex(T_CustomMaterialDetailDao.Properties.DetailName.columnName));
						String unit = c
								.getString(c
										.getColumnIndex(T_CustomMaterialDetailDao.Properties.DetailUM.columnName));
						int idDetailType = c.getInt(c
								.getColumnIndex(T_CustomMaterialDetailDao.Properties.IdDetailType.columnName));
						String value = c
								.getString(c
										.getColumnIndex(T_CustomMaterialDetailDao.Properties.Value.columnName));

						layer.addEntry(idDetailType, name, unit, value);

						if (value.equals(""))
							value = "0";
						switch (idDetailType) {
						case 6:
							layer.setSpecificHeat(value);
							break;
						case 7:
							layer.setConductivity(Float.valueOf(value)
									.floatValue());
							layer.setGap(layer.getConductivity());
							layer.setResistance(layer.getThickness()
									/ layer.getConductivity());
							break;
						case 9:
							value = value.contains(" ") ? value.split(" ")[0]
									: value;
							if (value.contains("/")) {
								String[] densityValue = value.split("/");
								layer.setDensity(Double.valueOf(
										Integer.valueOf(densityValue[0])
												.intValue()
												+ Integer.valueOf(
														densityValue[1])
														.intValue())
										.doubleValue() / 2.0D);
							} else {
								layer.setDensity(Double.parseDouble(value
										.replace(",", ".")));
							}
							break;
						case 12:
							layer.setResistance(Double.parseDouble(value));
							layer.setConductivity(Float.valueOf(
									layer.getThickness()).floatValue()
									/ (float) layer.getResistance());
							layer.setGap(layer.getConductivity());
							break;
						}
					} while (c.moveToNext());
				}
				c.close();
			}
			// The layer is added before blending, but the same object is changed below, so the
			// list holds the blended values.
			aLayers.add(layer);

			// mixed layer: weight the conductivity with the second material's share
			if (layer.getGroupId() > 0) {
				// The type 7 (conductivity) detail of the second material; get(0) expects that
				// detail to exist.
				materialDetailDao = daoSession.getT_MaterialDetailDao();
				T_MaterialDetail step = (T_MaterialDetail) materialDetailDao
						.queryBuilder()
						.where(T_MaterialDetailDao.Properties.IdMaterial
								.eq(Integer.valueOf(layer.getGroupId())),
								new WhereCondition[] { T_MaterialDetailDao.Properties.IDDetailsType
										.eq(Integer.valueOf(7)) }).build().list()
						.get(0);

				// upperBound holds the second material's conductivity, and lowerBound holds its
				// share in percent.
				layer.setUpperBound(Float.valueOf(step.getValue())
						.floatValue());
				// Thickness cancels out, so the result is ((100 − p) · λ1 + p · λ2) / 100. With p
				// = 20, λ1 = 0.04, λ2 = 0.2 and thickness 0.1: q = 0.08, r = 0.02, λ = (0.0032 +
				// 0.004) / 0.1 = 0.072, and resistance = 0.1 / 0.072 ≈ 1.389.
				float q = (100.0F - layer.getLowerBound())
						* layer.getThickness() / 100.0F;
				float r = layer.getLowerBound() * layer.getThickness()
						/ 100.0F;
				layer.setConductivity((layer.getConductivity() * q + layer
						.getUpperBound() * r) / (q + r));
				layer.setResistance(layer.getThickness()
						/ layer.getConductivity());
			}
		}

		return aLayers;
	}

	/**
	 * The index in layers of a list row. A reversed list shows layers from last to first: with 4
	 * layers, row 0 is layers.get(3), as a tap maps it.
	 */
	final int layerIndex(int row) {
		return isSwapped ? layers.size() - 1 - row : row;
	}

	/**
	 * Rebuilds everything shown from layers. The steps run in order: adapter, U-value computation,
	 * texts, then bars. The bars need UValueCalculator.totalThickness, which load has just set.
	 */
	final void refreshView() {
		imageViews.clear();
		// A product group whose ExternalOver is 0 is shown reversed. Only the adapter receives a
		// reversed copy; layers keeps its stored order, and the internal and external labels trade
		// texts on the first refresh only.
		if (((T_ProductGroup) ((ArrayList) productGroupDao.queryBuilder()
				.where(T_ProductGroupDao.Properties.IdProductGroup
						.eq(productGroupId)).build().list()).get(0)).getExternalOver()
				.intValue() == 0) {
			this.adapter = new LayerAdapter(getApplicationContext(),
					reverseLayers(layers));
			TextView internal = (TextView) findViewById(R.id.layerInternal);
			TextView external = (TextView) findViewById(R.id.layerExternal);

			String internalText = (String) internal.getText();
			if (!isSwapped) {
				internal.setText(external.getText());
				external.setText(internalText);
			}
			isSwapped = true;
		} else {
			this.adapter = new LayerAdapter(getApplicationContext(), layers);
		}
		// A new adapter is created on every refresh, so the current drag mode is copied into it.
		adapter.setShowButtons(listView.isDragEnabled());

		listView.setAdapter(this.adapter);

		// Resets any red from an earlier refresh; updateUValueColor decides the colour again at
		// the end.
		tableUValue.setBackgroundColor(-14442165);

		// Posted with a delay rather than run at once, so the height change is applied on a later
		// pass of the message loop, after the new adapter is set.
		listView.postDelayed(new ListHeightAdjuster(this), 1L);

		// load gets layers in stored order, so the computed values do not depend on display
		// reversal.
		UValueCalculator.load(this, layers, productGroupId);

		if (AppConstants.dynamicParametersEnabled) {
			UValueCalculator.computePhase();
		}

		updateUValueViews();
		// draw bars
		layoutTile.removeAllViews();

		if (isSwapped) {
			// Walks from last to first so that the bars stack in the same order as the reversed
			// list rows.
			for (int i = layers.size() - 1; i >= 0; i--) {
				Layer layer = (Layer) layers.get(i);
				float dpHeight = TypedValue.applyDimension(1, 200.0F,
						getResources().getDisplayMetrics());
				// Unit 1 is density-independent pixels, so the whole stack spans about 200 dp.
				// Example: at 2 px per dp, a 0.05 layer in a 0.2 total gets 400 · 0.05 / 0.2 = 100
				// px.
				int height = (int) (dpHeight
						* ((Layer) layers.get(i)).getThickness() / UValueCalculator.totalThickness);
				// Each bar is one of three kinds. Product layers get the tiled product drawable.
				// Materials without an image file get a solid colour from description. The others
				// get their image file, tiled.
				if (((Layer) layers.get(i)).getMacroCategoryId() == 0) {
					Bitmap bitmap = BitmapFactory.decodeResource(
							getResources(), R.drawable.productimage);
					Drawable drawable = new BitmapDrawable(getResources(),
							bitmap);
					((BitmapDrawable) drawable).setTileModeXY(
							Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);

					imageView = new ImageView(this);
					imageView.setDrawingCacheEnabled(true);
					imageView.setLayoutParams(new TableRow.LayoutParams(-1,
							height));

					if (SdkVersion.isBeforeJellyBean()) {
						imageView.setBackgroundDrawable(drawable);
					} else {
						imageView.setBackground(drawable);
					}

					layoutTile.addView(imageView);
					imageViews.add(imageView);
				} else if (((Layer) layers.get(i)).getCodeName().equals("")) {
					imageView = new ImageView(this);
					imageView.setDrawingCacheEnabled(true);

					imageView.setLayoutParams(new TableRow.LayoutParams(-1,
							height));

					// The colour text is padded with leading zeros and cut to its last six
					// characters. "FF0" gives "000FF0", and an empty description gives "000000"
					// (black).
					StringBuilder sb = new StringBuilder();
					sb.append("000000");
					sb.append(layer.getDescription());
					String hexColour = sb.substring(sb.length() - 6,
							sb.length());

					imageView
							.setBackgroundColor(Color.parseColor("#"
									+ hexColour));
					layoutTile.addView(imageView);
					imageViews.add(imageView);
				} else {
					// The file name in codeName is resolved inside the app's private files
					// directory, under the materials folder.
					String filePath = getFilesDir() + "/"
							+ AppConstants.materialsDirName + "/"
							+ ((Layer) layers.get(i)).getCodeName();
					Bitmap bitmap = android.graphics.BitmapFactory
							.decodeFile(filePath);
					Drawable drawable = new BitmapDrawable(getResources(),
							bitmap);

					((BitmapDrawable) drawable).setTileModeXY(
							Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);

					imageView = new ImageView(this);
					imageView.setDrawingCacheEnabled(true);
					imageView.setLayoutParams(new TableRow.LayoutParams(-1,
							height));
					if (SdkVersion.isBeforeJellyBean()) {
						imageView.setBackgroundDrawable(drawable);
					} else {
						imageView.setBackground(drawable);
					}

					layoutTile.addView(imageView);
					imageViews.add(imageView);
				}
			}
			updateUValueColor();
		} else {
			// Same three kinds of bar as in the reversed branch above, drawn in stored order.
			for (Layer layer : (ArrayList<Layer>) layers) {
				float dpHeight = TypedValue.applyDimension(1, 200.0F,
						getResources().getDisplayMetrics());
				int height = (int) (dpHeight * layer.getThickness() / UValueCalculator.totalThickness);

				if (layer.getMacroCategoryId() == 0) {
					Bitmap bitmap = BitmapFactory.decodeResource(
							getResources(), R.drawable.productimage);
					Drawable drawable = new BitmapDrawable(getResources(),
							bitmap);
					((BitmapDrawable) drawable).setTileModeXY(
							Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);

					imageView = new ImageView(this);
					imageView.setDrawingCacheEnabled(true);
					imageView.setLayoutParams(new TableRow.LayoutParams(-1,
							height));

					if (SdkVersion.isBeforeJellyBean()) {
						imageView.setBackgroundDrawable(drawable);
					} else {
						imageView.setBackground(drawable);
					}

					layoutTile.addView(imageView);
					imageViews.add(imageView);
				} else if (layer.getCodeName().equals("")) {
					imageView = new ImageView(this);
					imageView.setDrawingCacheEnabled(true);
					imageView.setLayoutParams(new TableRow.LayoutParams(-1,
							height));

					StringBuilder sb = new StringBuilder();
					sb.append("000000");
					sb.append(layer.getDescription());
					String hexColour = sb.substring(sb.length() - 6,
							sb.length());

					imageView
							.setBackgroundColor(Color.parseColor("#"
									+ hexColour));
					layoutTile.addView(imageView);
					imageViews.add(imageView);
				} else {
					String filePath = getFilesDir() + "/"
							+ AppConstants.materialsDirName + "/"
							+ layer.getCodeName();
					Bitmap bitmap = android.graphics.BitmapFactory
							.decodeFile(filePath);
					Drawable drawable = new BitmapDrawable(getResources(),
							bitmap);

					((BitmapDrawable) drawable).setTileModeXY(
							Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);

					imageView = new ImageView(this);
					imageView.setDrawingCacheEnabled(true);
					imageView.setLayoutParams(new TableRow.LayoutParams(-1,
							height));
					if (SdkVersion.isBeforeJellyBean()) {
						imageView.setBackgroundDrawable(drawable);
					} else {
						imageView.setBackground(drawable);
					}

					layoutTile.addView(imageView);
					imageViews.add(imageView);
				}
			}
			updateUValueColor();
		}
	}

	/**
	 * Writes every layer as a detail row of this stratigraphy, with LayerNumber set to position +
	 * 1. A layer id of 0 is passed as a null key, so the insert assigns a new id. That id is
	 * copied back into the layer, so later saves replace the same row instead of adding another.
	 */
	private void saveLayers() {
		int i;
		for (i = 0; i < layers.size(); i++) {
			long layerId = ((Layer) layers.get(i)).getId();
			// Only the layer's ids, thickness, flag, group id and lowerBound come from the layer;
			// the other columns get fixed values on every save.
			T_StratigraphyDetail stratigraphyDetail = new T_StratigraphyDetail(
					(Long) (layerId == 0L ? null : Long.valueOf(layerId)),
					this.stratigraphyId, AppConstants.localeTag, Integer
							.valueOf(((Layer) this.layers.get(i)).getPosition() + 1),
					Integer.valueOf(((Layer) this.layers.get(i)).getProductId()),
					Integer.valueOf(((Layer) this.layers.get(i)).getMaterialId()),
					Integer.valueOf(((Layer) this.layers.get(i)).getSequence()),
					Float.valueOf(((Layer) this.layers.get(i)).getThickness()),
					Float.valueOf(100.0F),
					Integer.valueOf(((Layer) this.layers.get(i)).getFlag()),
					Float.valueOf(0.0F), Integer.valueOf(0),
					"false", Float.valueOf(0.0F),
					Integer.valueOf(1),
					Integer.valueOf(((Layer) this.layers.get(i)).getGroupId()),
					Float.valueOf(((Layer) this.layers.get(i)).getLowerBound()),
					Integer.valueOf(0));
			try {
				// A failure on one layer skips only that layer's id update; the loop goes on with
				// the next layer.
				this.stratigraphyDetailDao.insertOrReplaceInTx(new T_StratigraphyDetail[]{stratigraphyDetail});

				((Layer) this.layers.get(i)).setId(stratigraphyDetail.getId()
						.longValue());
			} catch (Exception e) {
				e.getMessage();
			}
		}
	}

	/**
	 * Copies UValueCalculator's texts into the views and turns decimal commas into points. The
	 * dynamic values are filled only when those views are visible (see onCreate).
	 */
	private void updateUValueViews() {
		uValueText
				.setText(new StringBuilder(String.valueOf(UValueCalculator
						.getUValueText())).toString());
		massText.setText(UValueCalculator.getMassText().replace(",", "."));
		thicknessText.setText(UValueCalculator.getThicknessText().replace(",",
				"."));
		if (AppConstants.dynamicParametersEnabled) {
			magnitudeText.setText(new StringBuilder(String
					.valueOf(UValueCalculator.getMagnitudeText().replace(",",
							"."))).toString());
			phaseText.setText(new StringBuilder(String.valueOf(UValueCalculator
					.getPhaseText().replace(",", "."))).toString());
			ratioText.setText(new StringBuilder(String.valueOf(UValueCalculator
					.getRatioText().replace(",", "."))).toString());
		}
	}

	/**
	 * Opens the layer editor with an empty Layer and request code 34. onActivityResult adds the
	 * returned layer at the end of the stack.
	 */
	public void addLayer(View view) {
		Intent i = new Intent(getApplicationContext(), Activity_Layer.class);

		Bundle bundle = new Bundle();
		bundle.putParcelable(AppConstants.layerKey, new Layer());

		i.putExtras(bundle);

		i.putExtra(AppConstants.idStratigrafyKey, this.stratigraphyId);
		i.putExtra(AppConstants.idProductGroupKey, this.productGroupId);
		i.putExtra(AppConstants.layerActionKey, 34);
		// The bars are cleared here and rebuilt by the refreshView that onActivityResult runs,
		// whether the edit was cancelled or not.
		this.imageViews.clear();

		startActivityForResult(i, 34);
	}

	/**
	 * Builds a PDF of the stack, named after the stored stratigraphy. When the list is shown
	 * reversed, the PDF gets a reversed copy too, so its layer order matches the screen and the
	 * bars in imageViews.
	 */
	public void createPdf(View v) {
		try {
			ArrayList stratigraphies = (ArrayList) stratigraphyDao.queryBuilder()
					.where(T_StratigraphyDao.Properties.IDStratigraphy
							.eq(stratigraphyId)).build().list();
			if (isSwapped) {
				new PdfBuilder(this, -1, reverseLayers(layers), productGroupId,
						macroCategoryId, imageViews,
						((T_Stratigraphy) stratigraphies.get(0)).getName(),
						selectedClimaticZone, isSwapped);
			} else {
				new PdfBuilder(this, -1, layers, productGroupId, macroCategoryId,
						imageViews, ((T_Stratigraphy) stratigraphies.get(0)).getName(),
						selectedClimaticZone, isSwapped);
			}
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (DocumentException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 0 is RESULT_CANCELED. In that case data is not read, since a cancelled result may carry
		// no extras; the view is refreshed so that the bars addLayer cleared are drawn again.
		if (resultCode == 0) {
			refreshView();
			return;
		}

		// The edited layer comes back as a Parcelable, so it is a new object, not one of the
		// instances in layers.
		layer = (Layer) data.getExtras().getParcelable(AppConstants.layerKey);
		// Request 34 appends: the new layer's position is the current size, which keeps position
		// equal to index.
		if (requestCode == 34) {
			layer.setPosition(layers.size());
			layers.add(layer);
		}
		// Request 51 replaces the layer at the position it carries, so that position must still be
		// its index in layers.
		if (requestCode == 51) {
			layers.set(layer.getPosition(), layer);
		}

		refreshView();
		// Non-standard stacks are saved at once; standard ones only reveal the save button.
		if (!isStandard)
			saveLayers();
		else
			saveButton.setVisibility(View.VISIBLE);
	}

	@Override
	public boolean onContextItemSelected(MenuItem paramMenuItem) {
		// Item 1 is the only item onCreateContextMenu adds, the delete entry.
		AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) paramMenuItem
				.getMenuInfo();
		boolean itemSelected;
		switch (paramMenuItem.getItemId()) {
		default:
			itemSelected = super.onContextItemSelected(paramMenuItem);
			break;
		case 1:
			// The tapped row is converted to an index in layers, because the list may be showing a
			// reversed copy.
			info.position = layerIndex(info.position);
			// Positions after the removed one move down by one before the removal. Deleting index
			// 1 of four turns positions 2 and 3 into 1 and 2, so positions stay 0..n−1.
			for (int i = info.position + 1; i < layers.size(); i++) {
				((Layer) layers.get(i)).setPosition(((Layer) layers.get(i))
						.getPosition() - 1);
			}
			// The stored row is deleted by the layer's id before the layer leaves the list. A
			// layer whose id is 0 was never saved.
			if (!this.isStandard) {
				stratigraphyDetailDao.deleteByKey(Long.valueOf(((Layer) layers.get(info.position))
						.getId()));
			}
			layers.remove(info.position);
			refreshView();
			// The remaining layers are written back with their new numbers, as after an edit.
			if (!isStandard)
				saveLayers();
			else
				saveButton.setVisibility(View.VISIBLE);
			itemSelected = true;
		}

		return itemSelected;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_stratigrafy);

		// Extras are read first because every query below depends on these ids. getExtras()
		// returning null would fail here.
		stratigraphyId = getIntent().getExtras().getInt(
				AppConstants.idStratigrafyKey);
		productGroupId = getIntent().getExtras().getInt(
				AppConstants.idProductGroupKey);
		macroCategoryId = getIntent().getExtras().getInt(
				AppConstants.idMacroCategoryKey);
		isStandard = getIntent().getExtras().getBoolean(AppConstants.standardKey);

		imageViews = new ArrayList();
		listView = (DragSortListView) findViewById(R.id.listView);
		layerInternalText = (TextView) findViewById(R.id.layerInternal);
		layerExternalText = (TextView) findViewById(R.id.layerExternal);
		saveButton = (Button) findViewById(R.id.saveButton);

		layerInternalText.setText(getString(R.string.pdfInternoLayer));
		layerExternalText.setText(getString(R.string.pdfEsternoLayer));

		layoutTile = (LinearLayout) findViewById(R.id.layoutTile);
		tableUValue = (TableLayout) findViewById(R.id.tableUValue);

		phaseText = (TextView) findViewById(R.id.textPhiValue);
		uValueText = (TextView) findViewById(R.id.textUVValue);
		uValueLabel = (TextView) findViewById(R.id.textUVLabel);

		ratioText = (TextView) findViewById(R.id.textFaValue);
		magnitudeText = (TextView) findViewById(R.id.textYieValue);
		massText = (TextView) findViewById(R.id.textMassaSupValue);
		thicknessText = (TextView) findViewById(R.id.textTotalThickness);

		phaseLabel = (TextView) findViewById(R.id.textPhiLabel);
		ratioLabel = (TextView) findViewById(R.id.textFaLabel);
		magnitudeLabel = (TextView) findViewById(R.id.textYieLabel);

		if (!AppConstants.dynamicParametersEnabled) {
			phaseText.setVisibility(View.GONE);
			ratioText.setVisibility(View.GONE);
			magnitudeText.setVisibility(View.GONE);

			phaseLabel.setVisibility(View.GONE);
			ratioLabel.setVisibility(View.GONE);
			magnitudeLabel.setVisibility(View.GONE);

			uValueLabel.setGravity(Gravity.LEFT);
			uValueText.setGravity(Gravity.RIGHT);

		}

		climaticSpinner = (Spinner) findViewById(R.id.spinnerClimatic);
		scrollView = (ScrollView) findViewById(R.id.scrollView);

		// Opens or creates the database and builds the DAOs used by buildLayers and the save
		// paths; db is also used directly for the raw join queries.
		openHelper = new DaoMaster.DevOpenHelper(this, AppConstants.appName, null);
		db = openHelper.getWritableDatabase();
		daoMaster = new DaoMaster(db);
		daoSession = daoMaster.newSession();

		stratigraphyDetailDao = daoSession.getT_StratigraphyDetailDao();
		materialImagesDao = daoSession.getT_MaterialImagesDao();
		materialCategoryDao = daoSession.getT_MaterialCategoryDao();
		productCategoryDao = daoSession.getT_ProductCategoryDao();
		climaticZoneDao = daoSession.getT_ClimaticZoneDao();
		stratigraphyDao = daoSession.getT_StratigraphyDao();
		productGroupDao = daoSession.getT_ProductGroupDao();
		// Only climatic zones of this macro category are listed, sorted by city.
		// ClimateZoneSelectListener matches spinner indexes against this same list.
		climaticZones = (ArrayList) climaticZoneDao.queryBuilder()
				.where(T_ClimaticZoneDao.Properties.IdMacroCategory
						.eq(macroCategoryId))
				.orderAsc(T_ClimaticZoneDao.Properties.City).build().list();

		auxiliaryItems = new ArrayList();

		ArrayList ItemNames = new ArrayList();
		// Spinner text is the city, followed by " " and the zone code when showClimaticZoneCode is
		// set.
		for (T_ClimaticZone zone : (ArrayList<T_ClimaticZone>) climaticZones) {
			ItemNames
					.add(new StringBuilder(String.valueOf(zone.getCity()))
							.append(AppConstants.showClimaticZoneCode ? (" " + zone
									.getCode()) : "").toString());
		}

		// Opening a standard stratigraphy is reported to analytics with the current date, time,
		// locale, id and name.
		if (isStandard) {
			String time = new SimpleDateFormat("HH:mm:ss").format(new Date());
			String date = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
			T_Stratigraphy stratigraphy = (T_Stratigraphy) stratigraphyDao.queryBuilder()
					.where(T_StratigraphyDao.Properties.IDStratigraphy
							.eq(stratigraphyId)).build().list().get(0);

			AnalyticsTracker.trackStandardStrategy(date, time,
					AppConstants.localeTag, Integer.toString(stratigraphyId),
					stratigraphy.getName());
		}

		ListSpinnerAdapter adapter = new ListSpinnerAdapter(this, ItemNames);
		climaticSpinner.setAdapter(adapter);
		climaticSpinner
				.setOnItemSelectedListener(new ClimateZoneSelectListener(this));

		// Ordered by LayerNumber so that list indexes match the positions buildLayers derives.
		stratigraphyDetails = (ArrayList) stratigraphyDetailDao.queryBuilder()
				.where(T_StratigraphyDetailDao.Properties.IDStratigraphy
						.eq(stratigraphyId))
				.orderAsc(T_StratigraphyDetailDao.Properties.LayerNumber).build().list();
		layers = buildLayers(stratigraphyDetails);

		listView.setOnItemClickListener(new LayerItemClickListener(this));
		listView.setDropListener(new LayerDropListener(this));
		listView.setDragListener(new LayerDragListener(this));

		registerForContextMenu(listView);
		// refreshView already calls updateUValueViews, so the call after it writes the same texts
		// again.
		refreshView();
		updateUValueViews();
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View view,
			ContextMenu.ContextMenuInfo menuInfo) {
		// Group 1, item id 1: onContextItemSelected treats id 1 as delete.
		menu.add(1, 1, 1, getString(R.string.delete));
	}

	/**
	 * Asks for a name in a dialog; the OK listener receives the EditText to read the name. The
	 * text is prefilled when stratigraphyName is already set.
	 */
	public void saveTemplate(View v) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		EditText stratigraphy = new EditText(this);

		if (!stratigraphyName.equals("")) {
			builder.setTitle(getString(R.string.questionModStratigrafy));
			builder.setMessage(getString(R.string.questionModStratigrafy2));
			stratigraphy.setId(0);
			builder.setView(stratigraphy);
			stratigraphy.setText(stratigraphyName);
		} else {
			builder.setTitle(getString(R.string.insert));
			builder.setMessage(getString(R.string.questionStratName));
			stratigraphy.setId(0);
			builder.setView(stratigraphy);
		}

		builder.setPositiveButton(getString(R.string.ok),
				new StratigraphySaveClickListener(this, stratigraphy));

		builder.setNegativeButton(getString(R.string.cancel),
				new DismissClickListener(this));

		builder.show();
	}

	/**
	 * Switches between viewing and reordering. While drag is on, the row buttons are shown and the
	 * save button is hidden. Turning drag off either shows the save button (standard) or saves the
	 * new order at once.
	 */
	public void toggleOrder(View v) {
		Button button = (Button) v;

		boolean showButtons = adapter.isShowButtons();
		adapter.setShowButtons(!showButtons);
		adapter.notifyDataSetChanged();

		// The adapter flag and the list's drag flag flip together, which keeps them matched;
		// refreshView copies the drag flag into each new adapter.
		listView.setDragEnabled(!listView.isDragEnabled());
		if (listView.isDragEnabled()) {
			button.setText(getString(R.string.ok));
			saveButton.setVisibility(View.INVISIBLE);
		} else {
			button.setText(getString(R.string.edit));
			if (isStandard)
				saveButton.setVisibility(View.VISIBLE);
			else {
				saveLayers();
			}
		}
	}
}
