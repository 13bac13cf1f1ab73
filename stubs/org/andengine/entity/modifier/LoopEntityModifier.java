// Stand-in for AndEngine's LoopEntityModifier: runs its modifier again each time it finishes, for ever.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class LoopEntityModifier extends EntityModifier {
	private final EntityModifier mEntityModifier;

	public LoopEntityModifier(final EntityModifier pEntityModifier) {
		super(0);
		mEntityModifier = pEntityModifier;
	}

	/**
	 * Leftover time is dropped here; AndEngine's loop carries it into the next pass.
	 */
	@Override
	public void onUpdate(final float pSecondsElapsed, final Entity pItem) {
		mEntityModifier.onUpdate(pSecondsElapsed, pItem);
		if (mEntityModifier.isFinished()) {
			mEntityModifier.reset();
		}
	}

	@Override
	protected void onSetValue(final Entity pItem, final float pPercentageDone) {
	}
}
