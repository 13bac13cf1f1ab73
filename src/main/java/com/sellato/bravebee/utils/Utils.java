/*
 * Static helpers for flat polygon arrays laid out as x0,y0,x1,y1 and so on; every method walks
 * them in pairs, so the input length must be even, plus a shared blue text colour.
 */
package com.sellato.bravebee.utils;

import com.badlogic.gdx.math.Vector2;

import org.andengine.util.adt.color.Color;

public class Utils {

	public static Color myBlue = new Color(0.1647f,0.6667f,1.0f);
	
	// converts pixel coordinates to physics units (32 pixels per meter)
	public static Vector2[] floatArray2Vector2Array(float[] polgyon){
		// E.g. {64,32} gives a single Vector2 (2,1).
		Vector2[] rtn = new Vector2[polgyon.length/2];
		
		for(int i = 0, idx = 0;i<polgyon.length;i+=2,idx++)
			rtn[idx] = new Vector2(polgyon[i]/32.0f,
					polgyon[i+1]/32.0f);
		return rtn;			
	}
	public static float[] toMesh(float[] polgyon){
		// Each point becomes five floats: x, y, then a fixed 1, 0, 0; e.g. {3,4} becomes
		// {3,4,1,0,0}.
		float[] rtn = new float[(polgyon.length/2)*5];
		for(int i = 0, idx = 0;i<polgyon.length;i+=2,idx+=5){
			rtn[idx] = polgyon[i];
			rtn[idx+1] = polgyon[i+1];
			rtn[idx+2] = 1.0f;
			rtn[idx+3] = 0.0f;
			rtn[idx+4] = 0.0f;
		}
		return rtn;			
	}
	/**
	 * E.g. {1,2,3,4} gives {1,3}, and getY on the same input gives {2,4}.
	 */
	public static float[] getX(float[] polgyon){
		float[] rtn = new float[polgyon.length/2];
		for(int i = 0, idx = 0;i<polgyon.length;i+=2,idx++)
			rtn[idx] = polgyon[i];
		return rtn;			
	}
	public static float[] getY(float[] polgyon){
		float[] rtn = new float[polgyon.length/2];
		for(int i = 0, idx = 0;i<polgyon.length;i+=2,idx++)
			rtn[idx] = polgyon[i+1];
		return rtn;			
	}
}
