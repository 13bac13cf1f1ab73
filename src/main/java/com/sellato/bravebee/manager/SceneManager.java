package com.sellato.bravebee.manager;

import com.sellato.bravebee.base.BaseScene;
import com.sellato.bravebee.scene.GameScene;
import com.sellato.bravebee.scene.LevelScene;
import com.sellato.bravebee.scene.LoadingScene;
import com.sellato.bravebee.scene.MainMenuScene;
import com.sellato.bravebee.scene.SplashScene;
import com.sellato.bravebee.scene.WorldCompletedScene;
import com.sellato.bravebee.scene.WorldScene;

import org.andengine.engine.Engine;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.ui.IGameInterface.OnCreateSceneCallback;

/**
 * Switches between the game's scenes. Every switch goes through setScene, so the scene left gets
 * preHidden1 and the scene shown preShow1. A load shows the loading scene, releases the scene left
 * and builds the next one a moment later.
 */
public class SceneManager {

	private static final SceneManager INSTANCE = new SceneManager();

	public enum SceneType {
		SCENE_SPLASH,
		SCENE_MENU,
		SCENE_WORLD,
		SCENE_LEVEL,
		SCENE_GAME,
		SCENE_LOADING,
	}

	private BaseScene splashScene;
	private BaseScene menuScene;
	private BaseScene loadingScene;
	private BaseScene currentScene;

	public static SceneManager getInstance() {
		return INSTANCE;
	}

	public BaseScene getCurrentScene() {
		return currentScene;
	}

	public void setScene(BaseScene scene) {
		if (currentScene != null)
			currentScene.preHidden1();
		// The scene left is hidden before the engine switches, and the new scene is told only once
		// it is current.
		ResourcesManager.getInstance().engine.setScene(scene);
		currentScene = scene;
		scene.preShow1();
	}

	public void createSplashScene(OnCreateSceneCallback pOnCreateSceneCallback) {
		ResourcesManager.getInstance().loadSplashScreen();
		splashScene = new SplashScene();
		// The splash becomes current without setScene: the engine receives it through the
		// callback, and there is no scene to hide yet.
		currentScene = splashScene;
		splashScene.preShow1();
		pOnCreateSceneCallback.onCreateSceneFinished(splashScene);
	}

	/**
	 * Builds the menu and the loading scene once, shows the menu and releases the splash.
	 */
	public void createMenuScene() {
		ResourcesManager.getInstance().loadMenuResources();
		menuScene = new MainMenuScene();
		// Built once here and reused by every load, so load always has a loading scene to show.
		loadingScene = new LoadingScene();
		setScene(menuScene);
		// Splash resources are released only after the menu has replaced the splash on the engine.
		ResourcesManager.getInstance().unloadSplashScreen();
		splashScene.disposeScene();
		splashScene = null;
	}

	public void loadMenuScene(final Engine mEngine) {
		load(mEngine, new Runnable() {
			public void run() {
				ResourcesManager.getInstance().loadMenuTextures();
				// The menu object is reused, so only its textures are loaded back; their release
				// happens in load.
				setScene(menuScene);
			}
		});
	}

	public void loadWorldScene(final Engine mEngine) {
		load(mEngine, new Runnable() {
			public void run() {
				ResourcesManager.getInstance().loadWorldResources();
				setScene(new WorldScene());
			}
		});
	}

	public void loadLevelScene(final Engine mEngine, final int world) {
		load(mEngine, new Runnable() {
			public void run() {
				ResourcesManager.getInstance().loadLevelResources();
				LevelScene levelScene = new LevelScene();
				levelScene.setWorld(world);
				setScene(levelScene);
			}
		});
	}

	public void loadGameScene(final Engine mEngine, final int levelId) {
		load(mEngine, new Runnable() {
			public void run() {
				ResourcesManager.getInstance().loadGameResources();
				GameScene gameScene = new GameScene();
				gameScene.loadLevel(levelId);
				setScene(gameScene);
			}
		});
	}

	public void loadWorldCompletedScene(final Engine mEngine, final int world) {
		load(mEngine, new Runnable() {
			public void run() {
				// Loads no resources here, unlike the other loads.
				setScene(new WorldCompletedScene());
			}
		});
	}

	/**
	 * Shows the loading scene and releases the scene left (the menu, built once, only gives back
	 * its textures); the next scene is built by show on a short timer.
	 */
	private void load(final Engine mEngine, final Runnable show) {
		BaseScene left = currentScene;
		setScene(loadingScene);
		// The menu is kept for reuse and only gives back its textures. Any other scene is disposed
		// and rebuilt by its own load.
		if (left == menuScene)
			ResourcesManager.getInstance().unloadMenuTextures();
		else
			left.disposeScene();
		// The 0.1 s timer lets the loading scene show before the next scene's resources are loaded
		// and it is built.
		mEngine.registerUpdateHandler(new TimerHandler(0.1f, new ITimerCallback() {
			public void onTimePassed(final TimerHandler pTimerHandler) {
				// Removed from the engine before the build, so the spent handler is not kept in
				// the update list.
				mEngine.unregisterUpdateHandler(pTimerHandler);
				show.run();
			}
		}));
	}
}
