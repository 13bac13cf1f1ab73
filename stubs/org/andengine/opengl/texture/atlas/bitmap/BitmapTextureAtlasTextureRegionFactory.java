// Stand-in for AndEngine's BitmapTextureAtlasTextureRegionFactory: regions take their size from the asset image's bounds.
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

public class BitmapTextureAtlasTextureRegionFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(final String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	public static TextureRegion createFromAsset(final BitmapTextureAtlas pBitmapTextureAtlas, final Context pContext, final String pAssetPath) {
		final int[] size = readImageSize(pContext.getAssets(), sAssetBasePath + pAssetPath);
		return new TextureRegion(pBitmapTextureAtlas, size[0], size[1]);
	}

	/**
	 * The texture position is ignored, where AndEngine places the image at that point of the
	 * atlas.
	 */
	public static TextureRegion createFromAsset(final BitmapTextureAtlas pBitmapTextureAtlas, final Context pContext, final String pAssetPath, final int pTextureX, final int pTextureY) {
		return createFromAsset(pBitmapTextureAtlas, pContext, pAssetPath);
	}

	public static TiledTextureRegion createTiledFromAsset(final BitmapTextureAtlas pBitmapTextureAtlas, final Context pContext, final String pAssetPath, final int pTileColumns, final int pTileRows) {
		final int[] size = readImageSize(pContext.getAssets(), sAssetBasePath + pAssetPath);
		final ITextureRegion[] tiles = new ITextureRegion[pTileColumns * pTileRows];
		for (int i = 0; i < tiles.length; i++) {
			tiles[i] = new TextureRegion(pBitmapTextureAtlas, size[0] / pTileColumns, size[1] / pTileRows);
		}
		return new TiledTextureRegion(pBitmapTextureAtlas, tiles);
	}

	/* Width and height of an image in the assets; one that is missing or unreadable fails as the engine's bitmap loader does. */
	public static int[] readImageSize(final AssetManager pAssetManager, final String pAssetPath) {
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try (InputStream in = pAssetManager.open(pAssetPath)) {
			BitmapFactory.decodeStream(in, null, options);
		} catch (final IOException e) {
			throw new IllegalArgumentException("Failed loading Bitmap. AssetPath: " + pAssetPath, e);
		}
		if (options.outWidth <= 0 || options.outHeight <= 0) {
			throw new IllegalArgumentException("Failed loading Bitmap. AssetPath: " + pAssetPath);
		}
		return new int[] { options.outWidth, options.outHeight };
	}
}
