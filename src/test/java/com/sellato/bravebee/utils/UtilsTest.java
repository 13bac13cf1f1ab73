/*
 * Checks Utils' polygon helpers on the flat x, y array {32, 64, -16, 0}: vectors divided by 32,
 * each point followed by 1, 0, 0 in the mesh, and the x and y columns split out.
 */
package com.sellato.bravebee.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.math.Vector2;

import org.junit.Test;

public class UtilsTest {
	@Test
	public void polygonHelpersSplitAndScaleThePoints() {
		float[] polygon = { 32, 64, -16, 0 };

		Vector2[] vectors = Utils.floatArray2Vector2Array(polygon);
		assertEquals(2, vectors.length);
		assertEquals(new Vector2(1, 2), vectors[0]);
		assertEquals(new Vector2(-0.5f, 0), vectors[1]);

		assertArrayEquals(new float[] { 32, 64, 1, 0, 0, -16, 0, 1, 0, 0 }, Utils.toMesh(polygon), 0);
		assertArrayEquals(new float[] { 32, -16 }, Utils.getX(polygon), 0);
		assertArrayEquals(new float[] { 64, 0 }, Utils.getY(polygon), 0);
	}
}
