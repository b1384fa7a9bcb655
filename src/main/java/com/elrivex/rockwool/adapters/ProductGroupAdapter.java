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
import com.elrivex.rockwool.dao.T_ProductGroup;
import com.elrivex.rockwool.dao.T_ProductGroupImage;
import com.elrivex.rockwool.dao.T_ProductGroupImageDao;
import com.elrivex.rockwool.it.R;
import com.elrivex.rockwool.util.AppConstants;
import com.elrivex.rockwool.util.BitmapLoadTask;
import com.elrivex.rockwool.util.ViewUtils;

import java.io.File;
import java.util.List;

/**
 * Classe Adapter della ListView utilizzata per visualizzare i gruppi di prodotti.
 */
public final class ProductGroupAdapter extends ArrayAdapter {

	// Variabili d'istanza
	private int layoutId;
	private LayoutInflater inflater;
	private LruCache imageCache;
	private Context context;
	
	private DaoMaster daoMaster;
	private DaoSession daoSession;
	private SQLiteDatabase database;
	private DaoMaster.DevOpenHelper dbHelper;
	private T_ProductGroupImageDao productGroupImageDao;

	/**
	 * Costruttore a due argomenti dell'Adapter utilizzato per visualizzare un elenco di gruppi di prodotti all'interno di una ListView.
	 * @param context contesto di questa istanza dell'adpter.
	 * @param items elenco di gruppi di prodotti da visualizzare all'interno della ListView.
	 * @see ProductGroupAdapter#ProductGroupAdapter(Context,List)
	 */	
	public ProductGroupAdapter(Context context, List items) {
	
		// Viene creato l'inflater del contesto.
    	super(context,R.layout.row_productgroup,items);
    	this.layoutId = R.layout.row_productgroup;
    	inflater = LayoutInflater.from(context);
    	this.context = context;
    	
    	// Definisco l'OpenHelper
		dbHelper = new DaoMaster.DevOpenHelper(context, AppConstants.appName, null);
		// The database is opened once here and stays open for the image queries made in getView.
		database = dbHelper.getWritableDatabase();
		daoMaster = new DaoMaster(database);
		daoSession = daoMaster.newSession();
		productGroupImageDao = daoSession.getT_ProductGroupImageDao();
    	
    	// Leggo la memoria disponibile e costruisco la cache per gestire la memorizzazione delle immagini.
		final ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        final int memClass = activityManager.getMemoryClass();
        // One eighth of the memory class, in bytes: a 64 MB class gives 1024*1024*64/8 = 8,388,608
        // bytes. The product is computed before dividing, so it fits in an int only while memClass
        // is below 2048.
        final int cacheSize = 1024 * 1024 * memClass / 8;
        imageCache = new ProductGroupImageCache(this,cacheSize);
    	
	}	
	
	/**
	 * @param position indice della view che si vuole ricavare.
	 * @param container il contenitore della view.
	 * @return viene restituita una un'istanza di un elemento View.
	 */		
	@SuppressWarnings("unchecked")
	@Override
	public View getView(int position, View view, ViewGroup container) { 
		View result=view;
	    Object obj = getItem(position);
	    
	    // Only an item whose class is exactly T_ProductGroup gets a product row. Subclasses and
	    // any other item become a title row showing toString(), and a null item throws here.
	    if (obj.getClass().equals(T_ProductGroup.class)) {
	    
	    	LinearLayout valore = (LinearLayout) inflater.inflate(layoutId,null);
		    T_ProductGroup element = (T_ProductGroup) obj;
		    String groupId = element.getIdProductGroup().toString();
		    List<T_ProductGroupImage> images = productGroupImageDao.queryBuilder().where(T_ProductGroupImageDao.Properties.IdProductGroup.eq(groupId)).build().list();

		    ((TextView)valore.findViewById(R.id.idDb)).setText(groupId);
		    ((TextView)valore.findViewById(R.id.textView)).setText(element.getDescription());
		    ImageView imageView = ((ImageView)valore.findViewById(R.id.imageView));
		    
            // Nome dell'immagine del gruppo.
            String imageName = images.isEmpty() ? null : images.get(0).getImageUri();
            
            // Costruiamo il path con il quale dovremmo trovare l'immagine.
            String imagePath = context.getFilesDir() + "/" + AppConstants.groupsDirName;
            File imageFile = new File(imagePath,ViewUtils.sanitizeFileName(imageName));
            
            // Vediamo se abbiamo già l'immagine in memoria.
            final Bitmap bitmap = (Bitmap)imageCache.get(imageFile.toString());
            
            // L'immagine non era presente.
            if (bitmap == null) {
            	// Dobbiamo caricarla con un task.
            	BitmapLoadTask imageLoadTask = new BitmapLoadTask(imageView, imageCache);
            	imageLoadTask.execute(imageFile.toString());
            }
            
            // On a cache miss this sets a null bitmap, so the image stays empty until the task
            // delivers one.
            imageView.setImageBitmap(bitmap);
		    // Product rows carry the group id as a String tag and title rows the Integer 0, so the
		    // tag type tells the two apart.
		    valore.setTag(groupId);
		    result = valore;
		    
	    } else {
	    	LinearLayout title = (LinearLayout)inflater.inflate(R.layout.listtitle,null);
	    	((TextView)title.findViewById(R.id.listTitle)).setText(obj.toString());
	    	title.setTag(0);
	    	result = title;
	    }
	    
	    return result;
	    
	}
	
}
