// Stand-in for AndEngine's TiledTextureRegion: its tiles in order; a tile past the last one is an error.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public class TiledTextureRegion implements ITiledTextureRegion {
	private final ITexture mTexture;
	private final ITextureRegion[] mTextureRegions;

	public TiledTextureRegion(final ITexture pTexture, final ITextureRegion... pTextureRegions) {
		mTexture = pTexture;
		mTextureRegions = pTextureRegions;
	}

	@Override
	public ITextureRegion getTextureRegion(final int pTileIndex) { return mTextureRegions[pTileIndex]; }
	@Override
	public int getTileCount() { return mTextureRegions.length; }
	@Override
	public float getWidth() { return mTextureRegions[0].getWidth(); }
	@Override
	public float getHeight() { return mTextureRegions[0].getHeight(); }
	@Override
	public ITexture getTexture() { return mTexture; }
}
