/*
 * Turns touches on the wheel into either a drag that rotates it or a tap that opens a screen.
 * ACTION_DOWN records the wheel center and the start angle. ACTION_MOVE past a small angle and
 * outside the inner circle marks a drag and holds the wheel there. ACTION_UP without a drag picks
 * a sector from the tap angle plus the current rotation, or, inside the inner circle, spins the
 * wheel back to 0. All gesture state lives in MainActivity fields.
 */
package com.elrivex.rockwool;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;

import com.elrivex.rockwool.it.R;

final class WheelTouchListener implements View.OnTouchListener{
	final MainActivity activity;
	
	WheelTouchListener(MainActivity activity){
		super();
		this.activity = activity;
	}
	
	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		PointF point = new PointF(event.getX(), event.getY());
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			activity.dragging = false;
			// wheel center from the measured size of the wheel
			activity.pivotX = activity.wheelImage.getMeasuredWidth() / 2;
			activity.pivotY = activity.wheelImage.getMeasuredHeight() / 2;
			activity.wheelCenter = new PointF(activity.pivotX, activity.pivotY);
			// y is flipped (center minus touch) so that angleOf measures counterclockwise with y
			// pointing up.
			activity.startAngle = MainActivity.angleOf(new PointF(point.x - activity.wheelCenter.x, activity.wheelCenter.y - point.y));
		}
		if ((event.getAction() == MotionEvent.ACTION_UP) && (!activity.dragging)) {
			// Taps at least 0.3 of the half-height from the center pick a sector; nearer ones
			// count as the center button.
			if (MainActivity.distance(activity.wheelCenter, point) >= 0.3 * (activity.pivotY)){
				final float touchAngle = MainActivity.angleOf(new PointF(point.x - activity.wheelCenter.x, activity.wheelCenter.y - point.y));
				// 0.01745 approximates PI/180, turning the drag angle from degrees into radians so
				// the chosen sector follows the rotated wheel; a drag is not reset, so the next
				// tap includes it.
				activity.rotationAngle = 0.01745f * activity.dragAngle;
					// Example: a tap up and to the left, vector (-1, 1), gives 3*PI/4, about
					// 2.356; with no rotation that lies between 2.199 and 3.456 and opens news.
					// The last branch covers 1.9*PI up to 2*PI and joins the first branch into one
					// sector around 0.
					float fEpsAngolo = (float) 
						((float) (touchAngle+activity.rotationAngle+Math.PI*2)%(Math.PI*2));
					// sectors of 0.4*PI each, starting at 0.3*PI
					if(fEpsAngolo<0.9424778f)
						activity.openTabCategory(); //UValueRecommendation
					else if(fEpsAngolo<2.1991148f)
					    //ProductCatalog
					    activity.openMacroCategory();
					else if(fEpsAngolo<3.455752f)
					    activity.openNews(); //News 
					else if(fEpsAngolo<4.7123885f) 
					    activity.openSearch();
					else if(fEpsAngolo<5.9690256f) 
					   activity.openInfo();
					else if(fEpsAngolo<7.2256627f) 
						activity.openTabCategory(); //UValueRecommendation
				}
				else {
					activity.rotationAngle = 0.01745f * activity.dragAngle;
					activity.centerImage.setImageResource(R.drawable.ruota_pulsante_centrale_attivato);
					// Animates from the dragged angle back to 0 over 350 ms while the center shows
					// its pressed image, then clears the rotation state.
					RotateAnimation rotation = new RotateAnimation(MainActivity.toDegrees(activity.rotationAngle), 0, activity.pivotX, activity.pivotY);
					rotation.setFillAfter(true);
					rotation.setDuration(350);
					rotation.setInterpolator(new DecelerateInterpolator());
					rotation.setAnimationListener(new WheelResetListener(this));
					activity.wheelImage.startAnimation(rotation);
					activity.rotationAngle = 0;
					activity.dragAngle = 0;
				}
			}
		if (event.getAction() == MotionEvent.ACTION_MOVE) {
			activity.touchAngle = MainActivity.angleOf(new PointF(point.x - activity.wheelCenter.x, activity.wheelCenter.y - point.y));
			activity.touchDistance = MainActivity.distance(activity.wheelCenter, point);
			// User has started to drag
			if ((Math.abs(activity.startAngle
					- activity.touchAngle) > 0.04)
					&& (activity.touchDistance > 0.3 * (activity.pivotY))) {
				activity.dragging = true;
				activity.dragAngle = MainActivity.toDegrees(activity.startAngle - activity.touchAngle);
				// A zero-length rotation with fill-after holds the wheel at the drag angle until
				// the next move.
				RotateAnimation rotation=new RotateAnimation(activity.dragAngle, activity.dragAngle, activity.pivotX, activity.pivotY);	
				rotation.setFillAfter(true);
				activity.wheelImage.startAnimation(rotation);
				}
		}
		// consume the event
		return true;
	}
}
