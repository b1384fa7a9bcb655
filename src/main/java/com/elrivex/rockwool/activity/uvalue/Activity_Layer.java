/*
 * Edits one layer of a stratigraphy and hands it back to the calling screen. It reads the layer,
 * an action type, a product group id and an index from the Intent extras, then opens a greenDAO
 * session. From the database it fills spinners for categories, products or materials, special
 * products and quantities, plus a table of the layer's detail entries. A composed-layer section
 * (radio buttons, a second material spinner and a percentage seek bar) is loaded only when an
 * active variance with id 6 matches. Saving writes special product data, thickness, a blended
 * conductivity and a resistance into the layer. It then either asks for a new material name or
 * returns the layer through setResult and finishes.
 */
package com.elrivex.rockwool.activity.uvalue;

import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;
import de.greenrobot.dao.query.WhereCondition;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.itextpdf.text.DocumentException;
import com.elrivex.rockwool.BaseActivity;
import com.elrivex.rockwool.adapters.ListSpinnerAdapter;
import com.elrivex.rockwool.dao.DaoMaster;
import com.elrivex.rockwool.dao.DaoSession;
import com.elrivex.rockwool.dao.T_ActiveVarianceDao;
import com.elrivex.rockwool.dao.T_CustomMaterial;
import com.elrivex.rockwool.dao.T_CustomMaterialDao;
import com.elrivex.rockwool.dao.T_CustomMaterialDetail;
import com.elrivex.rockwool.dao.T_CustomMaterialDetailDao;
import com.elrivex.rockwool.dao.T_MaterialCategory;
import com.elrivex.rockwool.dao.T_MaterialCategoryDao;
import com.elrivex.rockwool.dao.T_MaterialDetail;
import com.elrivex.rockwool.dao.T_MaterialDetailDao;
import com.elrivex.rockwool.dao.T_MaterialImagesDao;
import com.elrivex.rockwool.dao.T_Materials;
import com.elrivex.rockwool.dao.T_MaterialsDao;
import com.elrivex.rockwool.dao.T_Product;
import com.elrivex.rockwool.dao.T_ProductDao;
import com.elrivex.rockwool.dao.T_ProductDetails;
import com.elrivex.rockwool.dao.T_ProductDetailsDao;
import com.elrivex.rockwool.dao.T_ProductGroupDao;
import com.elrivex.rockwool.dao.T_SpecialProduct;
import com.elrivex.rockwool.dao.T_SpecialProductDao;
import com.elrivex.rockwool.dao.T_StratigraphyDao;
import com.elrivex.rockwool.dao.T_StratigraphyDetailDao;
import com.elrivex.rockwool.dao.T_VarianceDetail;
import com.elrivex.rockwool.dao.T_VarianceDetailDao;
import com.elrivex.rockwool.it.R;
import com.elrivex.rockwool.util.AnalyticsTracker;
import com.elrivex.rockwool.util.AppConstants;
import com.elrivex.rockwool.util.PdfBuilder;

import java.io.IOException;
import java.net.MalformedURLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Activity di composizione di un layer
 */
public class Activity_Layer extends BaseActivity implements View.OnFocusChangeListener, TextWatcher {
	/**
	 * Read from the Intent. onCreate handles only the values 34 and 51, and saveLayerButton sends
	 * the value back as the result code of setResult.
	 */
	int actionType;
	/**
	 * Product group used by hasActiveVariance to match variance rows against this layer's group.
	 */
	int productGroupId;

	LinearLayout radioLayout;
	LinearLayout dialogLayout;

	TextView materialText;
	Spinner materialCategorySpinner, materialSpinner, specialProductSpinner, quantitySpinner;
	Button pdfButton;
	TextView dom1Text, percentageText;
	SeekBar percentageSeekBar;
	Spinner dialogMaterialSpinner;
	EditText thicknessText;

