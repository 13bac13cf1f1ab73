// Stand-in for AndEngine's TMXObject: type, bottom-left position (y up), size and properties of one map object.
package org.andengine.extension.tmx;

import java.util.ArrayList;

public class TMXObject {
	private final String mType;
	private final int mX;
	private final int mY;
	private final int mWidth;
	private final int mHeight;
	private final boolean mPolygon;
	private final ArrayList<TMXProperty> mTMXObjectProperties;

	TMXObject(final String pType, final int pX, final int pY, final int pWidth, final int pHeight, final boolean pPolygon, final ArrayList<TMXProperty> pTMXObjectProperties) {
		mType = pType;
		mX = pX;
		mY = pY;
		mWidth = pWidth;
		mHeight = pHeight;
		mPolygon = pPolygon;
		mTMXObjectProperties = pTMXObjectProperties;
	}

	public String getType() { return mType; }
	public int getX() { return mX; }
	public int getY() { return mY; }
	public int getWidth() { return mWidth; }
	public int getHeight() { return mHeight; }
	public boolean isPolgyon() { return mPolygon; }

	public String getProperty(final String pName) {
		for (final TMXProperty property : mTMXObjectProperties) {
			if (property.getName().equals(pName)) {
				return property.getValue();
			}
		}
		return "";
	}
}
