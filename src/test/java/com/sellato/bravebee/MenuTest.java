/*
 * Drives the main menu by tapping camera points. Play leads to world selection and the rate button
 * starts a view intent for the store page. The sound button flips its setting and keeps it across
 * launches. The banner hides once the menu is left, back opens the quit dialog, and screen views
 * and the launch event are tracked.
 */
package com.sellato.bravebee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;

import com.sellato.bravebee.manager.ResourcesManager;

import java.util.Map;

import org.andengine.entity.Entity;
import org.junit.Test;

public class MenuTest extends GameTest {
	/**
	 * Sound expected when sound is turned back on; turning it off must not play it.
	 */
	private static final String SOUND_ON_SFX = "sfx/BonusCube_0.ogg";

	@Test
	public void playOpensWorldSelection() {
		launch();
		tap(240, 360);
		// The extra half second lets the loading timer in SceneManager.load fire and build the
		// world scene.
		idle(0.5);
		assertEquals("SCENE_WORLD", sceneName());
	}

	@Test
	public void rateMeOpensTheStorePage() {
		launch();
		tap(240, 180);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=com.sellato.bravebee", intent.getDataString());
	}

	@Test
	public void soundButtonFlipsSavesAndShowsTheSetting() {
		launch();
		Entity soundButton = ResourcesManager.getInstance().camera.getHUD().getChildByIndex(0);
		// Clears recorded plays so only sounds caused by this tap count.
		sounds().clearPlayed();
		tap(36, 36);
		assertFalse(ResourcesManager.getInstance().isPlaysound());
		assertFalse(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("sound", true));
		// Children 0 and 1 of the HUD's first child are the two faces of the sound button; after
		// the flip only child 1 shows.
		assertFalse(soundButton.getChildByIndex(0).isVisible());
		assertTrue(soundButton.getChildByIndex(1).isVisible());
		assertFalse(sounds().wasPathPlayed(SOUND_ON_SFX));

		// A second launch reads the setting saved by the first, so sound starts off here.
		launch();
		assertFalse(ResourcesManager.getInstance().isPlaysound());
		tap(36, 36);
		assertTrue(ResourcesManager.getInstance().isPlaysound());
		assertTrue(sounds().wasPathPlayed(SOUND_ON_SFX));
	}

	@Test
	public void bannerShowsOnlyWhileTheMenuShows() {
		launch();
		assertEquals(View.VISIBLE, activity.adView.getVisibility());
		tap(240, 360);
		assertEquals(View.INVISIBLE, activity.adView.getVisibility());
	}

	@Test
	public void backKeyOpensTheQuitDialogAndNoClosesIt() {
		launch();
		back();
		assertFalse(scene().getChildScene().isVisible());
		tap(360, 320);
		assertTrue(scene().getChildScene().isVisible());
		assertEquals("SCENE_MENU", sceneName());
	}

	@Test
	public void eachScreenShownAndTheLaunchAreTracked() {
		launch();
		tap(240, 360);
		idle(0.5);
		int menuViews = 0;
		boolean launchEvent = false;
		for (Map<String, String> hit : hits()) {
			// Counts screen-view hits naming the menu; exactly one is expected across the whole
			// visit.
			if ("appview".equals(hit.get("&t")) && "SCENE_MENU".equals(hit.get("&cd")))
				menuViews++;
			if ("launch".equals(hit.get("&el")) && "Activity".equals(hit.get("&ec")))
				launchEvent = true;
		}
		assertEquals(1, menuViews);
		assertTrue(launchEvent);
		// The newest hit names the world scene, so the move on is the last thing tracked.
		assertEquals("SCENE_WORLD", hits().get(hits().size() - 1).get("&cd"));
	}
}
