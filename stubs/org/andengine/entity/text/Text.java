// Stand-in for AndEngine's Text: keeps its string and sizes itself from the font (about 0.6 em a character).
package org.andengine.entity.text;

import org.andengine.entity.shape.Shape;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Text extends Shape {
	private final Font mFont;
	private CharSequence mText;

	public Text(final float pX, final float pY, final Font pFont, final CharSequence pText, final VertexBufferObjectManager pVertexBufferObjectManager) {
		this(pX, pY, pFont, pText, null, pVertexBufferObjectManager);
	}

	public Text(final float pX, final float pY, final Font pFont, final CharSequence pText, final TextOptions pTextOptions, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, 0, 0);
		mFont = pFont;
		setText(pText);
	}

	public CharSequence getText() {
		return mText;
	}

	/**
	 * Takes any length; AndEngine's Text throws when a string exceeds the character capacity it
	 * was built with.
	 */
	public void setText(final CharSequence pText) {
		mText = pText;
		int longest = 0;
		final String[] lines = pText.toString().split("\n");
		for (final String line : lines) {
			longest = Math.max(longest, line.length());
		}
		setWidth(longest * mFont.getLineHeight() * 0.6f);
		setHeight(lines.length * mFont.getLineHeight());
	}
}
