// Stand-in for AndEngine's TouchEvent: an action at a point of the scene.
package org.andengine.input.touch;

import android.view.MotionEvent;

public class TouchEvent {
	private final int mAction;
	private float mX;
	private float mY;

	public TouchEvent(final int pAction, final float pX, final float pY) {
		mAction = pAction;
		mX = pX;
		mY = pY;
	}

	public float getX() { return mX; }
	public float getY() { return mY; }
	public boolean isActionDown() { return mAction == MotionEvent.ACTION_DOWN; }
	public boolean isActionUp() { return mAction == MotionEvent.ACTION_UP; }
	public boolean isActionMove() { return mAction == MotionEvent.ACTION_MOVE; }
	public boolean isActionCancel() { return mAction == MotionEvent.ACTION_CANCEL; }

	public void offset(final float pDeltaX, final float pDeltaY) {
		mX += pDeltaX;
		mY += pDeltaY;
	}
}