	TableLayout table;
	/**
	 * The layer being edited. It is changed in place and returned in the result Intent, so every
	 * setter here ends up in what the caller receives.
	 */
	Layer layer;
	/**
	 * Thickness text as it was when the screen opened. It is set only in the actionType 51 branch
	 * and is later compared against the current field text to detect a thickness change.
	 */
	String originalThickness;
	/**
	 * Snapshot of idDettaglio to value, rebuilt by populateTable, against which saveLayerButton
	 * compares the edited fields.
	 */
	HashMap detailValues;
	/**
	 * Text the thickness field held when it last gained focus.
	 */
	String focusedText;
	List<T_MaterialCategory> categories;
	/**
	 * categoryMaterials holds the materials of the composed-layer categories, in the same order as
	 * materialIds and as the dialog spinner entries after its placeholder.
	 */
	List<T_Materials> materials, categoryMaterials;
	List<T_CustomMaterial> customMaterials;
	List<T_Product> products;
	List<T_CustomMaterialDetail> varianceList;
	List<T_MaterialDetail> stratigraphyList;
	List<T_ProductDetails> productGroupList;
	List<T_SpecialProduct> specialProducts;
	/**
	 * Parallel to categoryMaterials: dialog spinner position p maps to materialIds.get(p - 1),
	 * because position 0 is the prompt.
	 */
	private ArrayList materialIds;
	SQLiteDatabase database;
	private DaoMaster daoMaster;
	private DaoMaster.DevOpenHelper dbHelper;
	private DaoSession daoSession;
	private boolean materialsLoaded = false;
	/**
	 * Taken from the idStratigrafyKey extra.
	 */
	int extraIndex = 0;
	int selectedIndex = 0;
	boolean pendingChange = false;
	boolean manualMode = false;
	/**
	 * Upper bound of the quantity spinner, read from the SPEC_PROD_MAX_N variance detail.
	 */
	int maxSpecialQuantity = 0;
	private T_SpecialProductDao specialProductDao;
	T_ProductGroupDao productGroupDao;
	T_MaterialCategoryDao materialCategoryDao;
	T_MaterialsDao materialsDao;
	T_MaterialDetailDao materialDetailDao;
	T_CustomMaterialDao customMaterialDao;
	T_CustomMaterialDetailDao customMaterialDetailDao;
	private T_VarianceDetailDao varianceDetailDao;
	T_ProductDetailsDao productDetailsDao;
	private T_ProductDao productDao;
	private T_StratigraphyDetailDao stratigraphyDetailDao;
	private T_StratigraphyDao stratigraphyDao;
	/**
	 * Static, but reassigned from the current session on every onCreate.
	 */
	private static T_ActiveVarianceDao activeVarianceDao;
	T_MaterialImagesDao materialImagesDao;


	/**
	 * Resetta il layer allo stato iniziale
	 */
	public final void resetLayer() {
		// Hides both composed-layer views and zeroes the percentage, the material conductivity and
		// the group id, so the layer carries no composed-layer data.
		radioLayout.setVisibility(View.GONE);
		dialogLayout.setVisibility(View.GONE);
		percentageSeekBar.setProgress(0);
		layer.setUpperBound(0);
		layer.setLowerBound(0);
		layer.setGroupId(0);
	}

