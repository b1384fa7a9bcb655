/*
 * Animation listener that opens Activity_ProductList when the animation ends; start and repeat
 * events do nothing.
 */
package com.elrivex.rockwool;

import android.content.Intent;
import android.view.animation.Animation;

import com.elrivex.rockwool.activity.product.Activity_ProductList;
import com.elrivex.rockwool.util.AppConstants;

final class ProductListLauncher implements Animation.AnimationListener {
	final MainActivity activity;

	ProductListLauncher(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
		Intent intent = new Intent(activity.getApplicationContext(),
				Activity_ProductList.class);
		// The search flag is always true, so this listener only ever opens the list in search
		// mode.
		intent.putExtra(AppConstants.isSearchKey, true);
		activity.startActivity(intent);

	}

	@Override
	public final void onAnimationRepeat(Animation animation) {
	}

	@Override
	public final void onAnimationStart(Animation animation) {

	}
}
