package com.sellato.bravebee.scene;

import com.sellato.bravebee.base.BaseScene;
import com.sellato.bravebee.manager.SceneManager;

import org.andengine.entity.sprite.Sprite;

/**
 * First screen while the menu is prepared; the splash region must be loaded before it is built.
 */
public class SplashScene extends BaseScene {

	private Sprite splash;

	@Override
	public void createScene() {
		// 240, 400 is the centre of the 480x800 camera view.
		splash = new Sprite(240, 400, resourcesManager.splash_region, vbom);
		attachChild(splash);
	}

	@Override
	public void onBackKeyPressed() {
		// Back is ignored while the splash shows.
	}

	@Override
	public SceneManager.SceneType getSceneType() {
		return SceneManager.SceneType.SCENE_SPLASH;
	}

	@Override
	public String getSceneTypeName() {
		return "SCENE_SPLASH";
	}

	@Override
	public void disposeScene() {
		// Only detaches the sprites. The splash texture is released separately, by
		// unloadSplashScreen in SceneManager.
		splash.detachSelf();
		this.detachSelf();
	}
}
