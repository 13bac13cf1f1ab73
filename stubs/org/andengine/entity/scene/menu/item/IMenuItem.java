// Stand-in for AndEngine's IMenuItem.
package org.andengine.entity.scene.menu.item;

import org.andengine.entity.IEntity;

public interface IMenuItem extends IEntity {
	public int getID();
	public void onSelected();
	public void onUnselected();
	public boolean isVisible();
	public void setVisible(boolean pVisible);
	public void setScale(float pScale);
	public void setPosition(float pX, float pY);
	public void setRotation(float pRotation);
}
