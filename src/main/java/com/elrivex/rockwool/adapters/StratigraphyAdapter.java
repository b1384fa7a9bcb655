package com.elrivex.rockwool.adapters;

import android.app.ActivityManager;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.support.v4.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivex.rockwool.dao.DaoMaster;
import com.elrivex.rockwool.dao.DaoSession;
import com.elrivex.rockwool.dao.T_ProductDao;
import com.elrivex.rockwool.dao.T_ProductImagesDao;
import com.elrivex.rockwool.dao.T_Stratigraphy;
import com.elrivex.rockwool.it.R;
import com.elrivex.rockwool.util.AppConstants;

import java.util.List;

/**
 * Classe Adapter della ListView utilizzata per visualizzare un elenco di stratigrafie.
 */
public final class StratigraphyAdapter extends ArrayAdapter {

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
	 * Costruttore a due argomenti dell'Adapter utilizzato per visualizzare inizialmente un elenco di tipologie di stratigrafia all'interno di una ListView.
	 * @param context contesto di questa istanza dell'adpter.
	 * @param items elenco di tipologie di stratigrafia da visualizzare all'interno della ListView.
	 * @see StratigraphyAdapter#StratigraphyAdapter(Context,List)
	 */	
	public StratigraphyAdapter(Context context, List items) {
	
		// Viene creato l'inflater del contesto.
    	super(context,R.layout.row_stratigrafia,items);
    	this.items = items;
    	this.layoutId = R.layout.row_stratigrafia;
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
        // One eighth of the memory class, in bytes: a 64 MB class gives 1024*1024*64/8 = 8,388,608
        // bytes. memClass must stay below 2048, or the product overflows an int.
        final int cacheSize = 1024 * 1024 * memClass / 8;
        imageCache = new StratigraphyImageCache(this,cacheSize);
    	
	}	
	
	/**
	 * @param position indice della view che si vuole ricavare.
	 * @param view la view da riutilizzare (non utilizzata).
	 * @return viene restituita la View che rappresenta la stratigrafia.
	 */	
	@Override
	public View getView(int position, View view, ViewGroup container) { 
		// A new row is inflated on every call and the recycled view is not used. The layout root
		// must be a FrameLayout for this cast.
		View result = (FrameLayout) inflater.inflate(layoutId,null);
	    // Items must be T_Stratigraphy, or the cast throws ClassCastException.
	    T_Stratigraphy element = (T_Stratigraphy) getItem(position);
	    int stratigraphyId = element.getIDStratigraphy();
	    ((TextView)result.findViewById(R.id.productID)).setText(Integer.toString(stratigraphyId));
	    ((TextView)result.findViewById(R.id.productName)).setText(element.getName());
            
         ((ImageView) result.findViewById(R.id.imageView)).setImageResource(R.drawable.macrocategory_1);
	     // The tag is the stratigraphy id as an Integer, the same value written into productID.
	     result.setTag(stratigraphyId);
	    
	    return result;
	    
	}
	
}
