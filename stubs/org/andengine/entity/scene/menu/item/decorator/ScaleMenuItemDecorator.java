// Stand-in for AndEngine's ScaleMenuItemDecorator: holds its item and scales it up while it is selected.
package org.andengine.entity.scene.menu.item.decorator;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.menu.item.IMenuItem;

public class ScaleMenuItemDecorator extends Entity implements IMenuItem {
	private final IMenuItem mMenuItem;
	private final float mSelectedScale;
	private final float mUnselectedScale;

	public ScaleMenuItemDecorator(final IMenuItem pMenuItem, final float pSelectedScale, final float pUnselectedScale) {
		mMenuItem = pMenuItem;
		mSelectedScale = pSelectedScale;
		mUnselectedScale = pUnselectedScale;
		attachChild(pMenuItem);
		setScale(pUnselectedScale);
	}

	@Override
	public int getID() { return mMenuItem.getID(); }
	@Override
	public void onSelected() { setScale(mSelectedScale); }
	@Override
	public void onUnselected() { setScale(mUnselectedScale); }

	@Override
	public boolean contains(final float pX, final float pY) {
		return ((Entity) mMenuItem).contains(pX, pY);
	}
}
