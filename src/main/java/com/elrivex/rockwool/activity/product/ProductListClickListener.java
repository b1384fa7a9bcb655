/*
 * Opens the product screen for the tapped list item. It forwards the list's group, category and
 * macro category ids, and passes its show-all flag as the search flag.
 */
package com.elrivex.rockwool.activity.product;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.elrivex.rockwool.util.AppConstants;

final class ProductListClickListener implements AdapterView.OnItemClickListener
{
	final Activity_ProductList list;

	ProductListClickListener(Activity_ProductList context)
	{
		list = context;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		// Closes the list activity's database before leaving it, so the list must reopen it before
		// it queries again.
		list.database.close();
		
		Intent intent = new Intent(list.getApplicationContext(), Activity_Product.class);
		// The product id is read from the item view's id, so each row view must carry its product
		// id as its view id.
		intent.putExtra(AppConstants.idProductKey, view.getId());
		intent.putExtra(AppConstants.idProductGroupKey, list.productGroupId);
		intent.putExtra(AppConstants.idProductCategoryKey, list.categoryId);
		intent.putExtra(AppConstants.idMacroCategoryKey, list.macroCategoryId);
		intent.putExtra(AppConstants.isSearchKey, list.showAllProducts);
		list.startActivity(intent);
	}
}
