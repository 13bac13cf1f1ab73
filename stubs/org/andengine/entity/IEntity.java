// Stand-in for AndEngine's IEntity: what the camera and the modifiers need of an entity.
package org.andengine.entity;

public interface IEntity {
	public float[] getSceneCenterCoordinates();
}
