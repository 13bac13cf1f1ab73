// Stand-in for AndEngine's TMXTiledMap: an entity the size of the map, holding its layers and object groups.
package org.andengine.extension.tmx;

import java.util.ArrayList;

import org.andengine.entity.Entity;

public class TMXTiledMap extends Entity {
	private final ArrayList<TMXLayer> mTMXLayers = new ArrayList<TMXLayer>();
	private final ArrayList<TMXObjectGroup> mTMXObjectGroups = new ArrayList<TMXObjectGroup>();

	TMXTiledMap(final float pWidth, final float pHeight) {
		super(0, 0, pWidth, pHeight);
	}

	public ArrayList<TMXLayer> getTMXLayers() { return mTMXLayers; }
	public ArrayList<TMXObjectGroup> getTMXObjectGroups() { return mTMXObjectGroups; }
}
