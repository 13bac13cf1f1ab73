// Stand-in for AndEngine's PhysicsConnector: copies its body's position (and rotation when asked) to its shape.
package org.andengine.extension.physics.box2d;

import com.badlogic.gdx.physics.box2d.Body;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.shape.Shape;

public class PhysicsConnector implements IUpdateHandler {
	private final Shape mShape;
	private final Body mBody;
	private final boolean mUpdatePosition;
	private final boolean mUpdateRotation;

	public PhysicsConnector(final Shape pShape, final Body pBody, final boolean pUdatePosition, final boolean pUpdateRotation) {
		mShape = pShape;
		mBody = pBody;
		mUpdatePosition = pUdatePosition;
		mUpdateRotation = pUpdateRotation;
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		if (mUpdatePosition) {
			mShape.setPosition(mBody.getPosition().x * PhysicsFactory.PIXEL_TO_METER_RATIO_DEFAULT, mBody.getPosition().y * PhysicsFactory.PIXEL_TO_METER_RATIO_DEFAULT);
		}
		if (mUpdateRotation) {
			mShape.setRotation((float) -Math.toDegrees(mBody.getAngle()));
		}
	}

	@Override
	public void reset() {
	}
}
