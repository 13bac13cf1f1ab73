package com.sellato.bravebee.object;

import com.sellato.bravebee.manager.ResourcesManager;

import org.andengine.entity.sprite.TiledSprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Level button of the level picker; three small stars under it show the level's saved stars.
 */
public class LevelButtonSprite extends ScalingButtonSprite {
	// Tile 0 of the star sheet is a lit star, tile 1 an unlit one.
	private final TiledSprite[] stars = new TiledSprite[3];

	public LevelButtonSprite(int buttonId, float pX, float pY, float touchScale, ITextureRegion pNormalTextureRegion, ITextureRegion pPressedTextureRegion,
			ITextureRegion pDisabledTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager, ScalingButtonSprite.OnClickListener pOnClickListener) {
		super(buttonId, pX, pY, touchScale, pNormalTextureRegion, pPressedTextureRegion, pDisabledTextureRegion, pVertexBufferObjectManager, pOnClickListener);
		for (int i = 0; i < stars.length; i++) {
			// Stars sit 20 pixels apart around the button's centre x, at y 0 of the button. For a
			// 100-wide button they sit at x 30, 50 and 70.
			stars[i] = new TiledSprite(getWidth() / 2 + (i - 1) * 20, 0, ResourcesManager.getInstance().level_stars_region, pVertexBufferObjectManager);
			stars[i].setScale(0.3f);
			attachChild(stars[i]);
		}
		// Every button starts with all three stars unlit until setStar is called.
		setStar(0);
	}

	/**
	 * Lights the first starsCount stars, 0 to 3.
	 */
	public void setStar(int starsCount) {
		// A count above 3 lights all three stars. A count of 0 or below lights none.
		for (int i = 0; i < stars.length; i++) {
			stars[i].setCurrentTileIndex(i < starsCount ? 0 : 1);
		}
	}
}
