package com.sellato.bravebee.google.service;

import android.os.Bundle;

import org.andengine.ui.activity.BaseGameActivity;

/**
 * AndEngine game activity with Play Games sign-in; the helper follows the activity's start and stop.
 */
public abstract class GBaseGameActivity extends BaseGameActivity implements GameHelper.GameHelperListener {

	protected GameHelper mHelper = null;

	// Created on first use, so a subclass can configure it before super.onCreate.
	public GameHelper getGameHelper() {
		if (mHelper == null) {
			mHelper = new GameHelper();
		}
		return mHelper;
	}

	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		// Set up after super.onCreate, so the helper has its client before onStart tries to
		// connect it.
		getGameHelper().setup(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Runs after the activity has started, so sign-in begins only once the activity is
		// visible.
		getGameHelper().onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
		// The helper disconnects after the activity has stopped.
		getGameHelper().onStop();
	}
}
