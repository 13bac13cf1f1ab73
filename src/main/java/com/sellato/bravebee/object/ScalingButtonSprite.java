/*
 * Turns an AndEngine button sprite into one that grows while held and then shrinks back. A touch
 * on an enabled button sets a flag, and each frame onManagedUpdate applies the touch scale while
 * the flag is set and the base button still reports pressed. On release, or once the press is
 * lost, the scale returns to 1. When a listener is passed to a constructor, clicks go through this
 * class's onClick, which plays the shared click sound and forwards the button with its numeric id.
 */
package com.sellato.bravebee.object;

import com.sellato.bravebee.manager.ResourcesManager;

import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Implements the base click listener so it can play the click sound before handing the click to
 * the listener type declared below.
 */
public class ScalingButtonSprite extends ButtonSprite implements ButtonSprite.OnClickListener {
	/**
	 * Set by an enabled action down and cleared on action up or in onManagedUpdate once the base
	 * button is no longer pressed; while it is set, every frame applies the touch scale.
	 */
	boolean flagTouch = false;
	/**
	 * Scale used while held; the default of 1.0 shows no growth, while for example 1.2 draws the
	 * button 20% larger until release.
	 */
	float mOnTouchScale = 1.0f;
	int mButtonId = 0;
	/**
	 * Receives this button rather than the base ButtonSprite, so one handler can call getButtonId
	 * to tell several buttons apart.
	 */
	public interface OnClickListener{
		public void onClick(ScalingButtonSprite pScalingButtonSprite,float pTouchAreaLocalX,float pTouchAreaLocalY);
	}
	ScalingButtonSprite.OnClickListener myOnClickListener = null;
	/**
	 * Constructors without a listener never call setOnClickListener, so the onClick below, with
	 * its sound, is not wired in by them.
	 */
	public ScalingButtonSprite(int buttonId,float pX, float pY, float touchScale, ITextureRegion pNormalTextureRegion, ITextureRegion pPressedTextureRegion,
			ITextureRegion pDisabledTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pNormalTextureRegion, pPressedTextureRegion,
				pDisabledTextureRegion, pVertexBufferObjectManager);
		mOnTouchScale = touchScale;
		mButtonId = buttonId;
	}
	public ScalingButtonSprite(int buttonId,float pX, float pY, float touchScale,ITextureRegion pNormalTextureRegion, ITextureRegion pPressedTextureRegion,
			ITextureRegion pDisabledTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager,ScalingButtonSprite.OnClickListener pOnClickListener) {
		super(pX, pY,pNormalTextureRegion, pPressedTextureRegion,
				pDisabledTextureRegion, pVertexBufferObjectManager);
		// Registers this object as the base listener; the given listener is only reached through
		// onClick.
		super.setOnClickListener(this);
		myOnClickListener = pOnClickListener;
		mOnTouchScale = touchScale;
		mButtonId = buttonId;
	}
	public ScalingButtonSprite(int buttonId,float pX, float pY, float touchScale,ITextureRegion pNormalTextureRegion, ITextureRegion pPressedTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pNormalTextureRegion, pPressedTextureRegion, pVertexBufferObjectManager);
		mOnTouchScale = touchScale;
		mButtonId = buttonId;
	}
	public ScalingButtonSprite(int buttonId,float pX, float pY, float touchScale,ITextureRegion pNormalTextureRegion, ITextureRegion pPressedTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager,ScalingButtonSprite.OnClickListener pOnClickListener) {
		super(pX, pY,pNormalTextureRegion, pPressedTextureRegion,pVertexBufferObjectManager);
		super.setOnClickListener(this);
		myOnClickListener = pOnClickListener;
		mOnTouchScale = touchScale;
		mButtonId = buttonId;
	}
	public ScalingButtonSprite(int buttonId,float pX, float pY, float touchScale,ITextureRegion pNormalTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pNormalTextureRegion, pVertexBufferObjectManager);
		mOnTouchScale = touchScale;
		mButtonId = buttonId;
	}
	public ScalingButtonSprite(int buttonId,float pX, float pY, float touchScale,ITextureRegion pNormalTextureRegion, 
			VertexBufferObjectManager pVertexBufferObjectManager,ScalingButtonSprite.OnClickListener pOnClickListener) {
		super(pX, pY,pNormalTextureRegion, pVertexBufferObjectManager);
		super.setOnClickListener(this);
		myOnClickListener = pOnClickListener;
		mOnTouchScale = touchScale;
		mButtonId = buttonId;
	}
	public ScalingButtonSprite(int buttonId,float pX, float pY,float touchScale,ITiledTextureRegion pTiledTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
		mOnTouchScale = touchScale;
		mButtonId = buttonId;
	}
	public ScalingButtonSprite(int buttonId,float pX, float pY, float touchScale,ITiledTextureRegion pTiledTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager,ScalingButtonSprite.OnClickListener pOnClickListener) {
		super(pX, pY,pTiledTextureRegion, pVertexBufferObjectManager);
		super.setOnClickListener(this);
		myOnClickListener = pOnClickListener;
		mOnTouchScale = touchScale;
		mButtonId = buttonId;
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		// A disabled button leaves the flag as it is, but the event is still passed to the base
		// class below.
		if (isEnabled())
		{
			if (pSceneTouchEvent.isActionDown()) {
				flagTouch = true;
			}
			if (pSceneTouchEvent.isActionUp()) {
				flagTouch = false;
				// Needed because once flagTouch is false onManagedUpdate no longer sets the scale,
				// so without this reset the button would stay enlarged.
				this.setScale(1f);
			}
		}		
		return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
				pTouchAreaLocalY);
	}
	
	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		// Grows the button while it is pressed; a press that ends without an action up (slid off,
		// cancelled or disabled) shrinks it back here.
		if (flagTouch && !isPressed()) {
			flagTouch = false;
			this.setScale(1f);
		}
		// Reapplied each frame while held, after the check above has dropped a press the base
		// button no longer reports.
		if (flagTouch)
			this.setScale(mOnTouchScale);
		super.onManagedUpdate(pSecondsElapsed);
	}
	public int getButtonId() {
		return mButtonId;
	}
	@Override
	public void onClick(ButtonSprite pButtonSprite,float pTouchAreaLocalX,float pTouchAreaLocalY) {
		// The sound depends only on the global sound flag; forwarding additionally needs a
		// non-null listener and an enabled button.
		if(ResourcesManager.getInstance().isPlaysound())
			ResourcesManager.getInstance().snd_click.play();
		if(myOnClickListener!=null && isEnabled()){
			myOnClickListener.onClick(this,pTouchAreaLocalX,pTouchAreaLocalY);
		}
	}
}
