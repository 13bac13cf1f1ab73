// Stand-in for AndEngine's TextOptions.
package org.andengine.entity.text;

import org.andengine.util.adt.align.HorizontalAlign;

public class TextOptions {
	/**
	 * Ignores the alignment.
	 */
	public TextOptions(final HorizontalAlign pHorizontalAlign) {
	}
}
