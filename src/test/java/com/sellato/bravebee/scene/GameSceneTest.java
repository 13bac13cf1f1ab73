/*
 * Plays a level through its main paths. It covers opening through the loading scene, the bee
 * holding still until the first tap, flying and collecting a fruit. It also covers dying on the
 * floor or ceiling, the delay before the game-over items accept taps, pausing with back, the HUD
 * sound button and a map that cannot be read.
 */
package com.sellato.bravebee.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.sellato.bravebee.manager.GameStatusManager;
import com.sellato.bravebee.manager.ResourcesManager;

import java.util.Map;

import org.andengine.engine.camera.BoundCamera;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.ParallaxBackground;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.batch.SpriteGroup;
import org.junit.Test;

public class GameSceneTest extends PlayingTest {
	private static BoundCamera camera() {
		return ResourcesManager.getInstance().camera;
	}

	/** One tap, then the bee falls to the floor; a second after, the game-over items show. */
	private void die() {
		tap(240, 600);
		idle(2.5);
	}

	@Test
	public void openingALevelShowsLoadingThenTheMap() {
		launch();
		// Unlocks level index 4 of world 1 before the picker opens, so its button is available to
		// tap.
		GameStatusManager.unlockLevel(1, 4);
		openPicker(1);
		tap(LevelScene.levelsX[4], LevelScene.levelsY[4]);
		// Right after the tap the loading scene shows; the game scene is built only when the 0.1 s
		// timer in SceneManager.load fires, hence the idle below.
		assertEquals("SCENE_LOADING", sceneName());
		assertTrue(texts(scene()).contains("Loading..."));
		assertTrue(((AnimatedSprite) scene().getChildByIndex(0)).isAnimationRunning());

		idle(0.5);
		assertEquals("SCENE_GAME", sceneName());
		assertTrue(hudTexts().contains("Fruit : 0/3"));
		// Level index 4 shows as "Level 5", and its try count is kept under 1004, world 1 times
		// 1000 plus index 4; the event label uses the same number.
		assertTrue(hudTexts().contains("Level 5"));
		assertEquals(1, GameStatusManager.getTryCount(1004));
		Map<String, String> level = lastEvent("LEVEL");
		assertEquals("LEVEL", level.get("&ea"));
		assertEquals("Level - 1004", level.get("&el"));
		assertEquals(1, ((ParallaxBackground) scene().getBackground()).getParallaxEntities().size());
		// The last child is a sprite group of the level's three fruits, matching the 0/3 in the
		// HUD.
		assertEquals(3, scene().getChildByIndex(scene().getChildCount() - 1).getChildCount());
		assertTrue(scene().getChildByIndex(scene().getChildCount() - 1) instanceof SpriteGroup);
		assertEquals(100, player().getX(), 0.5);
		assertEquals(416, player().getY(), 0.5);
		assertEquals(240, camera().getCenterX(), 0.5);
		assertEquals(400, camera().getCenterY(), 0.5);
	}

	@Test
	public void theBeeHoldsStillUntilTheFirstTapThenFliesRightAndJumps() {
		launch();
		openLevel(0, 0);
		// A full second with no tap must leave the bee in place, because its gravity scale stays 0
		// until Player.start.
		idle(1);
		assertEquals(100, player().getX(), 0.5);
		assertEquals(416, player().getY(), 0.5);

		tap(240, 600);
		idle(0.2);
		// The level title leaves the HUD once play has started.
		assertFalse(hudTexts().contains("Level 1"));
		assertTrue(player().getY() > 416);
		assertTrue(player().getX() > 100);
		fly(2);
		assertTrue(player().getX() > 400);
		// The camera centre follows the bee's x within a pixel, because the bee is the chase
		// entity.
		assertEquals(player().getX(), camera().getCenterX(), 1);
		assertFalse(player().isDie());
	}

	@Test
	public void flyingThroughAFruitCountsItOnce() {
		launch();
		openLevel(0, 0);
		fly(3.5);
		assertTrue(hudTexts().contains("Fruit : 1 /3"));
		// The passed fruit is hidden inside the sprite group rather than removed from it.
		assertFalse(scene().getChildByIndex(scene().getChildCount() - 1).getChildByIndex(0).isVisible());
		assertFalse(player().isDie());
	}

