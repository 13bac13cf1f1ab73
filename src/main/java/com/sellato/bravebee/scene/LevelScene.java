/*
 * Builds the level picker for one world. createScene only sets up touch handling, and the content
 * appears when setWorld is called with a world index from 0 to 3. That call sets the background,
 * repeats the world name, and lays out 30 level buttons plus a back button. Each level button's id
 * is the world's offset plus the level index, and clicking it passes that id to the scene manager
 * to open the level. Unlock state and star counts come from GameStatusManager. disposeScene
 * unbinds the HUD and chase entity and recenters the camera before unloading the level resources.
 */
package com.sellato.bravebee.scene;

import com.sellato.bravebee.base.BaseScene;
import com.sellato.bravebee.manager.GameStatusManager;
import com.sellato.bravebee.manager.SceneManager;
import com.sellato.bravebee.object.LevelButtonSprite;
import com.sellato.bravebee.object.ScalingButtonSprite;
import com.sellato.bravebee.utils.Utils;

import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;

public class LevelScene extends BaseScene implements IOnSceneTouchListener{
	/**
	 * Four x positions for the world title, 480 apart; setWorld draws the same name at each, all
	 * at y 740.
	 */
	static final float[] positionX = new float[] { 240f, 720f, 1200f, 1680f };
	static final String[] worldName = new String[] { "The Lost Forest", "The Ice Mountain", "The Forbidden Lake", "The Darkest Cave" };
	/**
	 * Centers of the 30 buttons: x cycles through five columns 88 apart, and levelsY steps down
	 * six rows 88 apart, so index 7 sits at (226, 562), in row two, column three.
	 */
	final static float[] levelsX = new float[] { 50f, 138f, 226f, 314f, 402f, 50f, 138f, 226f, 314f, 402f, 50f, 138f, 226f, 314f, 402f, 50f, 138f, 226f, 314f, 402f, 50f, 138f, 226f, 314f, 402f, 50f, 138f, 226f, 314f,402f };
	final static float[] levelsY = new float[] { 650f, 650f, 650f, 650f, 650f, 562f, 562f, 562f, 562f, 562f, 474f, 474f, 474f, 474f, 474f, 386f, 386f, 386f, 386f, 386f, 298f, 298f, 298f, 298f, 298f, 210f, 210f, 210f, 210f, 210f };
	/**
	 * Holds the index of the world last passed to setWorld, shared by every instance, and stays -1
	 * until the first call.
	 */
	static int selectedWorld = -1;
	/**
	 * Button ids are worldStartIdx[world] + i, e.g. world 1, level 4 gives 1004, which
	 * loadGameScene receives; the texture index is i.
	 */
	static int[] worldStartIdx = new int[] { 0, 1000, 2000, 3000 };
	
	@Override
	public void createScene() {
		// A gesture stays bound to the area that got its ACTION_DOWN, and areas are searched front
		// to back, so the topmost button under the finger keeps receiving that gesture's move
		// events.
		this.setOnSceneTouchListenerBindingOnActionDownEnabled(true);
		setOnAreaTouchTraversalFrontToBack();
		this.setOnSceneTouchListener(this);
		this.setOnAreaTouchTraversalFrontToBack();
		this.setTouchAreaBindingOnActionDownEnabled(true);
        this.setTouchAreaBindingOnActionMoveEnabled(true);
	}
	
	private void createBackground(int world) {
		// Background tiles sit at even indices of the level background region, so world 2 uses
		// tile 4.
		int[] titleIdx = new int[] { 0, 2, 4, 6 };
		Sprite bSprite = new Sprite(240f, 400f, 500f, 840f, resourcesManager.level_background_region.getTextureRegion(titleIdx[world]), vbom);
		SpriteBackground background = new SpriteBackground(bSprite);
		this.setBackground(background);
	}

	@Override
	public void onBackKeyPressed() {
		SceneManager.getInstance().loadMenuScene(engine);
		return;
	}

	@Override
	public SceneManager.SceneType getSceneType() {
		return SceneManager.SceneType.SCENE_LEVEL;
	}

	@Override
	public String getSceneTypeName() {
		return "SCENE_LEVEL";
	}

	@Override
	public void disposeScene() {
		// Puts the camera back to a plain state centered at (240, 400) with bounds off before the
		// level textures are released.
		camera.setHUD(null);
		camera.setChaseEntity(null);
		camera.setCenter(240f, 400f);
		camera.setBoundsEnabled(false);
		resourcesManager.unLoadLevelResources();
	}

	
	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		// Returning false leaves scene-level touches unconsumed; the buttons act through their
		// registered touch areas instead.
		return false;
	}

	public void setWorld(int world) {
		// world must be 0 to 3; any other value throws ArrayIndexOutOfBoundsException here, before
		// anything is attached.
		int worldstart = worldStartIdx[world];
		createBackground(world);

		String selectedWorldName = worldName[world];
		selectedWorld = world;

		for (int i = 0; i < positionX.length; i++) {
			Text worldText = new Text(positionX[i], 740, resourcesManager.font, selectedWorldName, vbom);
			worldText.setColor(Utils.myBlue);
			// With culling on, title copies lying outside the camera view are skipped when
			// drawing.
			worldText.setCullingEnabled(true);
			this.attachChild(worldText);
		}

		// Each button uses region index i for both its normal and pressed textures, and the
		// matching disabled region for its locked look; world 3 with i of 12 gets id 3012.
		for (int i = 0; i < 30; i++) {
			LevelButtonSprite levelButton = new LevelButtonSprite(worldstart + i, levelsX[i], levelsY[i], 1.2f, resourcesManager.level_world_level.getTextureRegion(i),
		    		resourcesManager.level_world_level.getTextureRegion(i), resourcesManager.level_world_level_disabled.getTextureRegion(i), vbom, 
					new ScalingButtonSprite.OnClickListener(){
						@Override
						public void onClick(ScalingButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
							SceneManager.getInstance().loadGameScene(engine, pButtonSprite.getButtonId());			
						}
					});
			// Level 0 skips the unlock lookup and keeps the button's default enabled state, while
			// every level shows its stored star count.
			if (i > 0) {
				boolean unlocked = GameStatusManager.isLevelUnlocked(world, i);
				levelButton.setEnabled(unlocked);
				int starsCount = GameStatusManager.getLevelStars(world, i);
				levelButton.setStar(starsCount);
			} else {
				int starsCount = GameStatusManager.getLevelStars(world, i);
				levelButton.setStar(starsCount);
			}
			this.attachChild(levelButton);
			// Registering the touch area is what lets the button receive touches; attaching it
			// only draws it.
			this.registerTouchArea(levelButton);
		}

		ScalingButtonSprite backButton = new ScalingButtonSprite(0,
				60f, 60f, 1.2f,
				resourcesManager.level_back_region,
				vbom, new ScalingButtonSprite.OnClickListener() {
					@Override
					public void onClick(ScalingButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				       	// The on-screen back button returns to the world selector, whereas the
				       	// hardware back key goes to the main menu.
				       	SceneManager.getInstance().loadWorldScene(engine);						
					}
		});
		
		this.attachChild(backButton);
		this.registerTouchArea(backButton);
	}
	
}
