package com.sellato.bravebee.object;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.sellato.bravebee.manager.ResourcesManager;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * The bee: a dynamic body kept in step with the sprite and chased by the camera. It holds still
 * until start lets gravity and the run to the right begin; each jump gives it upward speed.
 */
public abstract class Player extends AnimatedSprite {
	// Tiles 0-3 of the bee sheet fly, tiles 4-5 show the bee hit.
	static final long[] PLAYER_ANIMATE = new long[] { 100, 100, 100, 100 };
	static final long[] PLAYER_HITTED = new long[] { 100, 100 };
	// Metres per second, at 32 pixels to a metre.
	static final float RUN_SPEED = 5;
	static final float JUMP_SPEED = 10;

	private Body body;
	private boolean canRun = false;
	private boolean die = false;
	private int footContacts = 0;

	public Player(float pX, float pY, VertexBufferObjectManager vbo, Camera camera, PhysicsWorld physicsWorld) {
		super(pX, pY, ResourcesManager.getInstance().player_region, vbo);
		createPhysics(camera, physicsWorld);
		camera.setChaseEntity(this);
	}

	private void createPhysics(final Camera camera, PhysicsWorld physicsWorld) {
		// Density, elasticity and friction are all zero.
		body = PhysicsFactory.createBoxBody(physicsWorld, this, BodyType.DynamicBody, PhysicsFactory.createFixtureDef(0, 0, 0));
		body.setUserData(new BodyStatus("player", this));
		// Fixed rotation keeps the box upright whatever it hits.
		body.setFixedRotation(true);
		// No gravity before the first tap, so the bee holds still.
		body.setGravityScale(0);
		// The connector copies position only, not rotation (true, false), so the sprite never
		// turns with the body.
		physicsWorld.registerPhysicsConnector(new PhysicsConnector(this, body, true, false) {
			@Override
			public void onUpdate(float pSecondsElapsed) {
				super.onUpdate(pSecondsElapsed);
				// The camera is stepped right after the sprite moves, so the chase stays in step
				// with the bee.
				camera.onUpdate(0.1f);
				if (canRun) {
					// Horizontal speed is set again on every step, so collisions cannot slow the
					// run. A dead bee keeps its vertical speed but has x speed 0.
					body.setLinearVelocity(new Vector2(die ? 0 : RUN_SPEED, body.getLinearVelocity().y));
				}
			}
		});
	}

	public abstract void onDie();

	public boolean isDie() {
		return die;
	}

	public void setDie(boolean die) {
		this.die = die;
	}

	public void setRunning() {
		animate(PLAYER_ANIMATE, 0, 3, true);
	}

	public void setHitted() {
		animate(PLAYER_HITTED, 4, 5, true);
	}

	public void start() {
		body.setGravityScale(1);
		canRun = true;
	}

	public void jump() {
		// A dead bee ignores jumps.
		if (die)
			return;
		// The jump replaces vertical speed instead of adding to it, so every jump starts the same
		// 10 m/s rise.
		body.setLinearVelocity(new Vector2(body.getLinearVelocity().x, JUMP_SPEED));
	}

	/**
	 * Halts the bee where it is: no run, no speed, no gravity.
	 */
	public void stop() {
		canRun = false;
		body.setGravityScale(0);
		// Speed is cleared as well, or the bee would drift on with its last velocity.
		body.setLinearVelocity(new Vector2(0, 0));
	}

	/**
	 * Takes the bee out of the world, so it freezes where it is; resume puts it back with the speed
	 * it had.
	 */
	public void pause() {
		body.setActive(false);
	}

	public void resume() {
		body.setActive(true);
	}

	public void decreaseFootContacts() {
		footContacts--;
	}
}
