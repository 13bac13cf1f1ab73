// Stand-in for AndEngine's Shape: an entity with a blend function and bounding-box collisions; nothing is drawn.
package org.andengine.entity.shape;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.Entity;
import org.andengine.opengl.util.GLState;

public class Shape extends Entity {
	public Shape(final float pX, final float pY, final float pWidth, final float pHeight) {
		super(pX, pY, pWidth, pHeight);
	}

	public void setBlendFunction(final int pBlendFunctionSource, final int pBlendFunctionDestination) {
	}

	protected void preDraw(final GLState pGLState, final Camera pCamera) {
	}

	/**
	 * Compares bounding boxes only; AndEngine checks rotated outlines exactly.
	 */
	public boolean collidesWith(final Shape pOtherShape) {
		final float[] a = getSceneBounds();
		final float[] b = pOtherShape.getSceneBounds();
		return a[0] <= b[2] && b[0] <= a[2] && a[1] <= b[3] && b[1] <= a[3];
	}
}
