// Stand-in for Google Analytics' Tracker, which can't be had here: logs each hit it is sent to logcat
// with the tag "GoogleAnalytics".
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class Tracker {
	private static final String TAG = "GoogleAnalytics";
	private final String trackingId;

	Tracker(String trackingId) {
		this.trackingId = trackingId;
	}

	public void enableAdvertisingIdCollection(boolean enabled) {
		Log.i(TAG, trackingId + " enableAdvertisingIdCollection " + enabled);
	}

	public void enableAutoActivityTracking(boolean enabled) {
		Log.i(TAG, trackingId + " enableAutoActivityTracking " + enabled);
	}

	public void setUseSecure(boolean useSecure) {
		Log.i(TAG, trackingId + " setUseSecure " + useSecure);
	}

	public void send(Map<String, String> hit) {
		// Only logged; real Trackers dispatch hits to Analytics.
		Log.i(TAG, trackingId + " hit " + hit);
	}
}
