/*
 * Waits for the wheel's rotation toward the info position to finish, then starts the given intent
 * with request code 2, so the screen opens only after the wheel has settled.
 */
package com.elrivex.rockwool;

import android.content.Intent;
import android.view.animation.Animation;

final class InfoLaunchListener implements Animation.AnimationListener{
	private final Intent intent;
	final MainActivity activity;

	InfoLaunchListener(MainActivity activity,Intent intent){
		super();
		this.activity = activity;
		this.intent = intent;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		activity.startActivityForResult(intent,2);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}
}
