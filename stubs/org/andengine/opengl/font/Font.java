// Stand-in for AndEngine's Font: its texture and line height; no glyphs are rendered.
package org.andengine.opengl.font;

import org.andengine.opengl.texture.ITexture;

public class Font {
	private final ITexture mTexture;
	private final float mLineHeight;

	Font(final ITexture pTexture, final float pSize) {
		mTexture = pTexture;
		// Line height is the requested size here; AndEngine takes it from the typeface's metrics.
		mLineHeight = pSize;
	}

	public float getLineHeight() {
		return mLineHeight;
	}

	public void load() {
		mTexture.load();
	}
}
