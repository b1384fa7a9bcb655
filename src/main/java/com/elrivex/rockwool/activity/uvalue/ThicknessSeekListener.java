/*
 * Seek bar listener that writes the bar's value as a percentage label, e.g. 40 shows " 40%"; touch
 * start and touch stop do nothing.
 */
package com.elrivex.rockwool.activity.uvalue;

import android.widget.SeekBar;

final class ThicknessSeekListener implements SeekBar.OnSeekBarChangeListener {
	final Activity_Layer layer;

	ThicknessSeekListener(Activity_Layer layer) {
		this.layer = layer;
	}

	@Override
	public void onProgressChanged(SeekBar bar, int value, boolean fromUser) {
		layer.percentageText.setText(" " + value + "%");
	}

	@Override
	public void onStartTrackingTouch(SeekBar arg0) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar arg0) {
	}
}
