// Stand-in for Google Analytics v3's MapBuilder: builds a hit's field map (&t, &ec, &ea, &el, &ev, and fields set by name).
package com.google.analytics.tracking.android;

import java.util.HashMap;
import java.util.Map;

public class MapBuilder {

	private final Map<String, String> mFields = new HashMap<String, String>();

	private MapBuilder() {
	}

	public static MapBuilder createEvent(String category, String action, String label, Long value) {
		MapBuilder builder = new MapBuilder();
		builder.set("&t", "event");
		builder.set("&ec", category);
		builder.set("&ea", action);
		builder.set("&el", label);
		if (value != null) {
			builder.set("&ev", value.toString());
		}
		return builder;
	}

	public static MapBuilder createAppView() {
		return new MapBuilder().set("&t", "appview");
	}

	public MapBuilder set(String name, String value) {
		mFields.put(name, value);
		return this;
	}

	public Map<String, String> build() {
		return new HashMap<String, String>(mFields);
	}
}