	/**
	 * Carica le variabili assegnate allo strato
	 * @param layerMode True se si vogliono ripristinare le selezioni salvate nello strato
	 */
	public final void loadLayerMaterials(boolean layerMode) {

		// Marks that the composed-layer section has been populated; the radio section is made
		// visible right after.
		materialsLoaded = true;

		// carico i materiali compatibili
		radioLayout.setVisibility(View.VISIBLE);
		// The first COMPOSED_LAYER_DOM1 detail of variance 6 becomes the dom1Text label. If there
		// is no such row, the label keeps its previous text.
		List list = varianceDetailDao.queryBuilder().where(T_VarianceDetailDao.Properties.IDVariance.eq(6), new WhereCondition[]{T_VarianceDetailDao
				.Properties.ParamUCode.eq("COMPOSED_LAYER_DOM1")}).build().list();
		if (list.size() > 0) {
			T_VarianceDetail detail = (T_VarianceDetail) list.get(0);
			dom1Text.setText(detail.getVarianceValue());
		}

		// se e' la prima volta metto i default
		if (layer.getGroupId() > 0) {
			((RadioButton) findViewById(R.id.cLayerOK)).setChecked(true);
			// A positive group id means a composed material was saved with the layer, so the OK
			// radio is checked and the material picker shown; otherwise NO is checked and the
			// picker is hidden.
			dialogLayout.setVisibility(View.VISIBLE);
		} else {
			((RadioButton) findViewById(R.id.cLayerNO)).setChecked(true);
			dialogLayout.setVisibility(View.GONE);
		}

		// The seek bar starts disabled at 0. When layerMode is true, the saved percentage is
		// restored further down.
		percentageSeekBar.setEnabled(false);
		percentageSeekBar.setProgress(0);

		String dom2string = "";

		ArrayList materialNames = new ArrayList();
		materialIds = new ArrayList();
		// The prompt takes position 0, so material i of categoryMaterials sits at spinner position
		// i + 1.
		materialNames.add(getString(R.string.cLayerChoiseMaterial));

		// The COMPOSED_LAYER_MAT_CAT value is a comma-separated list of category ids. For example
		// "3,5" loads all materials of category 3, then those of category 5, in that order.
		List cat = varianceDetailDao.queryBuilder().where(T_VarianceDetailDao.Properties.IDVariance.eq(6), new WhereCondition[]{T_VarianceDetailDao
				.Properties.ParamUCode.eq("COMPOSED_LAYER_MAT_CAT")}).build().list();
		if (cat.size() > 0) {
			dom2string = (((T_VarianceDetail) cat.get(0)).getVarianceValue());
		} else {
			dom2string = "";
		}

		TextView variable = (TextView) findViewById(R.id.txtDOM2);

		int idx;

		variable.setText(null);

		// One query runs per listed category, and the results are appended in list order to build
		// categoryMaterials.
		String[] splitted = dom2string.split(",");
		categoryMaterials = new ArrayList();
		for (idx = 0; idx < splitted.length; idx++) {
			Query query = materialsDao.queryBuilder().where(T_MaterialsDao.Properties.IdMaterialCategory.eq(splitted[idx])).build();
			for (int g = 0; g < query.list().size(); g++) {
				categoryMaterials.add((T_Materials) query.list().get(g));
			}
		}

		// Names and ids are appended in the same pass so that materialIds stays aligned with the
		// spinner entries.
		Iterator iterator = categoryMaterials.iterator();
		while (iterator.hasNext()) {
			T_Materials material = (T_Materials) iterator.next();
			materialNames.add(material.getMaterialName());
			materialIds.add(material.getIdMaterial());

		}
		ListSpinnerAdapter adapter = new ListSpinnerAdapter(this, materialNames);
		dialogMaterialSpinner.setAdapter(adapter);
		// Restores the saved choice. If the layer's group id belongs to the third material in
		// categoryMaterials, indexOfId returns 2 and the spinner selects position 3 past the
		// prompt. The lower bound stores the percentage, so 25.0 shows as " 25%".
		if (layerMode) {
			if (layer.getGroupId() > 0) {
				dialogMaterialSpinner.setSelection(indexOfId(6, layer.getGroupId()) + 1);
			}
			percentageSeekBar.setProgress((int) layer.getLowerBound());
			percentageText.setText(" " + (int) layer.getLowerBound() + "%");
		}

		// The listeners are attached after the programmatic selection and progress set above.
		dialogMaterialSpinner.setOnItemSelectedListener(new EnableButtonListener(this));
		percentageSeekBar.setOnSeekBarChangeListener(new ThicknessSeekListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_layer);

		// Ricevo i dati
		Bundle receivedData = getIntent().getExtras();
		// The layer arrives as a Parcelable under layerKey; getExtras is dereferenced directly, so
		// the launching Intent must carry extras.
		layer = receivedData.getParcelable(AppConstants.layerKey);

		radioLayout = (LinearLayout) findViewById(R.id.clayerRadio);


		// tipologia
		actionType = receivedData.getInt(AppConstants.layerActionKey);

		// The composed-layer material picker, shown or hidden by loadLayerMaterials, resetLayer
		// and the radio buttons.
		dialogLayout = (LinearLayout) findViewById(R.id.clayerDialog);

		productGroupId = receivedData.getInt(AppConstants.idProductGroupKey);

		materialText = (TextView) findViewById(R.id.materialText);

		materialCategorySpinner = (Spinner) findViewById(R.id.materialCategorySpinner);
		materialSpinner = (Spinner) findViewById(R.id.materialSpinner);

		// special product
		specialProductSpinner = (Spinner) findViewById(R.id.specialProductSpinner);
		quantitySpinner = (Spinner) findViewById(R.id.specialProductQuantitySpinner);

		// Read from the idStratigrafyKey extra into extraIndex.
		extraIndex = receivedData.getInt(AppConstants.idStratigrafyKey);

		table = (TableLayout) findViewById(R.id.tableLayout);

		dom1Text = (TextView) findViewById(R.id.cLayerDom1);

		// slider percentuale
		percentageSeekBar = (SeekBar) findViewById(R.id.seekBar1);
		percentageText = (TextView) findViewById(R.id.textViewPercentage);
		dialogMaterialSpinner = (Spinner) findViewById(R.id.matSpinnerDialog);

		// lettura spessore
		thicknessText = (EditText) findViewById(R.id.thicknessText);
		// The activity is both the text watcher and the focus listener of the thickness field. Its
		// text callbacks are empty, so only focus changes act on the value.
		thicknessText.setTag(1);
		thicknessText.addTextChangedListener(this);
		thicknessText.setOnFocusChangeListener(this);

		// Every DAO below comes from the same session on one writable database, named after
		// AppConstants.appName.
		dbHelper = new DaoMaster.DevOpenHelper(this, AppConstants.appName, null);
		database = dbHelper.getWritableDatabase();
		daoMaster = new DaoMaster(database);
		daoSession = daoMaster.newSession();

		// carico le classi DAO
		materialCategoryDao = daoSession.getT_MaterialCategoryDao();
		materialsDao = daoSession.getT_MaterialsDao();
		productDao = daoSession.getT_ProductDao();
		productDetailsDao = daoSession.getT_ProductDetailsDao();
		materialDetailDao = daoSession.getT_MaterialDetailDao();
		customMaterialDao = daoSession.getT_CustomMaterialDao();
		customMaterialDetailDao = daoSession.getT_CustomMaterialDetailDao();
		varianceDetailDao = daoSession.getT_VarianceDetailDao();
		materialImagesDao = daoSession.getT_MaterialImagesDao();
		specialProductDao = daoSession.getT_SpecialProductDao();
		stratigraphyDetailDao = daoSession.getT_StratigraphyDetailDao();
		stratigraphyDao = daoSession.getT_StratigraphyDao();
		productGroupDao = daoSession.getT_ProductGroupDao();
		activeVarianceDao = daoSession.getT_ActiveVarianceDao();

		pdfButton = (Button) findViewById(R.id.pdfButtonFromLayer);

		// Only the first SPEC_PROD_MAX_N row is used. If there is no such row, get(0) throws; if
		// its value is not an integer, parseInt throws.
		List extra = varianceDetailDao.queryBuilder().where(T_VarianceDetailDao.Properties.ParamUCode.eq("SPEC_PROD_MAX_N")).build().list();
		maxSpecialQuantity = Integer.parseInt(((T_VarianceDetail) extra.get(0)).getVarianceValue());

		// With a maximum of 3 the entries are "0" to "3", so spinner position equals quantity.
		// saveLayerButton stores the position as the count, and onCreate selects by count.
		List quantities = new ArrayList();
		for (int i = 0; i <= maxSpecialQuantity; i++) {
			quantities.add("" + i);
		}
		ListSpinnerAdapter quantityAd = new ListSpinnerAdapter(this, quantities);
		quantitySpinner.setAdapter(quantityAd);

		// "none" occupies position 0, so a special product at list index i is at spinner position
		// i + 1.
		specialProducts = specialProductDao.queryBuilder().build().list();
		List specialProductNames = new ArrayList();
		specialProductNames.add(getString(R.string.none));
		Iterator isp = specialProducts.iterator();
		while (isp.hasNext()) {
			T_SpecialProduct special = (T_SpecialProduct) isp.next();
			specialProductNames.add(special.getDescription());
		}

		ListSpinnerAdapter specialAd = new ListSpinnerAdapter(this, specialProductNames);
		specialProductSpinner.setAdapter(specialAd);

		// popola le categorie dei materiali
		categories = materialCategoryDao.queryBuilder().build().list();

		// Grouping by product id keeps one row per product, ordered by description. The products
		// list therefore matches the material spinner order in product mode, with no placeholder.
		String query = "Select * from T__PRODUCT group by " + T_ProductDao.Properties.IdProduct.columnName + " order by " +
				T_ProductDao.Properties.Description.columnName;
		Cursor cursor = database.rawQuery(query, null);
		products = new ArrayList();
		while (cursor.moveToNext()) {
			// Each T_Product is built column by column from the cursor, looking up every column
			// index by the DAO property's column name.
			T_Product product = new T_Product(cursor.getLong(cursor.getColumnIndex(T_ProductDao.Properties.Id.columnName)), cursor.getInt(cursor
					.getColumnIndex(T_ProductDao.Properties.IdProduct.columnName)), cursor.getString(cursor.getColumnIndex(T_ProductDao.Properties
					.LanguageCountryCode.columnName)), cursor.getInt(cursor.getColumnIndex(T_ProductDao.Properties.IdProductGroup.columnName)), cursor.getString
					(cursor.getColumnIndex(T_ProductDao.Properties.Description.columnName)), cursor.getString(cursor.getColumnIndex(T_ProductDao.Properties
					.UValueColor.columnName)), cursor.getString(cursor.getColumnIndex(T_ProductDao.Properties.Details.columnName)), cursor.getString(cursor
					.getColumnIndex(T_ProductDao.Properties.Details.columnName)), cursor.getString(cursor.getColumnIndex(T_ProductDao.Properties.Benefits
					.columnName)), cursor.getString(cursor.getColumnIndex(T_ProductDao.Properties.Benefit1.columnName)), cursor.getString(cursor.getColumnIndex
					(T_ProductDao.Properties.Benefit2.columnName)), cursor.getString(cursor.getColumnIndex(T_ProductDao.Properties.Benefit3.columnName)),
					cursor.getString(cursor.getColumnIndex(T_ProductDao.Properties.Benefit4.columnName)));
			products.add(product);

		}
		cursor.close();


		// Creo la lista da visualizzare
		List categoryNames = new ArrayList();
		categoryNames.add("Acme");
		for (Object category : categories) {
			T_MaterialCategory cat = (T_MaterialCategory) category;
			categoryNames.add(cat.getCategoryName());
		}
		ListSpinnerAdapter categoryAdapter = new ListSpinnerAdapter(this, categoryNames);
		materialCategorySpinner.setAdapter(categoryAdapter);

		// Action 34 lists all products and checks only overall and group-level variances. It loads
		// the composed section without restoring any saved selection.
		if (actionType == 34) {
			materialCategorySpinner.setSelection(0);
			materialText.setText(getString(R.string.products));
			List<String> names = new ArrayList();
			for (Object product : products) {
				T_Product cp = (T_Product) product;
				names.add(cp.getDescription());
			}
			ListSpinnerAdapter materialAdapter = new ListSpinnerAdapter(this, names);
			materialSpinner.setAdapter(materialAdapter);

			materialSpinner.setSelection(0);

			if (hasActiveVariance(true)) {
				loadLayerMaterials(false);
			} else {
				resetLayer();
			}

		}

		// Action 51 reopens an existing layer. A category id of 0 marks a layer built from a
		// product; any other value marks a material layer.
		if (actionType == 51) {
			manualMode = false;
			// carico in base alla presenza solo di prodotti o di materiali
			if (layer.categoryId == 0) {
				pdfButton.setVisibility(View.VISIBLE);
				materialText.setText(getString(R.string.products));
				materialCategorySpinner.setSelection(0);
				List names = new ArrayList();
				for (Object product : products) {
					T_Product cp = (T_Product) product;
					names.add(cp.getDescription());
				}
				ListSpinnerAdapter adapter1 = new ListSpinnerAdapter(this, names);
				materialSpinner.setAdapter(adapter1);
				// No offset is added because the product spinner has no placeholder. An id that is
				// not found yields products.size().
				materialSpinner.setSelection(indexOfId(2, layer.getProductId()));

				// The variance check is group-only for a product layer (productId above 0).
				// Otherwise the category is included as well.
				if (hasActiveVariance(layer.productId > 0)) {
					loadLayerMaterials(true);

				} else {
					resetLayer();
				}

			} else {
				pdfButton.setVisibility(View.INVISIBLE);
				materialCategorySpinner.setSelection(indexOfId(0, layer.getCategoryId()) + 1);

				materialText.setText(getString(R.string.materials));
				// Custom materials of the category are listed before the standard ones.
				materials = materialsDao.queryBuilder().where(T_MaterialsDao.Properties.IdMaterialCategory.eq(layer.getCategoryId())).build().list();

				customMaterials = customMaterialDao.queryBuilder().where(T_CustomMaterialDao.Properties.IdMaterialCategory.eq(layer.getCategoryId()))
						.build().list();
				List names = new ArrayList();
				for (Object customMaterial : customMaterials) {
					T_CustomMaterial cm = (T_CustomMaterial) customMaterial;
					names.add(cm.getMaterialName());
				}
				for (Object mat1 : materials) {
					T_Materials m = (T_Materials) mat1;
					names.add(m.getMaterialName());
				}
				ListSpinnerAdapter adapter2 = new ListSpinnerAdapter(this, names);
				materialSpinner.setAdapter(adapter2);
				// A positive sequence is the custom material id, and custom materials come first,
				// so their list index is the spinner position. For a standard material the custom
				// count is added: with 2 custom materials and the material at index 4, the
				// selection is 6.
				if (layer.getSequence() > 0) {
					materialSpinner.setSelection(indexOfId(4, layer.getSequence()));

				} else {
					int y = customMaterials.size();
					int z = indexOfId(1, layer.getMaterialId());
					materialSpinner.setSelection(y + z);

				}

				// In this material branch the variance check always includes the layer's category
				// and restores the saved composed-layer choice.
				if (hasActiveVariance(false))

				{
					loadLayerMaterials(true);
				} else {
					resetLayer();
				}
				
			
			}

			// The flag holds the special product id; one is added to skip "none".
			if (layer.getFlag() != 0) {
				specialProductSpinner.setSelection(indexOfId(3, layer.getFlag()) + 1);
			}

			// The quantity list starts at "0", so the stored count is used directly as the
			// position.
			quantitySpinner.setSelection(layer.getCount());
			thicknessText.setText("" + layer.getThickness());
			// Kept as text so it can be compared with the field's text when focus leaves and when
			// saving.
			originalThickness = "" + layer.getThickness();
		}

		// The table is drawn from the layer's entries. The listeners are attached only after all
		// of the initial selections above.
		populateTable();
		materialSpinner.setOnItemSelectedListener(new MaterialSelectListener(this));
		materialCategorySpinner.setOnItemSelectedListener(new CategorySelectListener(this));
		specialProductSpinner.setOnItemSelectedListener(new SpinnerVisibilityListener(this));
	}

