// Stand-in for Google Analytics' HitBuilders, which can't be had here: builds event and exception hits
// as maps of Measurement Protocol parameters, for Tracker.send.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {
	public static class EventBuilder {
		private final Map<String, String> hit = new HashMap<String, String>();

		public EventBuilder() {
			hit.put("&t", "event");
		}

		public EventBuilder setCategory(String category) {
			hit.put("&ec", category);
			return this;
		}

		public EventBuilder setAction(String action) {
			hit.put("&ea", action);
			return this;
		}

		public EventBuilder setCustomDimension(int index, String dimension) {
			hit.put("&cd" + index, dimension);
			return this;
		}

		public EventBuilder setValue(long value) {
			hit.put("&ev", Long.toString(value));
			return this;
		}

		public Map<String, String> build() {
			return new HashMap<String, String>(hit);
		}
	}

	public static class ExceptionBuilder {
		private final Map<String, String> hit = new HashMap<String, String>();

		public ExceptionBuilder() {
			hit.put("&t", "exception");
		}

		public ExceptionBuilder setDescription(String description) {
			hit.put("&exd", description);
			return this;
		}

		/**
		 * This stub stores a null paramName with no check, unlike the library's HitBuilder.set,
		 * which skips it and logs a warning.
		 */
		public ExceptionBuilder set(String paramName, String paramValue) {
			hit.put(paramName, paramValue);
			return this;
		}

		public Map<String, String> build() {
			return new HashMap<String, String>(hit);
		}
	}
}
