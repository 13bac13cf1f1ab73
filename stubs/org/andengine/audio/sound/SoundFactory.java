// Stand-in for AndEngine's SoundFactory: a sound asset that is missing fails to open; one that is there is loaded into the pool under its asset path.
package org.andengine.audio.sound;

import android.content.Context;

import java.io.IOException;

public class SoundFactory {
	public static Sound createSoundFromAsset(final SoundManager pSoundManager, final Context pContext, final String pAssetPath) throws IOException {
		pContext.getAssets().open(pAssetPath).close();
		// The path goes to SoundPool as a file path; AndEngine opens the asset's descriptor.
		return new Sound(pSoundManager, pSoundManager.getSoundPool().load(pAssetPath, 1));
	}
}
