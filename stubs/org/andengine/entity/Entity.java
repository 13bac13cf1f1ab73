// Stand-in for AndEngine's Entity (GLES2-AnchorCenter): position, anchor, size, scale, children, update handlers and modifiers; nothing is drawn.
package org.andengine.entity;

import java.util.ArrayList;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.EntityModifier;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.adt.color.Color;

public class Entity implements IEntity {
	protected float mX;
	protected float mY;
	protected float mWidth;
	protected float mHeight;
	private float mAnchorCenterX = 0.5f;
	private float mAnchorCenterY = 0.5f;
	private float mScaleX = 1;
	private float mScaleY = 1;
	/**
	 * Rotation is stored but no coordinate conversion here reads it, so rotated entities keep
	 * unrotated scene positions, unlike AndEngine, which applies rotation in its transforms.
	 */
	private float mRotation;
	private boolean mVisible = true;
	private boolean mIgnoreUpdate;
	private boolean mCullingEnabled;
	private int mZIndex;
	private float mAlpha = 1;
	private Color mColor = Color.WHITE;
	private Entity mParent;
	private final ArrayList<Entity> mChildren = new ArrayList<Entity>();
	private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();
	private final ArrayList<EntityModifier> mEntityModifiers = new ArrayList<EntityModifier>();

	public Entity() {
		this(0, 0);
	}

	public Entity(final float pX, final float pY) {
		this(pX, pY, 0, 0);
	}

	public Entity(final float pX, final float pY, final float pWidth, final float pHeight) {
		mX = pX;
		mY = pY;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getX() { return mX; }
	public float getY() { return mY; }
	public void setX(final float pX) { mX = pX; }
	public void setY(final float pY) { mY = pY; }
	public void setPosition(final float pX, final float pY) { mX = pX; mY = pY; }
	public float getWidth() { return mWidth; }
	public float getHeight() { return mHeight; }
	public void setWidth(final float pWidth) { mWidth = pWidth; }
	public void setHeight(final float pHeight) { mHeight = pHeight; }
	public void setAnchorCenter(final float pX, final float pY) { mAnchorCenterX = pX; mAnchorCenterY = pY; }
	public void setAnchorCenterX(final float pX) { mAnchorCenterX = pX; }
	public void setAnchorCenterY(final float pY) { mAnchorCenterY = pY; }
	public float getScaleX() { return mScaleX; }
	public float getScaleY() { return mScaleY; }
	public void setScale(final float pScale) { mScaleX = pScale; mScaleY = pScale; }
	public void setRotation(final float pRotation) { mRotation = pRotation; }
	public boolean isVisible() { return mVisible; }
	public void setVisible(final boolean pVisible) { mVisible = pVisible; }
	public void setIgnoreUpdate(final boolean pIgnoreUpdate) { mIgnoreUpdate = pIgnoreUpdate; }
	public void setCullingEnabled(final boolean pCullingEnabled) { mCullingEnabled = pCullingEnabled; }
	public void setZIndex(final int pZIndex) { mZIndex = pZIndex; }
	public void setAlpha(final float pAlpha) { mAlpha = pAlpha; }
	public void setColor(final Color pColor) { mColor = pColor; }
	public int getChildCount() { return mChildren.size(); }
	public Entity getChildByIndex(final int pIndex) { return mChildren.get(pIndex); }

	public void attachChild(final IEntity pChild) {
		// Only Entity children are accepted: any other IEntity fails this cast with a
		// ClassCastException, while AndEngine takes any IEntity.
		final Entity pEntity = (Entity) pChild;
		if (pEntity.mParent != null) {
			throw new IllegalStateException("pEntity already has a parent!");
		}
		mChildren.add(pEntity);
		pEntity.mParent = this;
	}

	public boolean detachChild(final Entity pEntity) {
		if (mChildren.remove(pEntity)) {
			pEntity.mParent = null;
			return true;
		}
		return false;
	}

	public boolean detachSelf() {
		return mParent != null && mParent.detachChild(this);
	}

	public void detachChildren() {
		for (final Entity child : mChildren) {
			child.mParent = null;
		}
		mChildren.clear();
	}

	public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) { mUpdateHandlers.add(pUpdateHandler); }
	public boolean unregisterUpdateHandler(final IUpdateHandler pUpdateHandler) { return mUpdateHandlers.remove(pUpdateHandler); }
	public void registerEntityModifier(final EntityModifier pEntityModifier) { mEntityModifiers.add(pEntityModifier); }

	public void onUpdate(final float pSecondsElapsed) {
		if (!mIgnoreUpdate) {
			onManagedUpdate(pSecondsElapsed);
		}
	}

	protected void onManagedUpdate(final float pSecondsElapsed) {
		for (final EntityModifier modifier : new ArrayList<EntityModifier>(mEntityModifiers)) {
			modifier.onUpdate(pSecondsElapsed, this);
			if (modifier.isFinished()) {
				mEntityModifiers.remove(modifier);
			}
		}
		for (final IUpdateHandler handler : new ArrayList<IUpdateHandler>(mUpdateHandlers)) {
			handler.onUpdate(pSecondsElapsed);
		}
		for (final Entity child : new ArrayList<Entity>(mChildren)) {
			child.onUpdate(pSecondsElapsed);
		}
	}

	/* The local space's origin is the bottom-left corner; the anchor sits at the position, and scale is about the centre. */
	public float[] convertLocalCoordinatesToSceneCoordinates(final float pX, final float pY) {
		final float[] coordinates = new float[] { pX, pY };
		for (Entity entity = this; entity != null; entity = entity.mParent) {
			coordinates[0] = entity.mX + (coordinates[0] - entity.mWidth / 2) * entity.mScaleX + (0.5f - entity.mAnchorCenterX) * entity.mWidth;
			coordinates[1] = entity.mY + (coordinates[1] - entity.mHeight / 2) * entity.mScaleY + (0.5f - entity.mAnchorCenterY) * entity.mHeight;
		}
		return coordinates;
	}

	public float[] convertSceneCoordinatesToLocalCoordinates(final float pX, final float pY) {
		final float[] coordinates = (mParent == null) ? new float[] { pX, pY } : mParent.convertSceneCoordinatesToLocalCoordinates(pX, pY);
		coordinates[0] = (coordinates[0] - mX - (0.5f - mAnchorCenterX) * mWidth) / mScaleX + mWidth / 2;
		coordinates[1] = (coordinates[1] - mY - (0.5f - mAnchorCenterY) * mHeight) / mScaleY + mHeight / 2;
		return coordinates;
	}

	@Override
	public float[] getSceneCenterCoordinates() {
		return convertLocalCoordinatesToSceneCoordinates(mWidth / 2, mHeight / 2);
	}

	/* Axis-aligned bounds in scene coordinates: left, bottom, right, top. */
	public float[] getSceneBounds() {
		final float[] min = convertLocalCoordinatesToSceneCoordinates(0, 0);
		final float[] max = convertLocalCoordinatesToSceneCoordinates(mWidth, mHeight);
		return new float[] { Math.min(min[0], max[0]), Math.min(min[1], max[1]), Math.max(min[0], max[0]), Math.max(min[1], max[1]) };
	}

	public boolean contains(final float pX, final float pY) {
		final float[] bounds = getSceneBounds();
		return pX >= bounds[0] && pX <= bounds[2] && pY >= bounds[1] && pY <= bounds[3];
	}

	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		return false;
	}
}
