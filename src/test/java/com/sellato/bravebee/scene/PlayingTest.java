package com.sellato.bravebee.scene;

import com.sellato.bravebee.GameTest;
import com.sellato.bravebee.manager.GameStatusManager;
import com.sellato.bravebee.manager.ResourcesManager;
import com.sellato.bravebee.object.Player;

import java.util.List;

/**
 * Reaches the level picker and the levels by taps, and flies the bee.
 */
public abstract class PlayingTest extends GameTest {
	/** From the menu to a level, through world selection and the level picker. */
	protected void openLevel(int world, int index) {
		// The index must lie within LevelScene.levelsX and levelsY, which give each button's tap
		// point.
		GameStatusManager.unlockLevel(world, index);
		openPicker(world);
		tap(LevelScene.levelsX[index], LevelScene.levelsY[index]);
		idle(0.5);
	}

	/** From the menu to the level picker of a world, unlocked here. */
	protected void openPicker(int world) {
		GameStatusManager.unlockWorld(world);
		tap(240, 360);
		idle(0.5);
		// One right-arrow tap per world pages from world 0 to the one asked; start then opens its
		// picker.
		for (int i = 0; i < world; i++) {
			tap(450, 440);
			idle(0.5);
		}
		tap(420, 60);
		idle(0.5);
	}

	/** Taps every two thirds of a second, which keeps the bee at about the same height. */
	protected void fly(double seconds) {
		// The counter steps 0.65 while each round idles 0.55, so fly(2) taps four times: at 0,
		// 0.65, 1.3 and 1.95.
		for (double t = 0; t < seconds; t += 0.65) {
			tap(240, 600);
			idle(0.55);
		}
	}

	protected static Player player() {
		for (int i = 0; i < scene().getChildCount(); i++)
			if (scene().getChildByIndex(i) instanceof Player)
				return (Player) scene().getChildByIndex(i);
		throw new AssertionError("no player");
	}

	protected static List<String> hudTexts() {
		return texts(ResourcesManager.getInstance().camera.getHUD());
	}
}
