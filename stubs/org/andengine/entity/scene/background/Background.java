// Stand-in for AndEngine's Background: a plain colour; nothing is drawn.
package org.andengine.entity.scene.background;

public class Background {
	public Background() {
	}

	/**
	 * The colour is ignored here; AndEngine clears the screen with it.
	 */
	public Background(final float pRed, final float pGreen, final float pBlue) {
	}
}
