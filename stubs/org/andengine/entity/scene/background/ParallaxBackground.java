// Stand-in for AndEngine's ParallaxBackground: a colour with layers that move at their own factor.
package org.andengine.entity.scene.background;

import java.util.ArrayList;

import org.andengine.entity.shape.Shape;

/**
 * Draws no layers; AndEngine draws each one shifted by the parallax value times its factor.
 */
public class ParallaxBackground extends Background {
	private final ArrayList<ParallaxEntity> mParallaxEntities = new ArrayList<ParallaxEntity>();

	public ParallaxBackground(final float pRed, final float pGreen, final float pBlue) {
		super(pRed, pGreen, pBlue);
	}

	public void attachParallaxEntity(final ParallaxEntity pParallaxEntity) {
		mParallaxEntities.add(pParallaxEntity);
	}

	public ArrayList<ParallaxEntity> getParallaxEntities() {
		return mParallaxEntities;
	}

	public static class ParallaxEntity {
		public final float mParallaxFactor;
		public final Shape mShape;

		public ParallaxEntity(final float pParallaxFactor, final Shape pShape) {
			mParallaxFactor = pParallaxFactor;
			mShape = pShape;
		}
	}
}