	/**
	 * Ritona l'indice dell'array caricato a partire dal suo id
	 * @param type Il tipo di array
	 * @param id L'id da trovare
	 * @return l'indice
	 */
	private int indexOfId(int type, int id) {
		// Counts the entries before the first one whose id equals id, in the list chosen by type.
		// The types are 0 categories, 1 materials, 2 products, 3 special products, 4 custom
		// materials and 6 composed-layer materials. With no match the result is the list size; any
		// other type returns 0.
		int x = 0;

		if (type == 0) {
			Iterator iterator = categories.iterator();
			while (iterator.hasNext()) {
				if (((T_MaterialCategory) iterator.next()).getIdMaterialCategory() != id) {
					x++;
				} else {
					break;
				}
			}
		}

		if (type == 1) {
			Iterator iterator = materials.iterator();
			while (iterator.hasNext()) {
				if (((T_Materials) iterator.next()).getIdMaterial() != id) {
					x++;
				} else {
					break;
				}
			}
		}

		if (type == 2) {
			Iterator iterator = products.iterator();
			while (iterator.hasNext()) {
				if (((T_Product) iterator.next()).getIdProduct() != id) {
					x++;
				} else {
					break;
				}
			}
		}

		// special product
		if (type == 3) {
			Iterator iterator = specialProducts.iterator();
			while (iterator.hasNext()) {
				if (((T_SpecialProduct) iterator.next()).getIdSpecialProduct() != id) {
					x++;
				} else {
					break;
				}
			}
		}

		// custom materials
		if (type == 4) {
			Iterator iterator = customMaterials.iterator();
			while (iterator.hasNext()) {
				if (((T_CustomMaterial) iterator.next()).getId() != id) {
					x++;
				} else {
					break;
				}
			}
		}

		// composed layer materials
		if (type == 6) {
			Iterator iterator = categoryMaterials.iterator();
			while (iterator.hasNext()) {
				if (((T_Materials) iterator.next()).getIdMaterial() != id) {
					x++;
				} else {
					break;
				}
			}
		}

		return x;
	}

