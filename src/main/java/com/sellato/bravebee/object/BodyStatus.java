package com.sellato.bravebee.object;

import org.andengine.entity.shape.Shape;

/**
 * User data of a physics body: its role in the game ("player", "platform1", ...) and the shape it
 * belongs to.
 */
public class BodyStatus {
	private final String role;
	private final Shape shape;

	/**
	 * Player passes its own sprite as shape and "player" as role.
	 */
	public BodyStatus(String role, Shape shape) {
		this.role = role;
		this.shape = shape;
	}

	public String getRole() {
		return role;
	}
}
