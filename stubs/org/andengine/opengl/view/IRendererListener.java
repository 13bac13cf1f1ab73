// Stand-in for AndEngine's IRendererListener.
package org.andengine.opengl.view;

import org.andengine.opengl.util.GLState;

public interface IRendererListener {
	public void onSurfaceCreated(GLState pGLState);
}
