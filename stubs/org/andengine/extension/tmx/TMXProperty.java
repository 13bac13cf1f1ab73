// Stand-in for AndEngine's TMX object properties: a name and its value.
package org.andengine.extension.tmx;

public class TMXProperty {
	private final String mName;
	private final String mValue;

	TMXProperty(final String pName, final String pValue) {
		mName = pName;
		mValue = pValue;
	}

	public String getName() { return mName; }
	public String getValue() { return mValue; }
}
