/*
 * Runs after a short delay from Activity_Product_Tab1. It resizes that tab's details list through
 * ViewUtils and scrolls its ScrollView back to the top.
 */
package com.elrivex.rockwool.activity.product;

import com.elrivex.rockwool.util.ViewUtils;

final class ScrollToTopTask implements Runnable
{
	final Activity_Product_Tab1 tab;

	ScrollToTopTask(Activity_Product_Tab1 tab1)
	{
		tab = tab1;
	}

	@Override
	public final void run()
	{
		ViewUtils.setListViewHeightByChildren(tab.listView);
		tab.scrollView.scrollTo(0, 0);
	}
}
