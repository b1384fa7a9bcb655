/*
 * Shows a product's second tab in one of two modes, chosen by the boolean extra under
 * isBenefitKey. Both modes load the product row and every image row for the id, fill the title and
 * description, and reuse one section title and one text view. Benefit mode shows the benefits list
 * with four benefit texts and places images by type id: 2 in the main view, 5 to 8 in the four
 * benefit views. Installation mode hides the benefits list, shows the installation text, puts type
 * 2 in the main view and types 9 and 10 in the two installation views. Every placed image is first
 * scaled down to at most half the screen width.
 */
package com.elrivex.rockwool.activity.product;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivex.rockwool.dao.DaoMaster;
import com.elrivex.rockwool.dao.DaoSession;
import com.elrivex.rockwool.dao.T_Product;
import com.elrivex.rockwool.dao.T_ProductDao;
import com.elrivex.rockwool.dao.T_ProductImages;
import com.elrivex.rockwool.dao.T_ProductImagesDao;
import com.elrivex.rockwool.it.R;
import com.elrivex.rockwool.util.AppConstants;
import com.elrivex.rockwool.util.BitmapUtils;
import com.elrivex.rockwool.util.ViewUtils;

import java.util.ArrayList;

public class Activity_Product_Tab2 extends Activity
{
	int productId;
	boolean showBenefits;
	LinearLayout benefitsList;
	ImageView mainImage;
	ImageView benefitImage1;
	ImageView benefitImage2;
	ImageView benefitImage3;
	ImageView benefitImage4;
	ImageView installationImage1;
	ImageView installationImage2;
	TextView titleView;
	TextView descriptionView;
	TextView sectionTitleView;
	TextView contentView;
	TextView benefitText1;
	TextView benefitText2;
	TextView benefitText3;
	TextView benefitText4;
	
	private SQLiteDatabase database;
	private T_ProductDao productDao;
	private T_ProductImagesDao productImagesDao;
	private DaoMaster daoMaster;
	private DaoSession daoSession;
	private DaoMaster.DevOpenHelper openHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {        
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_2);
		
		Bundle extras = getIntent().getExtras();
        // Extras must be present. A missing boolean key reads as false, which selects installation
        // mode.
        productId = extras.getInt(AppConstants.idProductKey);
		showBenefits = extras.getBoolean(AppConstants.isBenefitKey);
        
        openHelper = new DaoMaster.DevOpenHelper(this, AppConstants.appName, null);
		database = openHelper.getWritableDatabase();
		daoMaster = new DaoMaster(database);
		daoSession = daoMaster.newSession();
		productDao = daoSession.getT_ProductDao();
		productImagesDao = daoSession.getT_ProductImagesDao();
		
		benefitsList = (LinearLayout) findViewById(R.id.benefitsList);
		mainImage = (ImageView) findViewById(R.id.imageView);
		benefitImage1 = (ImageView) findViewById(R.id.benefitImage1);
		benefitImage2 = (ImageView) findViewById(R.id.benefitImage2);
		benefitImage3 = (ImageView) findViewById(R.id.benefitImage3);
		benefitImage4 = (ImageView) findViewById(R.id.benefitImage4);
		titleView = (TextView) findViewById(R.id.productTitle);
		descriptionView = (TextView) findViewById(R.id.productDesc);
		sectionTitleView = (TextView) findViewById(R.id.titleTextView);
		contentView = (TextView) findViewById(R.id.textView);
		benefitText1 = (TextView) findViewById(R.id.benefitText1);
		benefitText2 = (TextView) findViewById(R.id.benefitText2);
		benefitText3 = (TextView) findViewById(R.id.benefitText3);
		benefitText4 = (TextView) findViewById(R.id.benefitText4);
		installationImage1 = (ImageView) findViewById(R.id.installationImage1);
		installationImage2 = (ImageView) findViewById(R.id.installationImage2);
		
		// Throws IndexOutOfBoundsException if no product row has this id.
		T_Product product = productDao.queryBuilder()
			.where(T_ProductDao.Properties.IdProduct.eq(productId))
			.build()
			.list().get(0);
		// There is no type filter or ordering here. Each branch picks the types it needs, and when
		// two rows share a type the later one in query order wins its view.
		ArrayList<T_ProductImages> images = (ArrayList<T_ProductImages>) productImagesDao.queryBuilder()
			.where(T_ProductImagesDao.Properties.IdProduct.eq(productId))
			.build()
			.list();
		
		// setto il titolo del prodotto e la sua descrizione
		titleView.setText(product.getDescription());
		descriptionView.setText(product.getDetails());
		
