/*
 * Runs the game as an AndEngine activity that also shows two ad views and reports analytics hits.
 * The engine callbacks run in order: onCreateEngineOptions builds the 480x800 portrait camera,
 * onCreateResources hands the engine, activity and camera to ResourcesManager, onCreateScene
 * starts the splash scene, and onPopulateScene schedules a 2-second timer that switches to the
 * menu scene. onSetContentView stacks the render surface under a top banner and a medium rectangle
 * ad. Both ads stay hidden until setADVisible or setCenterADVisible shows them, and neither will
 * show them while ispremium is set. A successful sign-in opens the leaderboard only if
 * rankingClicked was set beforehand.
 */
package com.sellato.bravebee;

import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.games.Games;
import com.sellato.bravebee.google.service.GBaseGameActivity;
import com.sellato.bravebee.manager.ResourcesManager;
import com.sellato.bravebee.manager.SceneManager;

import java.io.IOException;

import org.andengine.engine.Engine;
import org.andengine.engine.LimitedFPSEngine;
import org.andengine.engine.camera.BoundCamera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.WakeLockOptions;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.util.FPSLogger;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.ui.IGameInterface;

/**
 * Relies on GBaseGameActivity's game helper for sign-in state and for the API client used by the
 * leaderboard intent.
 */
public class GameActivity extends GBaseGameActivity{

	// Ads 
	private static byte xa1 = 18;
	private static byte xa2 = 97;
	private String ADMOB_MID = "YOUR_ADMOB_BANNER_UNIT_ID";
	private String ADMOB_MID_M = "YOUR_ADMOB_RECTANGLE_UNIT_ID";
	/**
	 * Built once in onSetContentView and reused by every loadAd call on both views; it is null
	 * until then.
	 */
	AdRequest adRequest = null;
	/**
	 * Created in onSetContentView; the lifecycle methods below call them without null checks, so
	 * they depend on that method having run first.
	 */
	AdView adView, adCenterView;
	byte[] binarykey = new byte[]{/* KEY_BYTES */};

	/**
	 * Set in onCreateEngineOptions and later passed to ResourcesManager, so engine options must be
	 * built before resources are prepared.
	 */
	private BoundCamera camera;

	/**
	 * Read and cleared by onSignInSucceeded, so a single true value triggers at most one
	 * leaderboard open.
	 */
	public boolean rankingClicked;
	
