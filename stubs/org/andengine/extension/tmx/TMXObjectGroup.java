// Stand-in for AndEngine's TMXObjectGroup.
package org.andengine.extension.tmx;

import java.util.ArrayList;

/**
 * Keeps only the objects, without AndEngine's group name or properties.
 */
public class TMXObjectGroup {
	private final ArrayList<TMXObject> mTMXObjects = new ArrayList<TMXObject>();

	public ArrayList<TMXObject> getTMXObjects() { return mTMXObjects; }
}
