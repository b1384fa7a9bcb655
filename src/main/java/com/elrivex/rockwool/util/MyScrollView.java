package com.elrivex.rockwool.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

/**
 * The horizontal row of category tiles; it shows its "next" arrow while tiles remain to the
 * right.
 */
public class MyScrollView extends HorizontalScrollView {

	private ImageView next;

	public MyScrollView(Context context) {
		super(context);
	}

	public MyScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public final void setImage(ImageView next) {
		this.next = next;
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		if (next != null && getChildCount() > 0) {
			boolean atEnd = getScrollX() + getWidth() >= getChildAt(0).getWidth();
			next.setVisibility(atEnd ? View.INVISIBLE : View.VISIBLE);
		}
	}
}
