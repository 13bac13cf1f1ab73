// Stand-in for AndEngine's GLState: there is no GL context to change.
package org.andengine.opengl.util;

public class GLState {
	/**
	 * A no-op; AndEngine enables GL dithering.
	 */
	public void enableDither() {
	}
}
