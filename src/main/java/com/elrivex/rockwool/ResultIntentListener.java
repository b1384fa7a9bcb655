/*
 * Animation listener that, once the animation ends, starts the stored intent from MainActivity for
 * a result with request code 2; start and repeat events are ignored.
 */
package com.elrivex.rockwool;

import android.content.Intent;
import android.view.animation.Animation;

final class ResultIntentListener implements Animation.AnimationListener {
	final MainActivity activity;
	private final Intent intent;

	ResultIntentListener(MainActivity activity, Intent intent) {
		this.activity = activity;
		this.intent = intent;
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
		activity.startActivityForResult(intent, 2);

	}

	@Override
	public final void onAnimationRepeat(Animation animation) {
	}

	@Override
	public final void onAnimationStart(Animation animation) {

	}

}