	@Test
	public void touchingTheFloorEndsTheRun() {
		launch();
		openLevel(0, 0);
		sounds().clearPlayed();
		die();
		assertTrue(player().isDie());
		// Tiles 4 and up are the hit animation that Player.setHitted runs.
		assertTrue(player().getCurrentTileIndex() >= 4);
		assertTrue(sounds().wasPathPlayed("sfx/die.wav"));
		assertTrue(texts(scene()).contains("Game Over!"));
		assertEquals(View.VISIBLE, centerAdVisibility());
		assertTrue(scene().getChildScene().getChildByIndex(0).isVisible());
	}

	@Test
	public void touchingTheCeilingEndsTheRunToo() {
		launch();
		openLevel(0, 0);
		// Up to 30 taps keep the bee climbing until it hits the ceiling; the loop stops as soon as
		// it has died.
		for (int i = 0; i < 30 && !player().isDie(); i++)
			tap(240, 600);
		assertTrue(player().isDie());
		// A y above 600 shows the death came near the top, not on the floor.
		assertTrue(player().getY() > 600);
	}

	@Test
	public void gameOverItemsTakeNoTapBeforeTheyShowThenTryAgainReloads() {
		launch();
		openLevel(0, 0);
		tap(240, 600);
		Entity game = scene();
		// Polls in small steps so the tap below comes right after death, before the game-over
		// items accept taps.
		while (!player().isDie())
			idle(0.05);
		tap(140, 140);
		idle(0.5);
		// The same scene remains, so the early tap at the try-again point was ignored.
		assertSame(game, scene());

		idle(1);
		tap(140, 140);
		idle(0.5);
		assertEquals("SCENE_GAME", sceneName());
		assertNotSame(game, scene());
		// The reload counts a second try for level 0 of world 0.
		assertEquals(2, GameStatusManager.getTryCount(0));
	}

	@Test
	public void quitAfterGameOverReturnsToTheMenu() {
		launch();
		openLevel(0, 0);
		die();
		tap(340, 140);
		idle(0.5);
		assertEquals("SCENE_MENU", sceneName());
		assertEquals(View.INVISIBLE, centerAdVisibility());
	}

	@Test
	public void backKeyPausesTheBeeNoResumesAndYesQuits() {
		launch();
		openLevel(0, 0);
		fly(1);
		back();
		// The position is read after back has paused the bee; it must not change during the next
		// second.
		float x = player().getX();
		float y = player().getY();
		assertEquals(View.VISIBLE, centerAdVisibility());
		idle(1);
		assertEquals(x, player().getX(), 0.01);
		assertEquals(y, player().getY(), 0.01);

		tap(360, 320);
		assertEquals(View.INVISIBLE, centerAdVisibility());
		idle(0.2);
		// After the No point is tapped, the bee moves right again from where it paused.
		assertTrue(player().getX() > x);

		back();
		// The Yes point leaves the level; the idle lets the loading timer bring up the menu.
		tap(120, 320);
		idle(0.5);
		assertEquals("SCENE_MENU", sceneName());
	}

	@Test
	public void backKeyDoesNothingOnceTheBeeHasDied() {
		launch();
		openLevel(0, 0);
		die();
		// Back after death must add nothing to the scene, and the centre ad stays shown.
		int children = scene().getChildCount();
		back();
		assertEquals(children, scene().getChildCount());
		assertEquals(View.VISIBLE, centerAdVisibility());
	}

	@Test
	public void hudSoundButtonTogglesTheSound() {
		launch();
		openLevel(0, 0);
		tap(36, 36);
		assertFalse(ResourcesManager.getInstance().isPlaysound());
		// The tap on the sound button must not start the run, so the bee is still at its start x.
		assertEquals(100, player().getX(), 0.5);
		tap(36, 36);
		assertTrue(ResourcesManager.getInstance().isPlaysound());
	}

	@Test
	public void aMapThatCannotBeReadStopsTheLevel() {
		launch();
		openLevel(0, 0);
		// An id with no map makes loadLevel throw a NullPointerException.
		assertThrows(NullPointerException.class, () -> new GameScene().loadLevel(999));
	}
}
