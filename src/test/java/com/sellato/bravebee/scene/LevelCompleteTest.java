/*
 * Plays levels to their exit and checks the completion window. The window stops the bee, sits at
 * the camera's centre, hides the HUD and lights the saved stars. Replay, next and the
 * world-completed scene are exercised. Star bands are checked by forcing the score and the number
 * of fruits, then calling levelComplete directly.
 */
package com.sellato.bravebee.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;
import com.sellato.bravebee.extras.LevelCompleteWindow;
import com.sellato.bravebee.manager.GameStatusManager;
import com.sellato.bravebee.manager.ResourcesManager;

import java.lang.reflect.Field;
import java.util.Map;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.extension.physics.box2d.FixedStepPhysicsWorld;
import org.junit.Test;

public class LevelCompleteTest extends PlayingTest {
	/** Keeps the bee at the fruits' height until it reaches the exit. */
	private void flyToTheExit() {
		tap(240, 600);
		// 420 is just above the start height of 416, so a jump is given whenever the bee sinks
		// below where it began; otherwise time runs on in small steps.
		while (window() == null) {
			if (player().getY() < 420)
				tap(240, 600);
			else
				idle(0.05);
		}
	}

	private static LevelCompleteWindow window() {
		// Searches only the game scene's direct children; returns null until the window is
		// attached.
		for (int i = 0; i < scene().getChildCount(); i++)
			if (scene().getChildByIndex(i) instanceof LevelCompleteWindow)
				return (LevelCompleteWindow) scene().getChildByIndex(i);
		return null;
	}

	private static int litStars(LevelCompleteWindow window) {
		int lit = 0;
		// The window's first three children are the star sprites; tile 0 means lit, as on the
		// level buttons.
		for (int i = 0; i < 3; i++)
			if (((TiledSprite) window.getChildByIndex(i)).getCurrentTileIndex() == 0)
				lit++;
		return lit;
	}

	private void next() {
		tap(390, 300);
		idle(0.5);
	}

	@Test
	public void reachingTheExitStopsTheBeeAndShowsTheWindowWithSavedStars() {
		launch();
		openLevel(1, 4);
		flyToTheExit();
		float x = player().getX();
		// The bee must not move during the half second after the window shows.
		idle(0.5);
		assertEquals(x, player().getX(), 0.01);
		LevelCompleteWindow window = window();
		// The window sits at the camera's current centre x and at y 400, the middle of the
		// 800-high view.
		assertEquals(ResourcesManager.getInstance().camera.getCenterX(), window.getX(), 0.01);
		assertEquals(400, window.getY(), 0.01);
		assertFalse(ResourcesManager.getInstance().camera.getHUD().isVisible());
		assertTrue(hudTexts().contains("Fruit : 3 /3"));
		assertEquals(3, litStars(window));
		// All 3 fruits give 3 stars, saved for world 1 level 4.
		assertEquals(3, GameStatusManager.getLevelStars(1, 4));
	}

	@Test
	public void replayReloadsTheLevelAndDisposesTheOldPhysicsWorld() throws Exception {
		launch();
		openLevel(0, 0);
		flyToTheExit();
		Entity game = scene();
		final boolean[] disposed = { false };
		// Swaps the scene's physics world by reflection for one that records dispose, so the
		// replay can be seen to release it.
		Field physicsWorld = GameScene.class.getDeclaredField("physicsWorld");
		physicsWorld.setAccessible(true);
		physicsWorld.set(game, new FixedStepPhysicsWorld(60, new Vector2(0, -30), false) {
			@Override
			public void dispose() {
				disposed[0] = true;
				super.dispose();
			}
		});
		tap(90, 300);
		idle(0.5);
		assertEquals("SCENE_GAME", sceneName());
		assertNotSame(game, scene());
		assertTrue(disposed[0]);
		// mlevel is static and still holds level 0 after the reload.
		assertEquals(0, GameScene.mlevel);
		assertEquals(2, GameStatusManager.getTryCount(0));
	}

	@Test
	public void nextTracksTheTriesUnlocksAndOpensTheNextLevel() {
		launch();
		openLevel(0, 0);
		flyToTheExit();
		next();
		Map<String, String> complete = lastEvent("LEVEL_COMPLETE");
		assertEquals("Level - 0", complete.get("&el"));
		// The event value is the try count, 1 on a first completion.
		assertEquals("1", complete.get("&ev"));
		assertTrue(GameStatusManager.isLevelUnlocked(0, 1));
		assertEquals("SCENE_GAME", sceneName());
		assertEquals(1, GameScene.mlevel);
	}

	@Test
	public void nextOnAWorldsLastLevelUnlocksTheNextWorldAndShowsWorldCompleted() {
		launch();
		openLevel(0, 29);
		flyToTheExit();
		next();
		assertTrue(GameStatusManager.isWorldUnlocked(1));
		assertTrue(scene() instanceof WorldCompletedScene);
		assertTrue(texts(scene()).contains("is coming soon"));
		Entity completed = scene();
		back();
		// Back leaves the world-completed scene in place.
		assertSame(completed, scene());
		tap(420, 60);
		idle(0.5);
		assertEquals("SCENE_MENU", sceneName());
		// Leaving that scene unloads its static texture atlas.
		assertFalse(WorldCompletedScene.gameTextureAtlas.isLoadedToHardware());
	}

	@Test
	public void nextOnTheLastWorldsLastLevelShowsWorldCompleted() {
		launch();
		openLevel(3, 29);
		flyToTheExit();
		next();
		assertTrue(scene() instanceof WorldCompletedScene);
	}

	private void completeWith(GameScene game, int fruits, int outOf) throws Exception {
		// Fills coins with outOf null entries so only the list's size sets the total, then sets
		// score by reflection and runs levelComplete as if the exit were reached.
		GameScene.coins.clear();
		for (int i = 0; i < outOf; i++)
			GameScene.coins.add(null);
		Field score = GameScene.class.getDeclaredField("score");
		score.setAccessible(true);
		score.setInt(game, fruits);
		game.levelComplete();
	}

	@Test
	public void starBandsRiseOnlyAndAreSavedUnderTheLevelsIndex() throws Exception {
		launch();
		openLevel(2, 5);
		GameScene game = (GameScene) scene();
		// Pairs of fruits out of 100 and the stars expected: below 50 gives 1, 50 to 89 gives 2,
		// 90 and up gives 3; stars are reset before each pair so each band is measured alone.
		int[][] bands = { { 49, 1 }, { 50, 2 }, { 89, 2 }, { 90, 3 } };
		for (int[] band : bands) {
			GameStatusManager.setLevelStars(2, 5, 0);
			completeWith(game, band[0], 100);
			assertEquals(band[1], GameStatusManager.getLevelStars(2, 5));
			assertEquals(band[1], litStars(window()));
		}
		// A worse result after 3 stars keeps the saved 3, since stars only rise.
		completeWith(game, 0, 100);
		assertEquals(3, GameStatusManager.getLevelStars(2, 5));
		// Another level number in world 2 has no stars, so the 3 were saved for level 5 alone.
		assertEquals(0, GameStatusManager.getLevelStars(2, 2005 - 2));

		GameStatusManager.setLevelStars(0, 29, 2);
		// The highest score is 100 per saved star: 3 at world 2 level 5 plus 2 here give 500.
		assertEquals(100 * (3 + 2), GameStatusManager.getHighestScore());
	}
}
