package com.sellato.bravebee;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sellato.bravebee.manager.SceneManager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the game in its host, Robolectric, lets three seconds pass and prints the scene showing.
 * Run it with: mvn -q test -Dtest=StartGame
 */
@RunWith(RobolectricTestRunner.class)
public class StartGame {
	@Test
	public void start() {
		Robolectric.buildActivity(GameActivity.class).setup();
		// Three seconds cover the splash and the menu build, so the name printed is that of the
		// menu.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		System.out.println(SceneManager.getInstance().getCurrentScene().getSceneTypeName());
	}
}
