/*
 * A yes/no dialog sprite, widened to 430, holding a message text and two buttons. Each click plays
 * the click sound when sound is on, then calls the onClickedYes or onClickedNo hook. display saves
 * the camera's HUD visibility and chase entity, hides the HUD, centres and attaches the window and
 * registers the buttons. removeDisplay restores the saved values, detaches the window and
 * unregisters the buttons, so it should follow a display on the same camera.
 */
package com.sellato.bravebee.extras;

import com.sellato.bravebee.BraveBeeCamera;
import com.sellato.bravebee.manager.ResourcesManager;
import com.sellato.bravebee.object.ScalingButtonSprite;
import com.sellato.bravebee.utils.Utils;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.IEntity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class MessageWindow extends Sprite {

	// ---------------------------------------------
	// VARIABLES
	// ---------------------------------------------

	private ScalingButtonSprite yesBtn;
	private ScalingButtonSprite noBtn;
	private Text messageText;

	/**
	 * The message passed in replaces this default before attachMessage reads it.
	 */
	String mMessages = "";
	/**
	 * These are saved by display and restored by removeDisplay. If display skipped the save
	 * because the HUD was null, the defaults false and null stay in place.
	 */
	boolean orgHUDVisable = false;
	IEntity orgChaseEntity = null;
	
	public MessageWindow(String message, VertexBufferObjectManager pSpriteVertexBufferObject) {
		super(0, 0, ResourcesManager.getInstance().common_windows, pSpriteVertexBufferObject);
		setWidth(430);
		
		this.mMessages = message;
		attachMessage(pSpriteVertexBufferObject);
	}

	// ---------------------------------------------
	// PRIVATE METHODS
	// ---------------------------------------------

	private void attachMessage(
			VertexBufferObjectManager pSpriteVertexBufferObject) {
		// The message is placed at local point 190, 200 and drawn at half scale in the shared
		// font.
		messageText = new Text(190, 200, ResourcesManager.getInstance().font, mMessages, pSpriteVertexBufferObject);
		messageText.setScale(0.5f);
		messageText.setColor(Utils.myBlue);
		attachChild(messageText);

		yesBtn = new ScalingButtonSprite(0, 95, 60, 1.5f * 1.1f,
				ResourcesManager.getInstance().common_yes_btn,
				pSpriteVertexBufferObject,
				new ScalingButtonSprite.OnClickListener() {

					@Override
					public void onClick(ScalingButtonSprite pButtonSprite,
							float pTouchAreaLocalX, float pTouchAreaLocalY) {
						if (ResourcesManager.getInstance().isPlaysound()) {
							ResourcesManager.getInstance().snd_click.play();
						}
						onClickedYes();
					}
				});

		noBtn = new ScalingButtonSprite(1, 335, 60, 1.5f * 1.1f,
				ResourcesManager.getInstance().common_no_btn,
				pSpriteVertexBufferObject,
				new ScalingButtonSprite.OnClickListener() {

					@Override
					public void onClick(ScalingButtonSprite pButtonSprite,
							float pTouchAreaLocalX, float pTouchAreaLocalY) {
						if (ResourcesManager.getInstance().isPlaysound()) {
							ResourcesManager.getInstance().snd_click.play();
						}
						onClickedNo();
					}
				});

		yesBtn.setScale(1.5f);
		noBtn.setScale(1.5f);
		attachChild(yesBtn);
		attachChild(noBtn);
	}

	protected void onClickedYes() {

	}

	protected void onClickedNo() {

	}
	
	protected void onPreDisplay() {
		
	}
	
	protected void onPreHidden() {
		
	}
	// ---------------------------------------------
	// PUBLIC METHODS
	// ---------------------------------------------
	public void removeDisplay(Scene scene, Camera camera) {
		onPreHidden();
		// Values are restored only when a HUD exists, which matches the check in display.
		if(camera.getHUD() != null) {
			camera.getHUD().setVisible(orgHUDVisable);
			camera.setChaseEntity(orgChaseEntity);
		}
		detachSelf();
		scene.unregisterTouchArea(yesBtn);
		scene.unregisterTouchArea(noBtn);
	}
	
	public void display(Scene scene, Camera camera) {
		onPreDisplay();
		if(camera.getHUD() != null) {
			orgHUDVisable = camera.getHUD().isVisible();
			// When the camera has a HUD it must be a BraveBeeCamera. Any other Camera subclass
			// throws ClassCastException here.
			BraveBeeCamera bcamera = (BraveBeeCamera) camera;
			orgChaseEntity = bcamera.getChaseEntity();
			
			camera.getHUD().setVisible(false);
			camera.setChaseEntity(null);
		}
		setPosition(camera.getCenterX(), camera.getCenterY());
		// Detaching first lets the same window be displayed again without already having a parent.
		detachSelf();
		scene.attachChild(this);
		scene.registerTouchArea(yesBtn);
		scene.registerTouchArea(noBtn);
		
		// The very large z index keeps the window above its siblings once the scene sorts its
		// children.
		setZIndex(999999);
	}
}
