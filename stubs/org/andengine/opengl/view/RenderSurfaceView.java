// Stand-in for AndEngine's RenderSurfaceView: while resumed it posts a frame to the main looper every 1/60 s; the first frame creates the game.
package org.andengine.opengl.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import org.andengine.engine.Engine;
import org.andengine.opengl.util.GLState;

public class RenderSurfaceView extends View implements Runnable {
	private static final long FRAME_MILLISECONDS = 1000 / 60;

	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private Engine mEngine;
	private IRendererListener mRendererListener;
	private boolean mSurfaceCreated;
	private boolean mRunning;
	private long mLastFrameMilliseconds;

	public RenderSurfaceView(final Context pContext) {
		super(pContext);
	}

	public void setRenderer(final Engine pEngine, final IRendererListener pRendererListener) {
		mEngine = pEngine;
		mRendererListener = pRendererListener;
		setOnTouchListener(pEngine);
	}

	public void onResume() {
		if (!mRunning) {
			mRunning = true;
			mLastFrameMilliseconds = SystemClock.uptimeMillis();
			mHandler.postDelayed(this, FRAME_MILLISECONDS);
		}
	}

	public void onPause() {
		mRunning = false;
		mHandler.removeCallbacks(this);
	}

	@Override
	public void run() {
		// Called once per view here; a GLSurfaceView calls it again whenever its GL context is
		// recreated.
		if (!mSurfaceCreated) {
			mSurfaceCreated = true;
			mRendererListener.onSurfaceCreated(new GLState());
		}
		final long now = SystemClock.uptimeMillis();
		mEngine.onUpdate((now - mLastFrameMilliseconds) * 1000000L);
		mLastFrameMilliseconds = now;
		if (mRunning) {
			mHandler.postDelayed(this, FRAME_MILLISECONDS);
		}
	}
}