	/**
	 * Check if there's any variance for the group or the singular materials
	 * @param groupCheckOnly true if do a group check only
	 * @return true if at least one active variance matches
	 */
	final boolean hasActiveVariance(boolean groupCheckOnly) {
		// Builds a query on active variances with variance id 6 and returns true when at least one
		// row matches.
		QueryBuilder qb = activeVarianceDao.queryBuilder();

		if (groupCheckOnly) {

			// check for the product group only
			// get the count of the matching variances
			qb.where(T_ActiveVarianceDao.Properties.IDVariance.eq(6), new WhereCondition[]{qb.or(qb.and(T_ActiveVarianceDao.Properties.IDMaterialCategory
					.eq(0), T_ActiveVarianceDao.Properties.IDProductGroup.eq(0)), T_ActiveVarianceDao.Properties.IDProductGroup.eq(productGroupId),
					new WhereCondition[0])});

		} else {

			// check by category, overall, product group
			qb.where(T_ActiveVarianceDao.Properties.IDVariance.eq(6), new WhereCondition[]{qb.or(qb.and(T_ActiveVarianceDao.Properties.IDMaterialCategory
					.eq(0), T_ActiveVarianceDao.Properties.IDProductGroup.eq(0)), qb.and(T_ActiveVarianceDao.Properties.IDMaterialCategory.eq(0),
					T_ActiveVarianceDao.Properties.IDProductGroup.eq(productGroupId)), new WhereCondition[]{qb.and(T_ActiveVarianceDao.Properties
					.IDMaterialCategory.eq(layer.getCategoryId()), T_ActiveVarianceDao.Properties.IDProductGroup.eq(productGroupId))})});
		}
		ArrayList results = (ArrayList) qb.list();
		boolean positive = results.size() > 0;
		return positive;

	}

