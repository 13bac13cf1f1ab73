// Stand-in for Google Play services' GoogleApiClient: with no account server, it connects when asked and tells its callbacks.
package com.google.android.gms.common.api;

import android.os.Bundle;

public class GoogleApiClient {

	public interface ConnectionCallbacks {
		void onConnected(Bundle connectionHint);
	}

	private final ConnectionCallbacks mCallbacks;
	private boolean mConnected;

	public GoogleApiClient(ConnectionCallbacks callbacks) {
		mCallbacks = callbacks;
	}

	public void connect() {
		if (mConnected) {
			return;
		}
		mConnected = true;
		// Called at once inside connect; Play services calls back later.
		mCallbacks.onConnected(null);
	}

	public void disconnect() {
		mConnected = false;
	}

	public boolean isConnected() {
		return mConnected;
	}
}
