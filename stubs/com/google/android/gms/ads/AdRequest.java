// Stand-in for the AdMob SDK's AdRequest: an empty request built by its Builder, and the network error code.
package com.google.android.gms.ads;

public class AdRequest {

	public static final int ERROR_CODE_NETWORK_ERROR = 2;
	public static final String DEVICE_ID_EMULATOR = "emulator";

	private AdRequest() {
	}

	public static class Builder {

		/**
		 * The id is dropped; the SDK's builder records it as a test device.
		 */
		public Builder addTestDevice(String deviceId) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
