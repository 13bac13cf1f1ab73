/*
 * Base class for game scenes. The constructor copies the engine, activity, vertex buffer manager
 * and camera from the ResourcesManager singleton, then calls createScene. Callers go through the
 * final preShow1 and preHidden1 wrappers, which run the overridable preShow and preHidden hooks.
 */
package com.sellato.bravebee.base;

import com.sellato.bravebee.GameActivity;
import com.sellato.bravebee.manager.ResourcesManager;
import com.sellato.bravebee.manager.SceneManager;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.BoundCamera;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class BaseScene extends Scene {

	// Variables
	protected ResourcesManager resourcesManager;
	protected Engine engine;
	protected GameActivity activity;
	protected VertexBufferObjectManager vbom;
	protected BoundCamera camera;

	// Constructor
	public BaseScene() {
		this.resourcesManager = ResourcesManager.getInstance();
		this.engine = resourcesManager.engine;
		this.activity = resourcesManager.activity;
		this.vbom = resourcesManager.vbom;
		this.camera = resourcesManager.camera;
		// createScene runs inside this constructor, before a subclass's own field initializers and
		// constructor body, so it can rely only on the fields set above.
		createScene();
	}

	public final void preShow1() {
		preShow();
		// This runs after the hook and passes the subclass's getSceneTypeName result to the
		// activity.
		activity.sendTrackerView(getSceneTypeName());
	}

	public void preShow() {
		
	}
	
	public final void preHidden1() {
		preHidden();
	}
	
	public void preHidden() {
		
	}
	
	public abstract void createScene();

	public abstract void onBackKeyPressed();

	public abstract SceneManager.SceneType getSceneType();

	public abstract void disposeScene();

	public abstract String getSceneTypeName();
	
}
