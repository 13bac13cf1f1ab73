// Stand-in for AndEngine's FontFactory: a font asset that is missing fails as a typeface that cannot be made.
package org.andengine.opengl.font;

import android.content.res.AssetManager;

import java.io.IOException;

import org.andengine.opengl.texture.ITexture;

public class FontFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(final String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	public static Font createStrokeFromAsset(final FontManager pFontManager, final ITexture pTexture, final AssetManager pAssetManager, final String pAssetPath, final float pSize, final boolean pAntiAlias, final int pColor, final float pStrokeWidth, final int pStrokeColor) {
		try {
			pAssetManager.open(sAssetBasePath + pAssetPath).close();
		} catch (final IOException e) {
			throw new RuntimeException("native typeface cannot be made: " + sAssetBasePath + pAssetPath, e);
		}
		// Colour, stroke and antialias are ignored here; AndEngine renders glyphs with them.
		return new Font(pTexture, pSize);
	}
}
