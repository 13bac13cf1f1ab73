// Stand-in for AndEngine's CameraScene: works in the camera's view coordinates, whatever the camera's position.
package org.andengine.entity.scene;

import org.andengine.engine.camera.Camera;
import org.andengine.input.touch.TouchEvent;

public class CameraScene extends Scene {
	protected Camera mCamera;

	public CameraScene(final Camera pCamera) {
		mCamera = pCamera;
	}

	public void setCamera(final Camera pCamera) {
		mCamera = pCamera;
	}

	@Override
	public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
		if (mCamera == null) {
			return super.onSceneTouchEvent(pSceneTouchEvent);
		}
		final float offsetX = mCamera.getXMin();
		final float offsetY = mCamera.getYMin();
		pSceneTouchEvent.offset(-offsetX, -offsetY);
		final boolean handled = super.onSceneTouchEvent(pSceneTouchEvent);
		pSceneTouchEvent.offset(offsetX, offsetY);
		return handled;
	}
}
