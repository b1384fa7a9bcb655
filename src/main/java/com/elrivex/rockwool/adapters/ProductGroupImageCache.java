package com.elrivex.rockwool.adapters;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

import com.elrivex.rockwool.util.SdkVersion;

/**
 * La classe implementa un oggetto LruCache per la gestione delle immagini da visualizzare all'interno delle ListView.
 * La dimensione di ogni immagine viene calcolata in byte.
 */
final class ProductGroupImageCache extends LruCache {

	// Adapter a cui appartiene la cache
	final ProductGroupAdapter adapter;
	
	/**
	 * Costruttore della cache delle immagini.
	 * @param productAdapter adapter a cui appartiene la cache.
	 * @param cacheSize dimensione, in byte, da utilizzare per la cache delle immagini.
	 */
	ProductGroupImageCache(ProductGroupAdapter productAdapter, int cacheSize) {
		super(cacheSize);
		adapter = productAdapter;
	}

	/**
	 * Sizes are counted in bytes to match the byte budget given to the constructor. A 200x100
	 * ARGB_8888 bitmap counts 200*4*100 = 80,000 bytes.
	 */
	@Override
	protected int sizeOf(Object key, Object value) {
		Bitmap bitmap = (Bitmap) value;

		if (SdkVersion.isKitKatOrLater()){
			return bitmap.getByteCount();
		} else {
			return bitmap.getRowBytes() * bitmap.getHeight();
		}

	}

};
