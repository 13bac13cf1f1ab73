package com.sellato.bravebee;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.analytics.tracking.android.EasyTracker;
import com.sellato.bravebee.base.BaseScene;
import com.sellato.bravebee.manager.ResourcesManager;
import com.sellato.bravebee.manager.SceneManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.andengine.entity.Entity;
import org.andengine.entity.text.Text;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSoundPool;

/**
 * Plays the game as a person would: launches GameActivity, lets the main looper's clock run, taps
 * the render surface at points of the 480x800 camera view (y up) and presses the back key.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
	protected GameActivity activity;

	/** Launches the game and waits until the main menu shows. */
	protected void launch() {
		// Hits are cleared at each launch, so hits() holds only this game's events.
		EasyTracker.getInstance(RuntimeEnvironment.getApplication()).getHits().clear();
		activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		// Three seconds cover the splash and the build of the menu.
		idle(3);
	}

	protected static void idle(double seconds) {
		// Only the main looper's clock advances. Seconds are truncated to whole milliseconds.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	protected static BaseScene scene() {
		return SceneManager.getInstance().getCurrentScene();
	}

	protected static String sceneName() {
		return scene().getSceneTypeName();
	}

	protected View surface() {
		// The content view's first child holds the render surface as its own first child.
		ViewGroup frame = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		return frame.getChildAt(0);
	}

	/** A tap (down, then up) at a point of the camera's view; then a tenth of a second passes. */
	protected void tap(float x, float y) {
		View surface = surface();
		float px = x / 480 * surface.getWidth();
		// Camera y points up and screen y points down, so y 800 maps to the top row. On a 480x800
		// surface, tap(36, 36) lands at pixel (36, 764).
		float py = (1 - y / 800) * surface.getHeight();
		long now = SystemClock.uptimeMillis();
		// Down and up share one timestamp, so the tap has no hold time.
		surface.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, px, py, 0));
		surface.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, px, py, 0));
		idle(0.1);
	}

	protected void back() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		idle(0.1);
	}

	/** Every text shown under an entity, its children's included. */
	protected static List<String> texts(Entity entity) {
		List<String> texts = new ArrayList<String>();
		if (entity instanceof Text)
			texts.add(((Text) entity).getText().toString());
		for (int i = 0; i < entity.getChildCount(); i++)
			texts.addAll(texts(entity.getChildByIndex(i)));
		return texts;
	}

	protected int centerAdVisibility() {
		return activity.adCenterView.getVisibility();
	}

	protected List<Map<String, String>> hits() {
		return EasyTracker.getInstance(activity).getHits();
	}

	/** The last event hit sent with this action. */
	protected Map<String, String> lastEvent(String action) {
		Map<String, String> last = null;
		for (Map<String, String> hit : hits())
			if (action.equals(hit.get("&ea")))
				last = hit;
		// Null when no hit has that action. When several do, the latest one wins.
		return last;
	}

	protected ShadowSoundPool sounds() {
		return shadowOf(ResourcesManager.getInstance().activity.getSoundManager().getSoundPool());
	}
}