		// decido quali elementi mostrare
		if (showBenefits)
		{
			// The benefit texts come straight from the product's four benefit fields, and a null
			// field leaves its TextView empty.
			benefitsList.setVisibility(View.VISIBLE);
			contentView.setText(product.getBenefits());
			sectionTitleView.setText(getResources().getString(R.string.benefits));
			benefitText1.setText(product.getBenefit1());
			benefitText2.setText(product.getBenefit2());
			benefitText3.setText(product.getBenefit3());
			benefitText4.setText(product.getBenefit4());
			
			// scorro le immagini del prodotto e setto ogni immagine al suo posto
			Bitmap bitmap;
			// In this mode every image file is decoded and scaled before its type is checked. This
			// includes types with no case below, which end up in no view.
			for (T_ProductImages image : images)
			{
				bitmap = BitmapUtils.decodeSampledFile(getApplication().getFilesDir() + "/" + AppConstants.productsDirName + "/" + ViewUtils.sanitizeFileName(image.getImageUri()), 0, 0);
				// Same cap as elsewhere: a width above half the screen width is scaled
				// proportionally. For example, a 1000x600 image on a 720 px screen gets scale 0.36
				// and becomes 360x216.
				if (bitmap.getWidth() > (getResources().getDisplayMetrics().widthPixels / 2))
				{
					Float scale = (float) (getResources().getDisplayMetrics().widthPixels / 2) / bitmap.getWidth();
					bitmap = Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() * scale), (int) (bitmap.getHeight() * scale), false);
				}
				
				switch (image.getIdImageType())
				{
					case 2:
						mainImage.setImageBitmap(bitmap);
						break;
					case 5:
						benefitImage1.setImageBitmap(bitmap);
						break;
					case 6:
						benefitImage2.setImageBitmap(bitmap);
						break;
					case 7:
						benefitImage3.setImageBitmap(bitmap);
						break;
					case 8:
						benefitImage4.setImageBitmap(bitmap);
						break;
				}
			}
		}
		else
		{
			// GONE removes the benefits list from layout, so it takes no space rather than just
			// being invisible.
			benefitsList.setVisibility(View.GONE);
			contentView.setText(product.getInstallation());
			sectionTitleView.setText(getResources().getString(R.string.installation));
			
			Bitmap bitmap;
			// Here the decode happens inside each case, so only images of types 2, 9 and 10 are
			// read from disk.
			for (T_ProductImages image : images)
			{
				switch (image.getIdImageType())
				{
					case 2:
						bitmap = BitmapUtils.decodeSampledFile(getApplication().getFilesDir() + "/" + AppConstants.productsDirName + "/" + ViewUtils.sanitizeFileName(image.getImageUri()), 0, 0);
						if (bitmap.getWidth() > (getResources().getDisplayMetrics().widthPixels / 2))
						{
							Float scale = (float) (getResources().getDisplayMetrics().widthPixels / 2) / bitmap.getWidth();
							bitmap = Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() * scale), (int) (bitmap.getHeight() * scale), false);
						}

						mainImage.setImageBitmap(bitmap);
						break;
					case 9:
						bitmap = BitmapUtils.decodeSampledFile(getApplication().getFilesDir() + "/" + AppConstants.productsDirName + "/" + ViewUtils.sanitizeFileName(image.getImageUri()), 0, 0);
						if (bitmap.getWidth() > (getResources().getDisplayMetrics().widthPixels / 2))
						{
							Float scale = (float) (getResources().getDisplayMetrics().widthPixels / 2) / bitmap.getWidth();
							bitmap = Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() * scale), (int) (bitmap.getHeight() * scale), false);
						}
						installationImage1.setImageBitmap(bitmap);
						// The installation views are set visible only when an image of their type
						// is found. Without one, their visibility stays as the layout defines it.
						installationImage1.setVisibility(View.VISIBLE);
						break;
					case 10:
						bitmap = BitmapUtils.decodeSampledFile(getApplication().getFilesDir() + "/" + AppConstants.productsDirName + "/" + ViewUtils.sanitizeFileName(image.getImageUri()), 0, 0);
						if (bitmap.getWidth() > (getResources().getDisplayMetrics().widthPixels / 2))
						{
							Float scale = (float) (getResources().getDisplayMetrics().widthPixels / 2) / bitmap.getWidth();
							bitmap = Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() * scale), (int) (bitmap.getHeight() * scale), false);
						}
						installationImage2.setImageBitmap(bitmap);
						installationImage2.setVisibility(View.VISIBLE);
						break;
				}
			}
		}
    }
}
