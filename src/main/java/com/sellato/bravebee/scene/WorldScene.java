/*
 * Builds the world-select screen: four world pictures laid side by side 480 pixels apart, each
 * with a title and a grey shadow, plus a pager menu on top for paging, going back and starting a
 * level. The camera follows an invisible entity, so the pager's left and right handlers slide that
 * entity one 480-pixel page and then set which arrows stay enabled from where it lands. Starting a
 * level picks the world whose sprite the camera currently sees, gated by saved unlock flags.
 * Disposal undoes the camera changes made here and unloads the world textures.
 */
package com.sellato.bravebee.scene;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.sellato.bravebee.base.BaseScene;
import com.sellato.bravebee.manager.GameStatusManager;
import com.sellato.bravebee.manager.ResourcesManager;
import com.sellato.bravebee.manager.SceneManager;
import com.sellato.bravebee.object.SoundButton;
import com.sellato.bravebee.object.WorldPager;
import com.sellato.bravebee.utils.Utils;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.util.adt.color.Color;

public class WorldScene extends BaseScene implements IOnSceneTouchListener {
	/**
	 * Centres of the four pages, 480 apart; page idx spans idx*480 to idx*480+480, which matches
	 * the 1920-wide camera bounds set in createWorld.
	 */
	static final float[] positionX = new float[]{240f,720f,1200f,1680f};
	static final String[] worldName = new String[]{"The Lost Forest","The Ice Mountain","The Forbidden Lake","The Darkest Cave"};
	/**
	 * Static so the pager's anonymous handlers reach it; every page move starts from its current
	 * x, so x should sit on a centre between slides.
	 */
	private static Entity cameraTrace = null; 
	int curIdx = 0;
	/**
	 * Filled by createWorld; the start handler tests these sprites' visibility to tell which page
	 * is showing.
	 */
	static  Sprite 			worldSprite [] = new Sprite[4];
	static  WorldPager 		worldPager = null;
	static SoundButton sb = null;
	@Override
	public void createScene() {
		createBackground(); 
		createWorld();
		createMenuScene();
        setOnSceneTouchListenerBindingOnActionDownEnabled(true);
		setOnAreaTouchTraversalFrontToBack();
		setOnSceneTouchListener(this);
		setOnAreaTouchTraversalFrontToBack();
		// With binding on, the area that receives a press keeps getting that touch's move events
		// even after the finger leaves it.
		setTouchAreaBindingOnActionDownEnabled(true);
		setTouchAreaBindingOnActionMoveEnabled(true);
		
	}
	
