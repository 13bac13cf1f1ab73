package com.sellato.bravebee;

import org.andengine.engine.camera.BoundCamera;
import org.andengine.entity.IEntity;

/**
 * The game's bound camera; it also hands out the entity it chases, so a dialog can stop the chase
 * and give it back afterwards.
 */
public class BraveBeeCamera extends BoundCamera {

	public BraveBeeCamera(float pX, float pY, float pWidth, float pHeight) {
		super(pX, pY, pWidth, pHeight);
	}

	/**
	 * Gives read access to the chase target the base camera keeps, so a caller can stop the chase
	 * and later restore it with setChaseEntity.
	 */
	public IEntity getChaseEntity() {
		return mChaseEntity;
	}
}
