// Stand-in for AndEngine's entity modifiers: changes an entity over a duration, then reports that it finished.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;

public abstract class EntityModifier {
	private final float mDuration;
	private float mSecondsElapsed;
	private boolean mFinished;

	protected EntityModifier(final float pDuration) {
		mDuration = pDuration;
	}

	public void onUpdate(final float pSecondsElapsed, final Entity pItem) {
		if (!mFinished) {
			mSecondsElapsed = Math.min(mDuration, mSecondsElapsed + pSecondsElapsed);
			onSetValue(pItem, mDuration == 0 ? 1 : mSecondsElapsed / mDuration);
			if (mSecondsElapsed >= mDuration) {
				mFinished = true;
				onModifierFinished(pItem);
			}
		}
	}

	public boolean isFinished() {
		return mFinished;
	}

	public void reset() {
		mSecondsElapsed = 0;
		mFinished = false;
	}

	protected abstract void onSetValue(Entity pItem, float pPercentageDone);

	/**
	 * Does nothing here; AndEngine's modifiers notify their registered listeners when they finish.
	 */
	protected void onModifierFinished(final IEntity pItem) {
	}
}
