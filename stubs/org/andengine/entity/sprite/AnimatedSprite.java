// Stand-in for AndEngine's AnimatedSprite: steps through a run of tiles as time passes.
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AnimatedSprite extends TiledSprite {
	private long[] mFrameDurations;
	private int mFirstTileIndex;
	private int mLastTileIndex;
	private boolean mLoop;
	private boolean mAnimationRunning;
	private float mFrameMilliseconds;

	public AnimatedSprite(final float pX, final float pY, final ITiledTextureRegion pTiledTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
	}

	public void animate(final long[] pFrameDurations, final int pFirstTileIndex, final int pLastTileIndex, final boolean pLoop) {
		mFrameDurations = pFrameDurations;
		mFirstTileIndex = pFirstTileIndex;
		mLastTileIndex = pLastTileIndex;
		mLoop = pLoop;
		mFrameMilliseconds = 0;
		mAnimationRunning = true;
		setCurrentTileIndex(pFirstTileIndex);
	}

	public boolean isAnimationRunning() {
		return mAnimationRunning;
	}

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		if (mAnimationRunning) {
			mFrameMilliseconds += pSecondsElapsed * 1000;
			int tile = getCurrentTileIndex();
			while (mAnimationRunning && mFrameMilliseconds >= mFrameDurations[tile - mFirstTileIndex]) {
				mFrameMilliseconds -= mFrameDurations[tile - mFirstTileIndex];
				if (tile < mLastTileIndex) {
					tile++;
				} else if (mLoop) {
					tile = mFirstTileIndex;
				} else {
					mAnimationRunning = false;
				}
			}
			setCurrentTileIndex(tile);
		}
		super.onManagedUpdate(pSecondsElapsed);
	}
}
