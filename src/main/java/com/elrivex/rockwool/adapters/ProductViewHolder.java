package com.elrivex.rockwool.adapters;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Banale classe di supporto utilizzata per velocizzare lo scrolling della ListView.
 * Le view vengono salvate all'interno della classe holder e riutilizzate in caso di necessità di scrolling.
 */
final class ProductViewHolder {
		
	// Adapter a cui appartiene l'holder
	final ProductAdapter adapter;
		
	/**
	 * These are filled once when a row is inflated and reused for every later position that row
	 * shows.
	 */
	TextView productText;
	TextView descriptionText;
	ImageView image;
		
	ProductViewHolder(ProductAdapter productAdapter) {
		adapter = productAdapter;
	}
	
};
