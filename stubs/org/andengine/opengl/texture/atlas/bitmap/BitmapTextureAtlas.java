// Stand-in for AndEngine's BitmapTextureAtlas: only whether it is loaded; no pixels are uploaded.
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;

public class BitmapTextureAtlas implements ITexture {
	private boolean mLoadedToHardware;

	public BitmapTextureAtlas(final TextureManager pTextureManager, final int pWidth, final int pHeight, final TextureOptions pTextureOptions) {
	}

	/**
	 * Only sets a flag; AndEngine's atlas hands itself to the texture manager for upload.
	 */
	@Override
	public void load() { mLoadedToHardware = true; }
	@Override
	public void unload() { mLoadedToHardware = false; }
	@Override
	public boolean isLoadedToHardware() { return mLoadedToHardware; }
}
