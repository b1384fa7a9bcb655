/*
 * Shows one product's detail tab. It reads the product id from the launching intent, opens a
 * greenDAO session, and loads the product row, its type 2 images and its detail rows. The text
 * views get the product's description and details. Each image is decoded from the app's products
 * folder and shrunk to at most half the screen width. The detail rows are grouped into
 * ProductDetailGroup entries for the list adapter, and ScrollToTopTask then runs shortly after to
 * resize the list and reset the scroll position.
 */
package com.elrivex.rockwool.activity.product;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.itextpdf.text.DocumentException;
import com.elrivex.rockwool.adapters.ProductDetailsAdapter;
import com.elrivex.rockwool.dao.DaoMaster;
import com.elrivex.rockwool.dao.DaoSession;
import com.elrivex.rockwool.dao.T_Product;
import com.elrivex.rockwool.dao.T_ProductDao;
import com.elrivex.rockwool.dao.T_ProductDetails;
import com.elrivex.rockwool.dao.T_ProductDetailsDao;
import com.elrivex.rockwool.dao.T_ProductImages;
import com.elrivex.rockwool.dao.T_ProductImagesDao;
import com.elrivex.rockwool.it.R;
import com.elrivex.rockwool.util.AppConstants;
import com.elrivex.rockwool.util.BitmapUtils;
import com.elrivex.rockwool.util.PdfBuilder;
import com.elrivex.rockwool.util.ViewUtils;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.List;

public class Activity_Product_Tab1 extends Activity
{
	private int productId;
	ImageView imageView;
	private TextView titleView;
	private TextView detailsView;
	ListView listView;
	ScrollView scrollView;
	
	private SQLiteDatabase database;
	private T_ProductDao productDao;
	private T_ProductImagesDao productImagesDao;
	private T_ProductDetailsDao productDetailsDao;
	private DaoMaster daoMaster;
	private DaoSession daoSession;
	private DaoMaster.DevOpenHelper openHelper;
	
	/**
	 * Constructs a PdfBuilder for the current product and discards it, so any work happens in its
	 * constructor. Exceptions are only printed, so the caller gets no signal that the PDF failed.
	 */
	public void createPDF(View view)
	{
		try
		{
			new PdfBuilder(this, productId, null, 0, 0, null, null, null, false);
		}
		catch (MalformedURLException e)
		{
			e.printStackTrace();
		}
		catch (DocumentException e)
		{
			e.printStackTrace();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {        
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_1);
		
        // The intent must carry extras with the product id. Without extras, getExtras() returns
        // null and this line throws.
        productId = getIntent().getExtras().getInt(AppConstants.idProductKey);
        
        imageView = (ImageView) findViewById(R.id.imageView);
		titleView = (TextView) findViewById(R.id.productTitle);
		detailsView = (TextView) findViewById(R.id.productDesc);
        listView = (ListView) findViewById(R.id.listView);
		scrollView = (ScrollView) findViewById(R.id.scrollView);
        
        openHelper = new DaoMaster.DevOpenHelper(this, AppConstants.appName, null);
		database = openHelper.getWritableDatabase();
		daoMaster = new DaoMaster(database);
		daoSession = daoMaster.newSession();
		productDao = daoSession.getT_ProductDao();
		productImagesDao = daoSession.getT_ProductImagesDao();
		productDetailsDao = daoSession.getT_ProductDetailsDao();
		
		// Assumes the product exists: an empty result makes get(0) throw
		// IndexOutOfBoundsException.
		T_Product product = productDao.queryBuilder()
			.where(T_ProductDao.Properties.IdProduct.eq(productId))
			.build()
			.list().get(0);
		ArrayList<T_ProductImages> images = (ArrayList<T_ProductImages>) productImagesDao.queryBuilder()
			.where(T_ProductImagesDao.Properties.IdProduct.eq(productId), T_ProductImagesDao.Properties.IdImageType.eq(2))
			.orderAsc()
			.build().list();
		
		titleView.setText(product.getDescription());
		detailsView.setText(product.getDetails());
		
		Bitmap bitmap;
		for (T_ProductImages image : images)
		{
			bitmap = BitmapUtils.decodeSampledFile(getApplication().getFilesDir() + "/" + AppConstants.productsDirName + "/" + ViewUtils.sanitizeFileName(image.getImageUri()), 0, 0);
			// Example: on a 1080 px wide screen the limit is 540, so a 1200x800 image gets scale
			// 0.45 and becomes 540x360. Narrower images keep their size.
			if (bitmap.getWidth() > (getResources().getDisplayMetrics().widthPixels / 2))
			{
				Float scale = (float) (getResources().getDisplayMetrics().widthPixels / 2) / bitmap.getWidth();
				bitmap = Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() * scale), (int) (bitmap.getHeight() * scale), false);
			}

			// Every image goes into the same view, so each one replaces the previous one and the
			// last in query order stays shown.
			imageView.setImageBitmap(bitmap);
		}
		
        List<T_ProductDetails> productDetails = productDetailsDao.queryBuilder()
			.where(T_ProductDetailsDao.Properties.IdProduct.eq(productId))
			.build()
			.list();
		ArrayList<ProductDetailGroup> results = ViewUtils.groupProductDetails((ArrayList<T_ProductDetails>) productDetails);
		ProductDetailsAdapter adapter = new ProductDetailsAdapter(this, results);
		listView.setAdapter(adapter);
		// The list height is set here and again in ScrollToTopTask, which is posted 5 ms later so
		// it runs after this pass. That task then scrolls the outer ScrollView back to the top.
		ViewUtils.setListViewHeightByChildren(listView);
		listView.postDelayed(new ScrollToTopTask(this), 5);
    }
}
