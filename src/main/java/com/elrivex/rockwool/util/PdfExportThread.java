/*
 * Builds a PDF on a worker thread and then opens it in an external viewer. It first fills shared
 * fields on its PdfBuilder owner (database session, DAOs, logos, product details and sections,
 * pdfPath), because the builder's page writers are handed the owner. With productId -1 it writes a
 * cover page, a layer page and pages for each selected layer of type 0; otherwise it writes the
 * pages of one product. At the end it dismisses the owner's progress dialog and fires an
 * ACTION_VIEW intent, posting PdfNoViewerToast when no app can show PDFs.
 */
package com.elrivex.rockwool.util;

import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.WhereCondition;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;

import com.itextpdf.text.Document;
import com.itextpdf.text.Image;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfWriter;
import com.elrivex.rockwool.activity.uvalue.Layer;
import com.elrivex.rockwool.dao.DaoMaster;
import com.elrivex.rockwool.dao.T_Product;
import com.elrivex.rockwool.dao.T_ProductDao;
import com.elrivex.rockwool.dao.T_ProductDetailsDao;
import com.elrivex.rockwool.dao.T_ProductImagesDao;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

final class PdfExportThread extends Thread{
	private final Activity activity;
	private final ArrayList imageViews;
	private final String climaticZone;
	private final int productId;
	private final String fileName;
	private final ArrayList selectedLayers;
	private final int productGroupId;
	private final int macroCategoryId;
	final PdfBuilder owner;
	
	PdfExportThread(PdfBuilder builder, ArrayList imageViews, Activity activity, int productId, String fileName, ArrayList selectedLayers, int productGroupId, int macroCategoryId, String climaticZone) {
		
		owner = builder;
				
		this.imageViews = imageViews;
		this.activity = activity;
		this.productId = productId;
		this.fileName = fileName;
		this.selectedLayers = selectedLayers;
		this.productGroupId = productGroupId;
		this.macroCategoryId = macroCategoryId;
		this.climaticZone = climaticZone;
	}

