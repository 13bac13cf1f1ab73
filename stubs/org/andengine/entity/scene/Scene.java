// Stand-in for AndEngine's Scene: background, child scene, touch areas and scene touch listener; nothing is drawn.
package org.andengine.entity.scene;

import java.util.ArrayList;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.Background;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {
	private Scene mChildScene;
	/**
	 * Null until set in this stub, unlike AndEngine's Scene, which starts with a black background.
	 */
	private Background mBackground;
	private final ArrayList<Entity> mTouchAreas = new ArrayList<Entity>();
	private IOnSceneTouchListener mOnSceneTouchListener;
	private boolean mOnAreaTouchTraversalBackToFront = true;

	public Background getBackground() { return mBackground; }
	public void setBackground(final Background pBackground) { mBackground = pBackground; }
	/**
	 * Ignored in this stub; in AndEngine it turns drawing of the background on or off.
	 */
	public void setBackgroundEnabled(final boolean pEnabled) { }
	public Scene getChildScene() { return mChildScene; }
	public void setChildScene(final Scene pChildScene) { mChildScene = pChildScene; }
	public void setOnSceneTouchListener(final IOnSceneTouchListener pListener) { mOnSceneTouchListener = pListener; }
	public void registerTouchArea(final Entity pTouchArea) { mTouchAreas.add(pTouchArea); }
	public boolean unregisterTouchArea(final Entity pTouchArea) { return mTouchAreas.remove(pTouchArea); }
	public void setOnAreaTouchTraversalBackToFront() { mOnAreaTouchTraversalBackToFront = true; }
	public void setOnAreaTouchTraversalFrontToBack() { mOnAreaTouchTraversalBackToFront = false; }

	/* A tap is a down and an up at one point, so binding a touch to the area or listener that took its down changes nothing. */
	public void setTouchAreaBindingOnActionDownEnabled(final boolean pEnabled) { }
	public void setTouchAreaBindingOnActionMoveEnabled(final boolean pEnabled) { }
	public void setOnSceneTouchListenerBindingOnActionDownEnabled(final boolean pEnabled) { }

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
		if (mChildScene != null) {
			mChildScene.onUpdate(pSecondsElapsed);
		}
	}

	public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
		if (mChildScene != null && mChildScene.onSceneTouchEvent(pSceneTouchEvent)) {
			return true;
		}
		final float x = pSceneTouchEvent.getX();
		final float y = pSceneTouchEvent.getY();
		final ArrayList<Entity> touchAreas = new ArrayList<Entity>(mTouchAreas);
		for (int i = 0; i < touchAreas.size(); i++) {
			final Entity area = touchAreas.get(mOnAreaTouchTraversalBackToFront ? i : touchAreas.size() - 1 - i);
			if (area.contains(x, y)) {
				final float[] local = area.convertSceneCoordinatesToLocalCoordinates(x, y);
				if (onAreaTouched(pSceneTouchEvent, area, local[0], local[1])) {
					return true;
				}
			}
		}
		return mOnSceneTouchListener != null && mOnSceneTouchListener.onSceneTouchEvent(this, pSceneTouchEvent);
	}

	protected boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final Entity pTouchArea, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		return pTouchArea.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	}
}
