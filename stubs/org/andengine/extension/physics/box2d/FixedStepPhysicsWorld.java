// Stand-in for AndEngine's FixedStepPhysicsWorld: steps 1/stepsPerSecond at a time, as many steps as the time passed holds (ten at most).
package org.andengine.extension.physics.box2d;

import com.badlogic.gdx.math.Vector2;

public class FixedStepPhysicsWorld extends PhysicsWorld {
	private static final int STEPS_PER_UPDATE_MAXIMUM = 10;

	private final float mTimeStep;
	private float mSecondsElapsedAccumulator;

	public FixedStepPhysicsWorld(final int pStepsPerSecond, final Vector2 pGravity, final boolean pAllowSleep) {
		super(pGravity, pAllowSleep);
		mTimeStep = 1.0f / pStepsPerSecond;
	}

	@Override
	protected void step(final float pSecondsElapsed) {
		mSecondsElapsedAccumulator += pSecondsElapsed;
		int steps = 0;
		while (mSecondsElapsedAccumulator >= mTimeStep && steps < STEPS_PER_UPDATE_MAXIMUM) {
			mWorld.step(mTimeStep, 8, 8);
			mSecondsElapsedAccumulator -= mTimeStep;
			steps++;
		}
		if (steps == STEPS_PER_UPDATE_MAXIMUM) {
			mSecondsElapsedAccumulator = 0;
		}
	}
}