	// Full Version info
	boolean ispremium = false;
	
	
	/**
	 * Connect-on-start is turned off on the helper before super.onCreate runs, so sign-in does not
	 * begin automatically with the activity.
	 */
	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		// Disable auto sign-in
		getGameHelper().setConnectOnStart(false);
		super.onCreate(pSavedInstanceState);
	}

	/**
	 * Resumes both ad views after the base resume, even if they are currently hidden; onPause
	 * pauses them again.
	 */
	@Override
	protected synchronized void onResume() {
		super.onResume();
		adCenterView.resume();
		adView.resume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		adCenterView.pause();
		adView.pause();
	}

	/**
	 * Starts the analytics activity session before sending the launch event; onStop mirrors this
	 * with a stop event.
	 */
	@Override
	protected void onStart(){
		super.onStart();
		EasyTracker.getInstance(this).activityStart(this);
		sendTrackerEvent("Activity","LU_EX", "launch", null);
	}

	@Override
	protected void onStop(){
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
		sendTrackerEvent("Activity","LU_EX", "stop", null);
	}
	
	/**
	 * Caps engine updates at 60 frames per second.
	 */
	@Override
	public Engine onCreateEngine(final EngineOptions pEngineOptions) {
		return new LimitedFPSEngine(pEngineOptions, 60);
	}

	/**
	 * The camera covers 480 by 800 world units in fixed portrait, and FillResolutionPolicy
	 * stretches that area to the whole screen. The stretch can change the aspect ratio on devices
	 * whose screens are not 3:5. Music and sound are enabled, multisampling is requested and the
	 * screen is kept on.
	 */
	@Override
	public EngineOptions onCreateEngineOptions() {
		camera = new BraveBeeCamera(0, 0, 480, 800);
		EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED, new FillResolutionPolicy(), camera);
		engineOptions.getAudioOptions().setNeedsMusic(true).setNeedsSound(true);
		engineOptions.getRenderOptions().getConfigChooserOptions().setRequestedMultiSampling(true);
		engineOptions.setWakeLockOptions(WakeLockOptions.SCREEN_ON);
		return engineOptions;
	}

	/**
	 * Back is forwarded to the scene SceneManager reports as current. Returning false for every
	 * key leaves each event unhandled by this method.
	 */
	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			SceneManager.getInstance().getCurrentScene().onBackKeyPressed();
		}
		return false;
	}
	/**
	 * ResourcesManager gets the engine, this activity, the camera and the vertex buffer manager
	 * before the callback lets the engine move on to scene creation.
	 */
	@Override
	public void onCreateResources(IGameInterface.OnCreateResourcesCallback pOnCreateResourcesCallback) throws IOException {
		ResourcesManager.prepareManager(mEngine, this, camera, getVertexBufferObjectManager());
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	@Override
	public void onCreateScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback) throws IOException {
		// FPSLogger runs on every engine update to log the frame rate.
		mEngine.registerUpdateHandler(new FPSLogger());
		// This method never calls the callback itself; SceneManager receives it along with the
		// splash scene request.
		SceneManager.getInstance().createSplashScene(pOnCreateSceneCallback);
	}

	@Override
	public void onPopulateScene(Scene pScene, IGameInterface.OnPopulateSceneCallback pOnPopulateSceneCallback) throws IOException {
		// The handler unregisters itself before building the menu scene, so it runs only once and
		// the splash scene stays up for about 2 seconds.
		mEngine.registerUpdateHandler(new TimerHandler(2f, new ITimerCallback() {
			public void onTimePassed(final TimerHandler pTimerHandler) {
				mEngine.unregisterUpdateHandler(pTimerHandler);
				SceneManager.getInstance().createMenuScene();
			}
		}));

		// Signalled immediately; the switch to the menu comes later from the timer.
		pOnPopulateSceneCallback.onPopulateSceneFinished();

	}

	/**
	 * The leaderboard work is posted to the UI thread. The flag is cleared right away on the
	 * calling thread, and the runnable never reads it.
	 */
	@Override
	public void onSignInSucceeded() {
		if(rankingClicked){
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// Sign-in is checked again because the runnable runs later; when signed out, a
					// toast is shown instead of the leaderboard.
					if(getGameHelper().isSignedIn()) {
						startActivityForResult(Games.Leaderboards.getLeaderboardIntent(getGameHelper().getApiClient(),
								getString(R.string.leaderboard_ranking)), 0);
					}else{
						Toast.makeText(GameActivity.this, "Coming soon!",Toast.LENGTH_LONG).show();
					}
				}
			});
			rankingClicked = false;
		}
	}

	/**
	 * Ad views are destroyed after the base teardown, then System.exit ends the process.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		adView.destroy();
		adCenterView.destroy();
		System.exit(0);
	}

	/**
	 * Replaces the content view with a FrameLayout. Children are added in the order surface,
	 * banner, rectangle, so the ads draw above the game.
	 */
	@Override
	protected void onSetContentView() {
		final FrameLayout frameLayout = new FrameLayout(this);
		final FrameLayout.LayoutParams frameLayoutLayoutParams = new FrameLayout.LayoutParams(
			FrameLayout.LayoutParams.FILL_PARENT,
			FrameLayout.LayoutParams.FILL_PARENT);

		adView = new AdView(this);
		adView.setAdUnitId(ADMOB_MID);
		adView.setAdSize(AdSize.BANNER);
		adView.refreshDrawableState();
		adView.setVisibility(View.VISIBLE);

		adCenterView = new AdView(this);
		adCenterView.setAdUnitId(ADMOB_MID_M);
		adCenterView.setAdSize(AdSize.MEDIUM_RECTANGLE);
		adCenterView.refreshDrawableState();
		adCenterView.setVisibility(View.VISIBLE);

		// One request is shared by both views; the emulator is registered as a test device for it.
		adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();

		// Each banner ad event is sent to analytics under category ADS; the rectangle uses ADSC so
		// the two views can be told apart.
		adView.setAdListener(new AdListener(){

			@Override
			public void onAdClosed() {
				sendTrackerEvent("ADS","ADSTATUS", "onAdClosed", null);
				super.onAdClosed();
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				sendTrackerEvent("ADS","ADSTATUS", "onAdFailedToLoad", null);
				super.onAdFailedToLoad(errorCode);
			}

			@Override
			public void onAdLoaded() {
				sendTrackerEvent("ADS","ADSTATUS", "onAdLoaded", null);
				super.onAdLoaded();
			}

			@Override
			public void onAdOpened() {
				sendTrackerEvent("ADS","ADSTATUS", "onAdOpened", null);
				super.onAdOpened();
			}

		});

		adCenterView.setAdListener(new AdListener(){

			@Override
			public void onAdClosed() {
				sendTrackerEvent("ADSC","ADSTATUS", "onAdClosed", null);
				super.onAdClosed();
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				sendTrackerEvent("ADSC","ADSTATUS", "onAdFailedToLoad", null);
				super.onAdFailedToLoad(errorCode);
			}

			@Override
			public void onAdLoaded() {
				sendTrackerEvent("ADSC","ADSTATUS", "onAdLoaded", null);
				super.onAdLoaded();
			}

			@Override
			public void onAdOpened() {
				sendTrackerEvent("ADSC","ADSTATUS", "onAdOpened", null);
				super.onAdOpened();
			}

		});

		final FrameLayout.LayoutParams adViewLayoutParams = new FrameLayout.LayoutParams(
			FrameLayout.LayoutParams.WRAP_CONTENT,
			FrameLayout.LayoutParams.WRAP_CONTENT,
			Gravity.TOP | Gravity.CENTER_HORIZONTAL);

		// Uses the same top, horizontally centred gravity as the banner, so both ads sit in the
		// same top area.
		final FrameLayout.LayoutParams adCenterViewLayoutParams = new FrameLayout.LayoutParams(
			FrameLayout.LayoutParams.WRAP_CONTENT,
			FrameLayout.LayoutParams.WRAP_CONTENT,
			Gravity.TOP | Gravity.CENTER_HORIZONTAL);

		// This override builds the surface view itself, and setRenderer ties it to mEngine and
		// this activity.
		this.mRenderSurfaceView = new RenderSurfaceView(this);
		this.mRenderSurfaceView.setRenderer(this.mEngine, this);

		// The base class's surface layout params are cast to MarginLayoutParams and copied into
		// FrameLayout params.
		final FrameLayout.LayoutParams surfaceViewLayoutParams = new FrameLayout.LayoutParams((ViewGroup.MarginLayoutParams) GBaseGameActivity.createSurfaceViewLayoutParams());

		frameLayout.addView(this.mRenderSurfaceView, surfaceViewLayoutParams);
		frameLayout.addView(adView, adViewLayoutParams);
		frameLayout.addView(adCenterView,adCenterViewLayoutParams);

		// Both ads request content while paused and invisible, so an ad may already be loaded when
		// the show methods first reveal them.
		adView.pause();
		adView.setVisibility(View.INVISIBLE);
		adView.loadAd(adRequest);
		
		adCenterView.loadAd(adRequest);
		adCenterView.pause();
		adCenterView.setVisibility(View.INVISIBLE);

		this.setContentView(frameLayout, frameLayoutLayoutParams);
	}

	/**
	 * Safe to call off the UI thread because the view changes are posted with runOnUiThread. It
	 * shows the banner only when flag is true and ispremium is false; any other case hides and
	 * pauses it. Each show also loads a fresh ad with the shared request.
	 */
	public void setADVisible(boolean flag){
		if(flag && !ispremium){
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					adView.setVisibility(View.VISIBLE);
					adView.refreshDrawableState();
					adView.resume();
					adView.loadAd(adRequest);
				}
			});
		} else {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					adView.setVisibility(View.INVISIBLE);
					adView.refreshDrawableState();
					adView.pause();
				}
			});
		}
	}

	/**
	 * Follows the same rule as setADVisible for the rectangle; for example, flag true with
	 * ispremium true still hides it.
	 */
	public void setCenterADVisible(boolean flag){
		if(flag && !ispremium){
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					adCenterView.setVisibility(View.VISIBLE);
					adCenterView.refreshDrawableState();
					adCenterView.resume();
					adCenterView.loadAd(adRequest);
				}
			});
		} else {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					adCenterView.setVisibility(View.INVISIBLE);
					adCenterView.refreshDrawableState();
					adCenterView.pause();
				}
			});
		}
	}

	public void sendTrackerEvent(String category, String action, String label, Long value){
		// MapBuilder.createEvent().build() returns a Map of event fields and values
		// that are set and sent with the hit.
		EasyTracker.getInstance(this).send(MapBuilder.createEvent(category, action, label, value).build());
	}

	public void sendTrackerView(String screenName){
		// "&cd" is the screen name field
		EasyTracker.getInstance(this).send(MapBuilder.createAppView().set("&cd", screenName).build());
	}

	/**
	 * Builds and sends an event hit from the same four fields as sendTrackerEvent.
	 */
	public void sendTrackerException(String category, String action, String label, Long value){
		EasyTracker.getInstance(this).send(MapBuilder.createEvent(category, action, label, value).build());
	}

	
	
}