	/**
	 * Scrive la tabella dei dati dei materiali/prodotti
	 */
	final void populateTable() {
		// Each entry is a HashMap with the keys idDettaglio, name, um and value. All four are
		// read, so every key must be present.
		ArrayList mList = layer.getEntries();
		// The values are captured before any editing so that saveLayerButton can tell whether a
		// field changed.
		detailValues = new HashMap();
		table.removeAllViews();
		Iterator iterator = mList.iterator();
		while (iterator.hasNext()) {
			HashMap values = (HashMap) iterator.next();
			detailValues.put(Integer.parseInt(values.get("idDettaglio").toString()), (String) values.get("value")
					.toString());
			TableRow row = new TableRow(this);
			row.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));

			// definizioni
			TextView defs = new TextView(this);
			// The unit is appended in brackets only when it is non-empty, and the label is
			// rendered as HTML. For example, name "λ" with unit "W/mK" gives "λ[W/mK]".
			String text = values.get("name").toString() + (values.get("um").toString().equals("") ? "" : "[" +
					values.get("um") + "]");

			defs.setText(Html.fromHtml(text));
			defs.setTextColor(Color.BLACK);
			defs.setPadding(3, 3, 3, 3);
			defs.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT, 2));

			row.addView(defs);

			// i valori cambiano. In caso di manuale creo una editText
			if (layer.getMacroCategoryId() == 1) {
				EditText value = new EditText(this);
				value.setTag(values.get("idDettaglio"));
				// The view id is the detail id plus 2457, so that saveLayerButton can find the
				// field with findViewById; detail 7 becomes view 2464.
				value.setId(Integer.parseInt(values.get("idDettaglio").toString()) + 2457);
				value.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
				value.setLines(1);
				value.setText(values.get("value").toString());
				value.setTextColor(Color.BLACK);
				value.setPadding(3, 3, 3, 3);
				value.setGravity(Gravity.RIGHT);
				value.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT, 1));

				row.addView(value);

			} else {
				// i valori sono una diversa per ogni prodotto. Fisso i valori
				TextView value = new TextView(this);
				value.setTag(values.get("idDettaglio"));
				value.setText(values.get("value").toString());
				value.setTextColor(Color.BLACK);
				value.setPadding(3, 3, 3, 3);
				value.setGravity(Gravity.RIGHT);

				value.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT, 1));

				row.addView(value);

			}
			table.addView(row, new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT));

		}
	}

	public void createPdfFromLayer(View view) {
		// A PDF is built only for a layer taken from a product. Any failure is printed to the log
		// and nothing else happens.
		if (layer.productId > 0) {

			try {
				new PdfBuilder(this, layer.productId, null, 0, 0, null, "", "", false);
			} catch (MalformedURLException e) {
				e.printStackTrace();
			} catch (DocumentException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// se lo spessore cambia ricalcolo i valori di conduttivita, resistenza e gap
		String value = ((EditText) v).getText().toString();
		// The text is stored when the field gains focus; the recalculation runs only when it loses
		// focus holding a thickness.
		if (hasFocus) {
			focusedText = value;

		} else if (value.length() > 0) {
			// The warning appears only for the thickness field of a type 2 layer whose text
			// differs from the thickness it opened with.
			if (v.getId() == R.id.thicknessText) {
				// open a message alert if the thickness of a type 2 layer has changed
				if (layer.getType() == 2 && !originalThickness.equals(value)) {
					AlertDialog.Builder sa = new AlertDialog.Builder(this);
					sa.setTitle("Attenzione");
					sa.setMessage(getString(R.string.changeThicknessMessage));
					sa.setCancelable(false);
					sa.setPositiveButton("Ok", new DialogCancelListener(this));
					sa.show();
				}
			}

			// update the gap and the resistance
			float tempResistance = layer.getConductivity() * (layer.getThickness() / Float.valueOf(thicknessText.getText().toString()));
			layer.setConductivity(tempResistance);
			layer.setGap(tempResistance);
			layer.setThickness(Float.parseFloat(thicknessText.getText().toString()));
			layer.setResistance(layer.getThickness() / layer.getConductivity());
		}

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public void afterTextChanged(Editable s) {

	}

	public void onRadioButtonClicked(View view) {

		// NO clears every composed-layer value, selects the prompt, and puts back the conductivity
		// stored in gap, the value that saveLayerButton uses as the unblended base.
		if (view.getId() == R.id.cLayerOK) {
			dialogLayout.setVisibility(View.VISIBLE);
		} else if (view.getId() == R.id.cLayerNO) {
			dialogLayout.setVisibility(View.GONE);
			percentageSeekBar.setProgress(0);
			layer.setUpperBound(0);
			layer.setLowerBound(0);
			layer.setGroupId(0);
			dialogMaterialSpinner.setSelection(0);
			layer.setConductivity(layer.getGap());

		}
	}


	public void saveLayerButton(View view) {
		// An empty thickness field makes the save a silent no-op.
		if (thicknessText.getText().length() == 0) {
			return;
		}
		T_SpecialProduct special = null;

		// find the selected special product (position 0 is "none")
		int count = specialProductSpinner.getSelectedItemPosition() - 1;
		// Position 0 is "none" and gives -1. A real special product stores its id, the chosen
		// quantity, its surface as height and its transmittance as width; "none" zeroes all four.
		if (count >= 0) {
			special = (T_SpecialProduct) specialProducts.get(count);
			layer.setFlag(special.getIdSpecialProduct());
			layer.setCount(quantitySpinner.getSelectedItemPosition());
			layer.setHeight(special.getSurface());
			layer.setWidth(special.getTransmittance());
		} else {
			layer.setFlag(0);
			layer.setCount(0);
			layer.setHeight(0);
			layer.setWidth(0);
		}

		// Parsing fails with a NumberFormatException if the text is not a number.
		layer.setThickness(Float.parseFloat(thicknessText.getText().toString()));
		// Imposta nel layer la conduttivita' e la resistenza
		if (dialogMaterialSpinner.getSelectedItemPosition() > 0) {
			// A material chosen in the composed picker stores the seek bar percentage as the lower
			// bound.
			layer.setLowerBound(Float.valueOf(percentageSeekBar.getProgress()));

			// leggo il dettaglio di tipo 7 del materiale
			List l_800Details = materialDetailDao.queryBuilder().where(T_MaterialDetailDao.Properties.IdMaterial.eq(materialIds.get(dialogMaterialSpinner
					.getSelectedItemPosition() - 1)), new WhereCondition[]{T_MaterialDetailDao.Properties.IDDetailsType.eq(7)}).build().list();
			layer.setGroupId((Integer) this.materialIds.get(dialogMaterialSpinner.getSelectedItemPosition() - 1));

			if (l_800Details.size() != 0) {

				T_MaterialDetail lambda_800Details = (T_MaterialDetail) l_800Details.get(0);
				layer.setUpperBound(Float.valueOf(lambda_800Details.getValue()));
			}

			// Thickness-weighted blend of the gap and the upper bound, in which the thickness
			// cancels out. With thickness 100, 20%, gap 0.035 and upper bound 0.04: (0.035·80 +
			// 0.04·20) / 100 = 0.036. A thickness of 0 makes the divisor 0.
			Float ratioFRock = new Float((100 - layer.getLowerBound()) * layer.getThickness() / 100);
			Float ratioRock = new Float(layer.getLowerBound() * layer.getThickness() / 100);
			Float correctedValue = (layer.getGap() * ratioFRock + layer.getUpperBound() * ratioRock) / (ratioFRock + ratioRock);
			layer.setConductivity(correctedValue);
		}
		// Without a composed material the conductivity is used unchanged.
		layer.setResistance(layer.getThickness() / layer.getConductivity());


		// controllo che i dati siano stati cambiati
		boolean changed = false;

		// Changes are looked for only when the macro category is not 0. For a type 2 layer, a
		// thickness that differs from the opening text counts as a change.
		if (layer.getMacroCategoryId() != 0) {

			if (layer.getType() == 2) {

				if (!thicknessText.getText().toString().equals(originalThickness)) {
					changed = true;
				}
			}

			if (!changed) {
				// Otherwise each field, found by detail id plus 2457, is compared with the
				// snapshot taken in populateTable, stopping at the first difference.
				Iterator iterator = layer.getEntries().iterator();
				while(iterator.hasNext()) {
					int id = Integer.parseInt(((HashMap)iterator.next()).get("idDettaglio").toString());
					
					EditText value = (EditText) findViewById(id + 2457);
					if (!value.getText().toString().equals(detailValues.get(id).toString())) {
						changed = true;
						break;
					}
				}
			}

		}


		// se i dati sono cambiati e non e' un materiale personalizzato chiedo il nome del nuovo materiale
		if (changed && layer.getSequence() == 0)

		{
			// A changed layer that is not yet a custom material (sequence 0) gets a name prompt,
			// prefilled with the layer name, instead of returning at once.
			final EditText editText = new EditText(this);
			editText.setText(layer.getName());
			AlertDialog.Builder dialog = new AlertDialog.Builder(this);
			dialog.setTitle(getString(R.string.createNewMaterial));
			dialog.setMessage(getString(R.string.newMaterial));
			dialog.setView(editText);
			dialog.setPositiveButton("Ok", new SaveCustomMaterialListener(this, editText));
			dialog.show();
		} else {
			// aggiorno i dettagli del materiale personalizzato
			if (layer.getSequence() != 0) {
				// For a custom material, each stored detail is overwritten with its field text,
				// and the layer entries are rebuilt from the same values so the table matches the
				// database.
				List cmd = customMaterialDetailDao.queryBuilder().where(T_CustomMaterialDetailDao.Properties.IdCustomMaterial.eq(layer.getSequence()))
						.build().list();
				ArrayList<HashMap> myEntries = new ArrayList<HashMap>();
				Iterator iterator = cmd.iterator();
				while (iterator.hasNext()) {
					T_CustomMaterialDetail cmdetail = (T_CustomMaterialDetail) iterator.next();
					EditText value = (EditText) findViewById(cmdetail.getIdDetailType() + 2457);
					cmdetail.setValue(value.getText().toString());
					customMaterialDetailDao.update(cmdetail);

					HashMap map = new HashMap();
					map.put("idDettaglio", cmdetail.getIdDetailType());
					map.put("name", cmdetail.getDetailName());
					map.put("um", cmdetail.getDetailUM());
					map.put("value", value.getText().toString());
					myEntries.add(map);
				}

				layer.setEntries(myEntries);

			}
			
			// registro l'aggiunta del layer
			if(layer.productId > 0){
	            // The time is logged as HH:mm:ss and the date as dd-MM-yyyy, together with the
	            // locale, product id and layer name, for product layers only.
	            String currentHour= new SimpleDateFormat("HH:mm:ss").format(new Date());
	            String currentDate= new SimpleDateFormat("dd-MM-yyyy").format(new Date());
	            String productId = Integer.toString(layer.productId);
	            String name = layer.getName();
	            layer.getThickness();
	            AnalyticsTracker.trackLayerAdded(currentDate, currentHour, AppConstants.localeTag, productId, name);

			}

			// The updated layer goes back under layerKey, with actionType as the result code,
			// before the activity finishes.
			Intent stratigrafy = new Intent(getApplicationContext(), Activity_Stratigrafy.class);
			Bundle bundle = new Bundle();
			bundle.putParcelable(AppConstants.layerKey, layer);
			stratigrafy.putExtras(bundle);
			setResult(actionType, stratigrafy);
			finish();
		}
		
	}
}
