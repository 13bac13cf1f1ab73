/*
 * Checks the level picker: its world title, thirty level buttons of which those past the unlocked
 * level are disabled, and stars lit to match saved progress. It also checks that an enabled button
 * passes through the loading scene into the game, and that the back item and back key lead out.
 * Each test calls launch, writes progress into GameStatusManager, then reaches the picker through
 * openPicker.
 */
package com.sellato.bravebee.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sellato.bravebee.manager.GameStatusManager;
import com.sellato.bravebee.object.LevelButtonSprite;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.sprite.TiledSprite;
import org.junit.Test;

public class LevelSceneTest extends PlayingTest {
	/**
	 * Keeps only direct children that are LevelButtonSprites, in attach order; the tests read
	 * index i as level i.
	 */
	private static List<LevelButtonSprite> buttons() {
		List<LevelButtonSprite> buttons = new ArrayList<LevelButtonSprite>();
		for (int i = 0; i < scene().getChildCount(); i++)
			if (scene().getChildByIndex(i) instanceof LevelButtonSprite)
				buttons.add((LevelButtonSprite) scene().getChildByIndex(i));
		return buttons;
	}

	/**
	 * A child showing tile 0 counts as a lit star; every child is cast to TiledSprite.
	 */
	private static int litStars(LevelButtonSprite button) {
		int lit = 0;
		for (int i = 0; i < button.getChildCount(); i++)
			if (((TiledSprite) button.getChildByIndex(i)).getCurrentTileIndex() == 0)
				lit++;
		return lit;
	}

	@Test
	public void pickerShowsTheWorldsLevelsUnlocksAndStars() {
		launch();
		GameStatusManager.unlockLevel(1, 1);
		GameStatusManager.setLevelStars(1, 0, 2);
		GameStatusManager.setLevelStars(1, 1, 3);
		openPicker(1);

		assertTrue(texts(scene()).contains("The Ice Mountain"));
		List<LevelButtonSprite> buttons = buttons();
		assertEquals(30, buttons.size());
		assertTrue(buttons.get(0).isEnabled());
		assertTrue(buttons.get(1).isEnabled());
		assertFalse(buttons.get(2).isEnabled());
		assertEquals(2, litStars(buttons.get(0)));
		assertEquals(3, litStars(buttons.get(1)));
		assertEquals(0, litStars(buttons.get(2)));
	}

	@Test
	public void anEnabledButtonLoadsItsLevelAndADisabledOneDoesNothing() {
		launch();
		GameStatusManager.unlockLevel(2, 4);
		openPicker(2);

		// This tap is expected to hit a disabled button, since the picker stays up after it.
		tap(314, 650);
		idle(0.5);
		assertEquals("SCENE_LEVEL", sceneName());

		// The loading scene is checked before any idle, so the switch must happen within the tap;
		// the game scene follows only after time passes.
		tap(402, 650);
		assertEquals("SCENE_LOADING", sceneName());
		idle(0.5);
		assertEquals("SCENE_GAME", sceneName());
		assertEquals(2004, GameScene.mlevel);
	}

	@Test
	public void backButtonReturnsToWorldsAndBackKeyToTheMenu() {
		launch();
		openPicker(0);
		tap(60, 60);
		idle(0.5);
		assertEquals("SCENE_WORLD", sceneName());

		// This is the start point openPicker taps, so the picker reopens; the back key is then
		// pressed from the picker and must reach the menu, not the world scene.
		tap(420, 60);
		idle(0.5);
		back();
		idle(0.5);
		assertEquals("SCENE_MENU", sceneName());
	}
}
