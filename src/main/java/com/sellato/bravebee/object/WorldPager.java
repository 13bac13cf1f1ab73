/*
 * Builds a transparent menu overlay with left and right paging arrows and any number of extra
 * items placed at fixed positions. Each arrow has an enabled item, with a scaling decorator, and a
 * plain disabled item at the same spot, and setEnableLeft/setEnableRight choose which of the two
 * is visible. Clicks come back to this scene. An enabled arrow plays the click sound and calls the
 * onLeftClicked or onRightClicked hook, while other IDs go to onExtraMenuItemClicked. Subclasses
 * supply the paging behaviour by overriding these empty hooks.
 */
package com.sellato.bravebee.object;

import com.sellato.bravebee.manager.ResourcesManager;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.scene.menu.item.SpriteMenuItem;
import org.andengine.entity.scene.menu.item.decorator.ScaleMenuItemDecorator;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class WorldPager extends MenuScene implements
		MenuScene.IOnMenuItemClickListener {
	final static ResourcesManager resourcesManager = ResourcesManager.getInstance();
	public enum DIRECTION {LEFT, RIGHT, DISABLE_LEFT, DISABLE_RIGHT }
	// Constants
	private static final int LEFT = 0;
	private static final int RIGHT = 1;
	private static final int DISABLE_LEFT = 2;
	private static final int DISABLE_RIGHT = 3;
	public static final int EXTRA_START = 4;
	boolean enableRight = false;
	boolean enableLeft = false;
	ITiledTextureRegion mTextureRegion = null;
	float mLeftX = 0;
	float mRightX = 0;
	float mY = 0;
	// Extra Menu
	IMenuItem menuExtra[];
	IMenuItem leftEnableMenuItem;
	IMenuItem leftDisableMenuItem;
	IMenuItem rightEnableMenuItem;
	IMenuItem rightDisableMenuItem;
	
	/**
	 * The extra-menu arrays are read in parallel by index, so extraMenuRegions, extraMenuX,
	 * extraMenuY and rotation must each be at least as long as extraMenuIDs, or an
	 * ArrayIndexOutOfBoundsException is thrown.
	 */
	public WorldPager(Camera pCamera, float leftX, float rightX, float y,
			int[] extraMenuIDs, ITextureRegion[] extraMenuRegions,
			float[] extraMenuX, float[] extraMenuY, float[] rotation,
			ITiledTextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pCamera);
		this.mLeftX = leftX;
		this.mRightX = rightX;
		this.mY = y;
		this.setPosition(0, 0);
		
		// Init Left & Right Buttons
		leftEnableMenuItem = new ScaleMenuItemDecorator(new SpriteMenuItem(
				LEFT, pTextureRegion.getTextureRegion(0), pVertexBufferObjectManager), 1.1f, 1f);
		// Frame 0 of the tiled region is the active arrow and frame 1 the disabled arrow; the
		// enabled items scale between 1.1 and 1 when selected.
		leftDisableMenuItem = new SpriteMenuItem(
				DISABLE_LEFT, pTextureRegion.getTextureRegion(1), pVertexBufferObjectManager);
		rightEnableMenuItem = new ScaleMenuItemDecorator(new SpriteMenuItem(
				RIGHT, pTextureRegion.getTextureRegion(0), pVertexBufferObjectManager), 1.1f, 1f);
		rightDisableMenuItem = new SpriteMenuItem(
				DISABLE_RIGHT,
				pTextureRegion.getTextureRegion(1),pVertexBufferObjectManager);
		
		// Rotate Right Button
		rightEnableMenuItem.setRotation(180);
		// The right arrows reuse the left frames, so a 180-degree turn makes them point the other
		// way.
		rightDisableMenuItem.setRotation(180);
		
		// Add Left & Right Button
		this.addMenuItem(leftEnableMenuItem);
		// Each side's enabled and disabled items are both added and placed at the same spot; only
		// their visibility changes later.
		this.addMenuItem(leftDisableMenuItem);
		this.addMenuItem(rightEnableMenuItem);
		this.addMenuItem(rightDisableMenuItem);
		// Add Extra Menu to Scene
		menuExtra = new IMenuItem[extraMenuIDs.length];
		for (int i = 0; i < extraMenuIDs.length; i++) {
			menuExtra[i] = new ScaleMenuItemDecorator(new SpriteMenuItem(
					extraMenuIDs[i], extraMenuRegions[i], pVertexBufferObjectManager), 1.1f,
					1f);
			menuExtra[i].setRotation(rotation[i]);
			this.addMenuItem(menuExtra[i]);
		}
		// Build MenuScene
		this.buildAnimations();
		this.setBackgroundEnabled(false);
		
		// Setup Menu Position
		leftEnableMenuItem.setPosition(leftX, mY);
		// These positions are set after buildAnimations, so the menu animator's own layout does
		// not replace them.
		leftDisableMenuItem.setPosition(leftX, mY);
		rightEnableMenuItem.setPosition(rightX, mY);
		rightDisableMenuItem.setPosition(rightX, mY);
		for (int i = 0; i < extraMenuIDs.length; i++) {
			menuExtra[i].setPosition(extraMenuX[i], extraMenuY[i]);
		}
		// Set default enable & disable
		this.setEnableLeft(false);
		// Starts with left disabled and right enabled, the state of a first page.
		this.setEnableRight(true);
		// Handle click events of this pager
		this.setOnMenuItemClickListener(this);
	}
	/**
	 * Builds a scaling item with the shared vbom and only attaches it as a child; unlike
	 * addMenuItem this does not register a touch area, and the item keeps its default position.
	 */
	protected IMenuItem createMenuExtra(int pId, ITextureRegion textureRegion) {
		IMenuItem rtn = new ScaleMenuItemDecorator(new SpriteMenuItem(pId,
				textureRegion, resourcesManager.vbom), 1.1f, 1.0f);
		this.attachChild(rtn);
		return rtn;
	}
	public boolean isEnableRight() {
		return enableRight;
	}
	/**
	 * Shows exactly one of the two right items; onMenuItemClicked also checks this flag before
	 * running the right hook.
	 */
	public void setEnableRight(boolean enableRight) {
		this.enableRight = enableRight;
		rightEnableMenuItem.setVisible(this.enableRight);
		rightDisableMenuItem.setVisible(!this.enableRight);
	}
	public boolean isEnableLeft() {
		return enableLeft;
	}
	public void setEnableLeft(boolean enableLeft) {
		this.enableLeft = enableLeft;
		leftEnableMenuItem.setVisible(this.enableLeft);
		leftDisableMenuItem.setVisible(!this.enableLeft);
	}

	@Override
	public boolean onMenuItemClicked(MenuScene pMenuScene,
			IMenuItem pMenuItem, float pMenuItemLocalX, float pMenuItemLocalY) {
		// The flag is checked here instead of relying on visibility, so a LEFT click while left is
		// disabled plays no sound and skips the hook.
		if (pMenuItem.getID() == LEFT && this.isEnableLeft()) {
			if (ResourcesManager.getInstance().isPlaysound())
        		ResourcesManager.getInstance().snd_click.play();
			this.onLeftClicked();
		}
		if (pMenuItem.getID() == RIGHT && this.isEnableRight()) {
			if (ResourcesManager.getInstance().isPlaysound())
        		ResourcesManager.getInstance().snd_click.play();
			this.onRightClicked();
		}

		// Arrow IDs, including the disabled ones, return false; every other ID goes to
		// onExtraMenuItemClicked, which returns false unless a subclass overrides it.
		if (pMenuItem.getID() == LEFT || pMenuItem.getID() == RIGHT
				|| pMenuItem.getID() == DISABLE_LEFT
				|| pMenuItem.getID() == DISABLE_RIGHT) {
			return false;
		} else {
			return this.onExtraMenuItemClicked(pMenuScene, pMenuItem,
					pMenuItemLocalX, pMenuItemLocalY);
		}
	}
	protected boolean onExtraMenuItemClicked(MenuScene pMenuScene,
			IMenuItem pMenuItem, float pMenuItemLocalX, float pMenuItemLocalY) {
		return false;
	}
	/**
	 * Empty hooks for subclasses, called only when the matching side is enabled.
	 */
	protected void onRightClicked() {
	};
	protected void onLeftClicked() {
	};
}
