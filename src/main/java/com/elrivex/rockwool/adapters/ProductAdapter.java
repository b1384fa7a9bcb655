package com.elrivex.rockwool.adapters;

import android.app.ActivityManager;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.support.v4.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivex.rockwool.dao.DaoMaster;
import com.elrivex.rockwool.dao.DaoSession;
import com.elrivex.rockwool.dao.T_ProductDao;
import com.elrivex.rockwool.dao.T_ProductImagesDao;
import com.elrivex.rockwool.it.R;
import com.elrivex.rockwool.util.AppConstants;
import com.elrivex.rockwool.util.BitmapLoadTask;
import com.elrivex.rockwool.util.ViewUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;

/**
 * Classe Adapter della ListView utilizzata per visualizzare un elenco di prodotti.
 */
public final class ProductAdapter extends ArrayAdapter {

	// Variabili d'istanza
	private int layoutId;
	private LayoutInflater inflater;
	private LruCache imageCache;
	private Context context;
	List items;

	private DaoSession daoSession;
	private DaoMaster daoMaster;
	private T_ProductDao productDao;
	private DaoMaster.DevOpenHelper dbHelper;
	private SQLiteDatabase database;
	private T_ProductImagesDao productImagesDao;
	
	/**
	 * Costruttore a due argomenti dell'Adapter utilizzato per visualizzare un elenco di prodotti all'interno di una ListView.
	 * @param context contesto di questa istanza dell'adpter.
	 * @param items elenco di prodotti da visualizzare all'interno della ListView.
	 * @see ProductAdapter#ProductAdapter(Context,List)
	 */	
	public ProductAdapter(Context context, List items) {
	
		// Viene creato l'inflater del contesto.
    	super(context,R.layout.row_productlist,items);
    	this.items = items;
    	this.layoutId = R.layout.row_productlist;
    	inflater = LayoutInflater.from(context);
    	this.context = context;
    	
    	// Inizializzo il Dao per il database.
        dbHelper = new DaoMaster.DevOpenHelper(context, AppConstants.appName, null);
        database = dbHelper.getWritableDatabase();
        daoMaster = new DaoMaster(database);
        daoSession = daoMaster.newSession();
        productDao = daoSession.getT_ProductDao();
        productImagesDao = daoSession.getT_ProductImagesDao();
    	
    	// Leggo la memoria disponibile e costruisco la cache per gestire la memorizzazione delle immagini.
		final ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        final int memClass = activityManager.getMemoryClass();
        // One eighth of the memory class, in bytes: a 64 MB class gives 8,388,608 bytes. memClass
        // must stay below 2048, or the multiplication overflows an int.
        final int cacheSize = 1024 * 1024 * memClass / 8;
        imageCache = new ProductImageCache(this,cacheSize);
    	
	}	
	
	/**
	 * @param position indice della view che si vuole ricavare.
	 * @param view la view da riutilizzare, se presente.
	 * @return viene restituita la View che rappresenta il prodotto.
	 */	
	@Override
	public View getView(int position, View view, ViewGroup container) {	

		ProductViewHolder holder;
		
		// Verifichiamo se la view è stata creata o si sta facendo scrolling all'interno della ListView.
        if (view == null) {
        	
    		// A row is inflated only when no recycled view is given. Its children are looked up
    		// once and kept in the holder stored as the row's tag.
    		LinearLayout result = (LinearLayout) inflater.inflate(layoutId,null);            
            holder = new ProductViewHolder(this);
            holder.descriptionText = (TextView) result.findViewById(R.id.descriptionText);
            holder.productText = (TextView) result.findViewById(R.id.productText);
            holder.image = (ImageView) result.findViewById(R.id.imageView);
            result.setTag(holder);
            view = result;

        } else {
        	
            // A recycled view must be one built above, because its tag is cast to
            // ProductViewHolder.
            holder = (ProductViewHolder)view.getTag();
        
        }
		
		// Each item must be a HashMap<String,String> keyed by the property names read below. Any
		// other type throws ClassCastException.
		@SuppressWarnings("unchecked")
		HashMap<String,String> element = (HashMap<String,String>)getItem(position);
		holder.descriptionText.setText(element.get(T_ProductDao.Properties.Details.columnName));
		holder.productText.setText(element.get(T_ProductDao.Properties.Description.columnName));
        
		// Ottengo il riferimento all'elemento ImageView.
        ImageView imageView = holder.image;
              
        // Nome dell'immagine del prodotto.
        String imageName = element.get(T_ProductImagesDao.Properties.ImageUri.columnName);
  
        // Costruiamo il path con il quale dovremmo trovare l'immagine.
        String imagePath = context.getFilesDir() + "/" + AppConstants.productsDirName;
        File imageFile = new File(imagePath,ViewUtils.sanitizeFileName(imageName));
            
        // Vediamo se abbiamo già l'immagine in memoria.
        final Bitmap bitmap = (Bitmap)imageCache.get(imageFile.toString());
            
        // L'immagine non era presente.
        if (bitmap == null) {
        	// Dobbiamo caricarla con un task.
           	BitmapLoadTask imageLoadTask = new BitmapLoadTask(imageView, imageCache);
           	// The full path string serves both as the cache key and as the argument given to the
           	// load task.
           	imageLoadTask.execute(imageFile.toString());
        }
            
        // On a miss this clears the picture left from the row's previous position, so a recycled
        // row does not show another product's image while the task loads.
        imageView.setImageBitmap(bitmap);
		// The product id must be present and numeric, or Integer.parseInt throws
		// NumberFormatException.
		view.setId(Integer.parseInt(element.get(T_ProductDao.Properties.IdProduct.columnName)));
	    return view;
	    
	}
	
}