	@Override
	public final void run() {

		try {
			
			// 595 by 842 points is the A4 page size. Zero margins leave all placement to the
			// absolute positions used by the writers.
			Rectangle pageSize = new Rectangle(595.0F, 842.0F);
			float margin = 0;
			Document document = new Document(pageSize, margin, margin, margin, margin);

			PdfWriter writer = null;

			owner.imageViews = imageViews;
			owner.dbOpenHelper = new DaoMaster.DevOpenHelper(activity, AppConstants.appName, null);
			owner.database = owner.dbOpenHelper.getWritableDatabase();

			owner.daoMaster = new DaoMaster(owner.database);
			owner.daoSession = owner.daoMaster.newSession();
			owner.t_ProductDao = owner.daoSession.getT_ProductDao();
			owner.t_ProductImagesDao = owner.daoSession.getT_ProductImagesDao();
			owner.t_ProductCategoryImageDao = owner.daoSession.getT_ProductCategoryImageDao();
			owner.t_ProductDetailsDao = owner.daoSession.getT_ProductDetailsDao();
			owner.t_ProductGroupDao = owner.daoSession.getT_ProductGroupDao();
		
			owner.bitmapOptions = new BitmapFactory.Options();
			// Details and sections for productId are loaded before branching. The single-product
			// branch chooses its layout from these sections, while the layer loop replaces them
			// for each layer.
			Query detailsQuery = owner.t_ProductDetailsDao.queryBuilder().where(T_ProductDetailsDao.Properties.IdProduct.eq(Integer.valueOf(productId))).build();
			owner.productDetails = ((ArrayList) detailsQuery.list());
			owner.productSections = ViewUtils.groupProductDetails(owner.productDetails);
			// Both logo paths come from preferences and are relative to getFilesDir(). Any
			// exception raised while loading a logo reaches the outer catch, which cancels the
			// dialog before a file is opened.
			owner.footerLogo = Image.getInstance(this.activity.getFilesDir() + "/" + owner.pref.getString(AppConstants.logoFooterKey, ""));
			owner.footerLogo.scaleAbsolute(200.0F, 12.0F);
			owner.footerLogo.setAbsolutePosition(375.0F, 11.0F);
			owner.pdfLogo = Image.getInstance(this.activity.getFilesDir() + "/" + owner.pref.getString(AppConstants.logoPdfKey, ""));
			owner.pdfLogo.scaleAbsolute(100.0F, 15.0F);
			owner.pdfLogo.setAbsolutePosition(20.0F, 10.0F);
			
			// productId -1 selects a multi-layer export. The file is then named after fileName
			// rather than after a product description.
			if (productId == -1) {
				
				owner.pdfPath = new StringBuilder()
				.append(Environment.getExternalStorageDirectory().getPath())
				.append("/").append(fileName).append(".pdf").toString();

				writer = PdfWriter.getInstance(document, new FileOutputStream(owner.pdfPath));
				document.open();

				PdfBuilder.writeCoverPage(owner, activity, document, writer, fileName);
				document.newPage();
				
				PdfBuilder.writeLayerPage(owner, activity, document, writer, selectedLayers, productGroupId, macroCategoryId, climaticZone);
				document.newPage();
				
				// Only layers of type 0 get product pages in this loop; layers of other types are
				// passed over.
				for (int index = 0; index < selectedLayers.size(); index++) {
					
					if (((Layer) selectedLayers.get(index)).getType() == 0) {

						// A product that has images of type 12 gets a single image page instead of
						// the generated detail pages.
						Query imagesQuery = owner.t_ProductImagesDao.queryBuilder()
						.where(T_ProductImagesDao.Properties.IdProduct.eq(Integer.valueOf(((Layer) selectedLayers.get(index)).getProductId())), new WhereCondition[] {

						T_ProductImagesDao.Properties.IdImageType.eq(Integer.valueOf(12)) }).build();
						owner.productImages = ((ArrayList) imagesQuery.list());

						if (owner.productImages.size() > 0) {

							PdfBuilder.writeProductImagePage(owner, activity, document);
						} else {
							
							Query layerDetailsQuery = owner.t_ProductDetailsDao.queryBuilder().where(T_ProductDetailsDao.Properties.IdProduct.eq(Integer.valueOf(((Layer) selectedLayers.get(index)).getProductId()))).build();
							owner.productDetails = ((ArrayList) layerDetailsQuery.list());
							owner.productSections = ViewUtils.groupProductDetails(owner.productDetails);
							
							// With more than two sections, the product page is capped at 2 and
							// writeProductSummary receives the full count. For example, 5 sections
							// give writeProductPage(..., 2), a new page, and then
							// writeProductSummary(..., 5).
							if (owner.productSections.size() > 2) {

								owner.writeProductPage(activity, writer, ((Layer) selectedLayers.get(index)).getProductId(), 2);
								document.newPage();

								owner.writeProductSummary(activity, writer, ((Layer) selectedLayers.get(index)).getProductId(), owner.productSections.size());
							} else {

								owner.writeProductPage(activity, writer, ((Layer) selectedLayers.get(index)).getProductId(), owner.productSections.size());
								document.newPage();
							}

						}

						if (index > 0)
							document.newPage();
					}
				}
				document.close();
			} else {

				Query productQuery = owner.t_ProductDao.queryBuilder().where(T_ProductDao.Properties.IdProduct.eq(Integer.valueOf(productId))).build();
				// productId must match a product row. An empty result makes get(0) throw, and the
				// outer catch then cancels the dialog.
				owner.tempProduct = ((T_Product) productQuery.list().get(0));
				// The file goes to the root of external storage under the product description, and
				// FileOutputStream replaces any existing file with that name.
				owner.pdfPath = new StringBuilder()
				.append(Environment.getExternalStorageDirectory().getPath())
				.append("/").append(owner.tempProduct.getDescription()).append(".pdf")
				.toString();

				writer = PdfWriter.getInstance(document, new FileOutputStream(owner.pdfPath));
				document.open();

				Query imagesQuery = owner.t_ProductImagesDao.queryBuilder()
				.where(T_ProductImagesDao.Properties.IdProduct
				.eq(Integer.valueOf(productId)),
						new WhereCondition[] {
						T_ProductImagesDao.Properties.IdImageType
						.eq(Integer.valueOf(12)) }).build();
				owner.productImages = ((ArrayList) imagesQuery.list());

				if (owner.productImages.size() > 0) {

					PdfBuilder.writeProductImagePage(owner, activity, document);
				} else {
					
					// Uses the sections loaded for productId before the branch.
					if (owner.productSections.size() > 2) {

						owner.writeProductPage(activity, writer,
								productId, 2);
						document.newPage();

						owner.writeProductSummary(activity, writer, productId, owner.productSections.size());
					} else {

						owner.writeProductPage(activity, writer,
								productId, owner.productSections.size());
					}

				}

				document.close();
			}

			// Reached only after document.close() has finished writing the file.
			owner.progressDialog.dismiss();

			File outputFile = new File(owner.pdfPath);
			
			if (outputFile.exists()) {
				
			    Uri uri = Uri.fromFile(outputFile);
				
				Intent startIntent = new Intent(Intent.ACTION_VIEW);
				startIntent.setDataAndType(uri, "application/pdf");
				startIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

				try {
					activity.startActivity(startIntent);
				} catch (ActivityNotFoundException e) {
					
					owner.progressDialog.cancel();
					activity.runOnUiThread(new PdfNoViewerToast(this, activity));
				}
			}

		} catch (Exception e) {
			
			// A failure at any step, whether in the database, an image or the file output, cancels
			// the dialog, and nothing is opened.
			owner.progressDialog.cancel();
			e.printStackTrace();
		}
	}
}
