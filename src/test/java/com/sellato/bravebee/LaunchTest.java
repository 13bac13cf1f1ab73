/*
 * Checks start-up: the splash shows with its region loaded, then the menu replaces it, the splash
 * region is released and sound defaults to on.
 */
package com.sellato.bravebee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;

import com.sellato.bravebee.manager.ResourcesManager;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LaunchTest extends GameTest {
	@Test
	public void splashShowsThenTheMenuWithSoundOnByDefault() {
		// Launched by hand rather than through launch(), which idles three seconds and would
		// already be past the splash.
		activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		idle(0.1);
		assertEquals("SCENE_SPLASH", sceneName());
		assertNotNull(ResourcesManager.getInstance().splash_region);

		idle(2);
		assertEquals("SCENE_MENU", sceneName());
		assertNull(ResourcesManager.getInstance().splash_region);
		assertTrue(ResourcesManager.getInstance().isPlaysound());
		// The false default means only a saved true setting passes.
		assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("sound", false));
	}
}
