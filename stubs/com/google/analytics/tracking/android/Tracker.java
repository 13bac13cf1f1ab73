// Stand-in for Google Analytics v3's Tracker: keeps every hit it is sent.
package com.google.analytics.tracking.android;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Tracker {

	private final List<Map<String, String>> mHits = new ArrayList<Map<String, String>>();

	public void send(Map<String, String> params) {
		mHits.add(params);
	}

	public List<Map<String, String>> getHits() {
		return mHits;
	}
}
