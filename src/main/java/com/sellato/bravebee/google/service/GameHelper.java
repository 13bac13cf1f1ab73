package com.sellato.bravebee.google.service;

import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Play Games sign-in helper: owns the GoogleApiClient and tells its listener when sign-in succeeds.
 * setup must run before onStart, onStop or beginUserInitiatedSignIn.
 */
public class GameHelper {

	public interface GameHelperListener {
		void onSignInSucceeded();
	}

	private GoogleApiClient mGoogleApiClient = null;
	private GameHelperListener mListener = null;
	// Sign in automatically when the activity starts, unless turned off before setup.
	private boolean mConnectOnStart = true;

	public void setConnectOnStart(boolean connectOnStart) {
		mConnectOnStart = connectOnStart;
	}

	/**
	 * Replaces any earlier client. The listener hears of every successful connect, both the
	 * automatic one on start and any asked for by the player.
	 */
	public void setup(GameHelperListener listener) {
		mListener = listener;
		mGoogleApiClient = new GoogleApiClient(new GoogleApiClient.ConnectionCallbacks() {
			@Override
			public void onConnected(Bundle connectionHint) {
				mListener.onSignInSucceeded();
			}
		});
	}

	public void onStart() {
		if (mConnectOnStart) {
			mGoogleApiClient.connect();
		}
	}

	public void onStop() {
		// Disconnects even when connectOnStart is off.
		mGoogleApiClient.disconnect();
	}

	public boolean isSignedIn() {
		// False before setup, while the client is still null.
		return mGoogleApiClient != null && mGoogleApiClient.isConnected();
	}

	public GoogleApiClient getApiClient() {
		return mGoogleApiClient;
	}

	// Sign-in asked for by the player, e.g. a tap on the ranking button.
	public void beginUserInitiatedSignIn() {
		// Connects whether or not connectOnStart is set.
		mGoogleApiClient.connect();
	}
}
