/*
 * When the wheel's return-to-zero animation ends, swaps the center button image from its pressed
 * look back to its normal one, reaching MainActivity through the owning touch listener.
 */
package com.elrivex.rockwool;

import android.view.animation.Animation;

import com.elrivex.rockwool.it.R;

final class WheelResetListener implements Animation.AnimationListener {
	final WheelTouchListener wheelTouchListener;

	WheelResetListener(WheelTouchListener wheelTouchListener) {
		this.wheelTouchListener = wheelTouchListener;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		wheelTouchListener.activity.centerImage.setImageResource(R.drawable.ruota_pulsante_centrale);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}
}
