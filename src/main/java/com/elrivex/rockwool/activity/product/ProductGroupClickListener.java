/*
 * Opens the product list for the tapped product group. It passes on the category and macro
 * category ids held by Activity_ProductGroup and marks the list as not a search.
 */
package com.elrivex.rockwool.activity.product;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.elrivex.rockwool.util.AppConstants;

final class ProductGroupClickListener implements AdapterView.OnItemClickListener
{
	final Activity_ProductGroup group;

	ProductGroupClickListener(Activity_ProductGroup group)
	{
		this.group = group;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view, int position, long id)
	{
		Intent intent = new Intent(group.getApplicationContext(), Activity_ProductList.class);
		intent.putExtra(AppConstants.idProductCategoryKey, group.categoryId);
		intent.putExtra(AppConstants.idMacroCategoryKey, group.macroCategoryId);
		// The item view's tag must hold an integer string; anything else throws
		// NumberFormatException.
		intent.putExtra(AppConstants.idProductGroupKey, Integer.parseInt(view.getTag().toString()));
		intent.putExtra(AppConstants.isSearchKey, false);
		group.startActivity(intent);
	}
}
