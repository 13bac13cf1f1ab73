/*
 * Checks that KeyTools.getKey turns bytes XORed with both key bytes, 5 and 40 here, back into
 * "bee-42".
 */
package com.sellato.bravebee.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class KeyToolsTest {
	@Test
	public void getKeyUndoesTheXorWithBothKeys() {
		byte first = 5;
		byte second = 40;
		byte[] plain = "bee-42".getBytes();
		byte[] hidden = new byte[plain.length];
		for (int i = 0; i < plain.length; i++)
			hidden[i] = (byte) (plain[i] ^ first ^ second);

		assertEquals("bee-42", KeyTools.getKey(hidden, first, second));
	}
}
