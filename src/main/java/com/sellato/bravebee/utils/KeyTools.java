/*
 * XORs every byte of keys with both single-byte keys and builds a String using the platform's
 * default charset.
 */
package com.sellato.bravebee.utils;

public class KeyTools {
	
	public static String getKey(byte[] keys,byte btye1,byte key2) {
       byte[] reKey = new byte[keys.length];
       for (int i = 0; i < keys.length; i++) {
           int thisByte = (keys[i]^key2^btye1) & 0x000000ff;
           reKey[i] = (byte) thisByte;
       }
       return new String(reKey);
    }
}
