/*
 * Checks the world selection scene that a tap at (240, 360) opens from the menu: its world names
 * and pictures, paging the camera with the arrow items, leaving by the back item or key, and
 * opening the level picker for the world in view. Arrow taps wait half a second before the camera
 * position is read. Worlds are unlocked by writing to GameStatusManager, either before the scene
 * opens or while it shows.
 */
package com.sellato.bravebee.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.sellato.bravebee.GameTest;
import com.sellato.bravebee.manager.GameStatusManager;
import com.sellato.bravebee.manager.ResourcesManager;

import java.util.Arrays;

import org.junit.Test;

public class WorldSceneTest extends GameTest {
	/**
	 * Scene points of the arrow items; openPicker taps the same RIGHT point to page worlds.
	 */
	private static final float[] RIGHT = { 450, 440 };
	private static final float[] LEFT = { 30, 440 };

	private void openWorlds() {
		tap(240, 360);
		idle(0.5);
	}

	private void tapAndMove(float[] arrow) {
		tap(arrow[0], arrow[1]);
		idle(0.5);
	}

	private static float cameraX() {
		return ResourcesManager.getInstance().camera.getCenterX();
	}

	@Test
	public void worldsShowTheirLockedPictureUntilUnlocked() {
		launch();
		GameStatusManager.unlockWorld(2);
		openWorlds();
		assertTrue(texts(scene()).containsAll(Arrays.asList(WorldScene.worldName)));
		ResourcesManager resources = ResourcesManager.getInstance();
		// World i owns regions 2i and 2i+1. Worlds 0 and 2, the latter unlocked here, expect the
		// even ones (0, 4), while worlds 1 and 3 expect the odd, locked pictures (3, 7).
		assertSame(resources.world_scenes_region.getTextureRegion(0), WorldScene.worldSprite[0].getTextureRegion());
		assertSame(resources.world_scenes_region.getTextureRegion(3), WorldScene.worldSprite[1].getTextureRegion());
		assertSame(resources.world_scenes_region.getTextureRegion(4), WorldScene.worldSprite[2].getTextureRegion());
		assertSame(resources.world_scenes_region.getTextureRegion(7), WorldScene.worldSprite[3].getTextureRegion());
	}

	@Test
	public void arrowsPageTheViewAndAreDisabledAtTheirEnds() {
		launch();
		openWorlds();
		// Pages are 480 wide, so the centre goes 240, 720, 1200 and 1680, the fourth and last
		// page.
		assertEquals(240, cameraX(), 0.5);
		assertFalse(WorldScene.worldPager.isEnableLeft());
		// Left from the first page leaves the camera where it is.
		tapAndMove(LEFT);
		assertEquals(240, cameraX(), 0.5);

		tapAndMove(RIGHT);
		assertEquals(720, cameraX(), 0.5);
		assertTrue(WorldScene.worldPager.isEnableLeft());
		tapAndMove(RIGHT);
		tapAndMove(RIGHT);
		assertEquals(1680, cameraX(), 0.5);
		assertFalse(WorldScene.worldPager.isEnableRight());
		// Right from the last page likewise stays at 1680.
		tapAndMove(RIGHT);
		assertEquals(1680, cameraX(), 0.5);

		tapAndMove(LEFT);
		assertEquals(1200, cameraX(), 0.5);
		assertTrue(WorldScene.worldPager.isEnableRight());
		tapAndMove(LEFT);
		tapAndMove(LEFT);
		assertFalse(WorldScene.worldPager.isEnableLeft());
	}

	@Test
	public void backItemAndBackKeyReturnToTheMenu() {
		launch();
		openWorlds();
		tap(60, 60);
		idle(0.5);
		assertEquals("SCENE_MENU", sceneName());
		openWorlds();
		back();
		idle(0.5);
		assertEquals("SCENE_MENU", sceneName());
	}

	@Test
	public void startOpensTheWorldInViewOnlyWhenUnlocked() {
		launch();
		openWorlds();
		tapAndMove(RIGHT);
		// Start on world 1 while it is locked keeps the world scene; after unlockWorld(1) the same
		// tap opens the picker with world 1 selected.
		tap(420, 60);
		idle(0.5);
		assertEquals("SCENE_WORLD", sceneName());

		GameStatusManager.unlockWorld(1);
		tap(420, 60);
		idle(0.5);
		assertEquals("SCENE_LEVEL", sceneName());
		assertEquals(1, LevelScene.selectedWorld);
	}
}
