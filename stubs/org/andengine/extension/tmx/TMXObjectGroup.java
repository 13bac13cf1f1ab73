// Stand-in for AndEngine's TMXObjectGroup.
package org.andengine.extension.tmx;

import java.util.ArrayList;

public class TMXObjectGroup {
	private final ArrayList<TMXProperty> mTMXObjectGroupProperties;
	private final ArrayList<TMXObject> mTMXObjects = new ArrayList<TMXObject>();

	TMXObjectGroup(final ArrayList<TMXProperty> pTMXObjectGroupProperties) {
		mTMXObjectGroupProperties = pTMXObjectGroupProperties;
	}

	public ArrayList<TMXProperty> getTMXObjectGroupProperties() { return mTMXObjectGroupProperties; }
	public ArrayList<TMXObject> getTMXObjects() { return mTMXObjects; }
}