	private void createWorld(){
		// Each world owns two consecutive regions, unlocked at titleIdx and locked at titleIdx+1;
		// e.g. world 2 while still locked draws region 5.
		int titleIdx[] = {0,2,4,6};
		// World 0 is never checked, so it always draws its unlocked region 0.
		boolean checklocked[] = {false,true,true,true};
		Color grey = new Color(0.7f,0.7f,0.7f);
		Color color[] = {grey,grey,grey,grey}; 
        // Bounds are 4*480 = 1920 wide, so the chased camera stops at the last page instead of
        // running past it.
        camera.setBounds( 0,0, positionX.length * 480, 800);
        camera.setBoundsEnabled(true);
        if(worldSprite==null)
        	worldSprite = new Sprite[4];
		for(int idx=0;idx<positionX.length;idx++){
			int titleOffset = 0;
			// locked worlds use the next texture region
			if(checklocked[idx])
				titleOffset = GameStatusManager.isWorldUnlocked(idx)?0:1;
			Text worldText = new Text(positionX[idx],740,resourcesManager.font,worldName[idx], vbom);
			Sprite sprite = new Sprite(positionX[idx],440, resourcesManager.world_scenes_region.getTextureRegion(titleIdx[idx]+titleOffset), vbom);
			worldSprite[idx] = sprite;
			// The shadow is offset by +10 x and -10 y from the sprite (430 vs 440) and later
			// scaled the same, so a grey edge shows beside the picture.
			Rectangle shadow = new Rectangle(positionX[idx]+10,430, sprite.getWidth() ,sprite.getHeight(),vbom);
			sprite.setScale(2);
			shadow.setScale(2);
			shadow.setColor(color[idx]);
			worldText.setColor(Utils.myBlue);
			worldText.setCullingEnabled(true);
			sprite.setCullingEnabled(true);
			shadow.setCullingEnabled(true);
			shadow.setIgnoreUpdate(true);
			// Attach order sets draw order: the shadow goes before the sprite, keeping the picture
			// on top of it.
			attachChild(worldText);
			attachChild(shadow);
			attachChild(sprite);
			
			
		}
		
		// The camera chases this entity, so paging moves it rather than the camera; it starts on
		// the first centre, so each page shows one whole world.
		cameraTrace = new Entity(positionX[0],400);
		attachChild(cameraTrace);		
		camera.setChaseEntity(cameraTrace);
	}
	private void createMenuScene(){
	    // The two extra item IDs, EXTRA_START and EXTRA_START+1, are the back and start buttons
	    // handled in onExtraMenuItemClicked; both use the same back region.
	    worldPager = new WorldPager(camera,30 ,450,440
	   				, new int[]{WorldPager.EXTRA_START,WorldPager.EXTRA_START+1}
	    			, new ITextureRegion[]{resourcesManager.world_back_region
	    									,resourcesManager.world_back_region }
	    			, new float[]{60 ,420}
	    			, new float[]{60,60 }
	    			, new float[]{0,180}
	    			, resourcesManager.world_pager_region
	    			, vbom) {
	    	
			@Override
			protected void onRightClicked() {

				// Both arrows are switched off right away below; the timer waits 0.1 s before
				// starting the 0.2 s slide, and it unregisters itself so it fires only once.
				WorldScene.this.engine.registerUpdateHandler(new TimerHandler(0.1f,new ITimerCallback() {
						
						@Override
						public void onTimePassed(TimerHandler pTimerHandler) {
							WorldScene.this.engine.unregisterUpdateHandler(pTimerHandler);
							cameraTrace.registerEntityModifier(new MoveModifier(0.2f, cameraTrace.getX(), cameraTrace.getY(),
									cameraTrace.getX()+480, cameraTrace.getY()){							
									@Override
									protected void onModifierFinished(
											IEntity pItem) {
										super.onModifierFinished(pItem);
											// Past 1200 means the slide landed on 1680, the last
											// page, so only left stays on; e.g. sliding from 720
											// lands on 1200, not past it, so both stay on.
											if (cameraTrace.getX()>WorldScene.positionX[2])
											{
												worldPager.setEnableLeft(true);
												worldPager.setEnableRight(false);
												
											}
											else 
											{
												worldPager.setEnableLeft(true);
												worldPager.setEnableRight(true);
												
											}															
									}
	                          }
							);
						}
					}
					));
				// They stay off until the finish callback above decides which arrows to turn back
				// on.
				worldPager.setEnableLeft(false);
				worldPager.setEnableRight(false);				


			}
			
			@Override
			protected void onLeftClicked() {
				WorldScene.this.engine.registerUpdateHandler(new TimerHandler(0.1f,new ITimerCallback() {
						
						@Override
						public void onTimePassed(TimerHandler pTimerHandler) {
							WorldScene.this.engine.unregisterUpdateHandler(pTimerHandler);
							cameraTrace.registerEntityModifier(new MoveModifier(0.2f, cameraTrace.getX(), cameraTrace.getY(),
									cameraTrace.getX()-480, cameraTrace.getY()){							
		                                	
									@Override
									protected void onModifierFinished(
											IEntity pItem) {
										super.onModifierFinished(pItem);
											// After moving left, an x at the first centre (240)
											// means the first page, so only right stays enabled.
											if (cameraTrace.getX()<=positionX[0])
											{
												worldPager.setEnableLeft(false);
												worldPager.setEnableRight(true);
												
											}
											else 
											{
												worldPager.setEnableLeft(true);
												worldPager.setEnableRight(true);
												
											}
									}
	                          }
							);
						}
					}
					));
				worldPager.setEnableLeft(false);
				worldPager.setEnableRight(false);

									
			}
			
			@Override
			protected boolean onExtraMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem,  
					float pMenuItemLocalX,float pMenuItemLocalY){
				// Plays the click sound only when sound is on, then returns to the menu scene.
				if(pMenuItem.getID() ==WorldPager.EXTRA_START){ //back
					if(ResourcesManager.getInstance().isPlaysound()) ResourcesManager.getInstance().snd_click.play();
					SceneManager.getInstance().loadMenuScene(WorldScene.this.engine);
					return false;
				}
				else if(pMenuItem.getID()==WorldPager.EXTRA_START+1){ //start game
					if(ResourcesManager.getInstance().isPlaysound()) ResourcesManager.getInstance().snd_click.play();
					SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(WorldScene.this.activity);
					// Checks worlds 0 to 3 in order and takes the first visible one; worlds 1 to 3
					// also need their saved "world1" to "world3" flag, so if the visible world is
					// locked, world stays -1 and nothing loads.
					int world = -1;
					if(WorldScene.this.camera.isEntityVisible(worldSprite[0]))
						world = 0; 
					else if(WorldScene.this.camera.isEntityVisible(worldSprite[1])
							&& prefs.getBoolean("world1", false))
						world = 1;
					else if(WorldScene.this.camera.isEntityVisible(worldSprite[2])
							&& prefs.getBoolean("world2", false))
						world = 2;
					else if(WorldScene.this.camera.isEntityVisible(worldSprite[3])
							&& prefs.getBoolean("world3", false))
						world = 3;
					if(world!=-1)
						SceneManager.getInstance().loadLevelScene(WorldScene.this.engine,world);
					return false;
				}
				// Any other item ID falls through to WorldPager's own handling.
				return super.onExtraMenuItemClicked(pMenuScene, pMenuItem, pMenuItemLocalX, pMenuItemLocalY);
			};	    	
	    };
	    // As a child scene, the pager is drawn over the world layout and gets touches before this
	    // scene.
	    setChildScene(worldPager);
		
	}
	
	private void createBackground() 
	{
        // Sized 480x800 and centred at 240,400, so one screen is filled by the background.
        Sprite bSprite = new Sprite(240 ,400,480,800
        		,resourcesManager.world_background_region,vbom);
        final SpriteBackground background = new SpriteBackground(bSprite);
        setBackground(background);
	}
	
	@Override
	public void onBackKeyPressed() {
		// Same destination as the back item, but without the click sound.
		SceneManager.getInstance().loadMenuScene(engine);	
	}

	@Override
	public SceneManager.SceneType getSceneType() {
		return SceneManager.SceneType.SCENE_WORLD;
	}

	@Override
	public void disposeScene() {
        // Resets what createWorld changed: no chase entity, camera back at the first screen's
        // centre 240,400, and bounds off so the next scene is not held within 1920x800.
        camera.setHUD(null);
        camera.setChaseEntity(null);
        camera.setCenter(240, 400);
        camera.setBoundsEnabled(false);
		resourcesManager.unloadWorldTextures();
	}

	@Override
	public String getSceneTypeName() {
		return "SCENE_WORLD";
	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {

		
		// Returns false, so scene-level touches are not handled here.
		return false;


	}
	
}
