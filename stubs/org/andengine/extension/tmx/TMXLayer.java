// Stand-in for AndEngine's TMXLayer: the tile ids of one layer, over the whole map; nothing is drawn.
package org.andengine.extension.tmx;

import org.andengine.entity.shape.Shape;

public class TMXLayer extends Shape {
	private final int[] mTileGlobalIDs;

	TMXLayer(final float pWidth, final float pHeight, final int[] pTileGlobalIDs) {
		super(pWidth / 2, pHeight / 2, pWidth, pHeight);
		mTileGlobalIDs = pTileGlobalIDs;
	}
}
