/*
 * Builds a sound on/off toggle from two stacked sprites, using frame 0 for on and frame 1 for off,
 * both showing the shared sound setting. Only the "on" sprite handles touches. Each press flips
 * the global flag in ResourcesManager and swaps which sprite is visible. The owning scene has to
 * register and unregister that sprite through the two helper methods.
 */
package com.sellato.bravebee.object;

import com.sellato.bravebee.manager.ResourcesManager;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.debug.Debug;

public class SoundButton extends Entity {
	final static ResourcesManager resourcesManager = ResourcesManager.getInstance();
	Sprite sndButtonOn = null;
	Sprite sndButtonOff = null;
	public SoundButton(float pX, float pY,ITiledTextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager)
	{
		super(pX, pY);
		// On action down this flips the global sound flag, plays the click only when sound has
		// just been turned on, and shows the sprite that matches the new state; it returns true
		// for every event, so the touch is always consumed.
		sndButtonOn = new Sprite(0, 0,
				pTextureRegion.getTextureRegion(0),
				pVertexBufferObjectManager) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					resourcesManager.setPlaysound(!resourcesManager.isPlaysound());					
					if (ResourcesManager.getInstance().isPlaysound())
		            	ResourcesManager.getInstance().snd_click.play();
					this.setVisible(resourcesManager.isPlaysound());
					sndButtonOff.setVisible(!resourcesManager.isPlaysound());					
				}
				return true;
			}
		};
		sndButtonOn.setScale(0.75f);
		sndButtonOn.setZIndex(99999);
		sndButtonOff = new Sprite(0, 0,
				pTextureRegion.getTextureRegion(1),
				pVertexBufferObjectManager);
		sndButtonOff.setScale(0.75f);
		sndButtonOff.setZIndex(99998);
		
		attachChild(sndButtonOn);
		attachChild(sndButtonOff);
		// The entity takes the on sprite's width and height, since both frames sit at the same
		// local origin.
		this.setWidth(sndButtonOn.getWidth());
		this.setHeight(sndButtonOn.getHeight());
		// Initial visibility follows the current global flag, so only one of the two frames is
		// shown.
		if(resourcesManager.isPlaysound())
		{
			sndButtonOff.setVisible(false);
		}else
			sndButtonOn.setVisible(false);
	}
	/**
	 * Must be called on the hosting scene for the toggle to receive touches; a null scene is only
	 * logged with Debug.d and nothing is registered.
	 */
	public void registerTouchArea(Scene scene)
	{
		if(scene!=null && sndButtonOn!=null)
			scene.registerTouchArea(sndButtonOn);
		else Debug.d("Scene= "+scene + " sndButtonOn="+sndButtonOn);
	}
	public void unRegisterTouchArea(Scene scene)
	{
		if(scene!=null && sndButtonOn!=null)
			scene.unregisterTouchArea(sndButtonOn);
		else Debug.d("Scene= "+scene + " sndButtonOn="+sndButtonOn);		
	}
}
