/*
 * Keeps one process-wide registry that creates a Google Analytics Tracker for a target on first
 * request and returns the same object afterwards. Each entry point is synchronized, so the cache
 * is filled at most once per target.
 */
package com.jalvolio.pentago.analytics;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.jalvolio.pentago.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds one Google Analytics Tracker per target, created lazily. It must be set up once with
 * initialize.
 */
public final class AnalyticsTrackers {

	private final Context appContext; // Application context to create analytics tracker.
	private static AnalyticsTrackers instance;
	private final Map<TrackerTarget, Tracker> trackers = new HashMap<TrackerTarget, Tracker>();

	/**
	 * A second call throws, so callers must guard it, as GoogleAnalyticsTracker.getInstance does
	 * by building itself only once.
	 */
	public static synchronized void initialize(Context ctx) {
		if (instance != null) {
			throw new IllegalStateException("Extra call to initialize analytics trackers");
		}
		instance = new AnalyticsTrackers(ctx);
	}

	private AnalyticsTrackers(Context context) {
		appContext = context.getApplicationContext();
	}

	public static synchronized AnalyticsTrackers getInstance() {
		if (instance == null) {
			throw new IllegalStateException("Call initialize() before getInstance()");
		}
		return instance;
	}

	/**
	 * Only APP is handled: it is built from R.xml.app_tracker with advertising id collection
	 * turned on, and any other target throws IllegalArgumentException.
	 */
	public synchronized Tracker getTracker(TrackerTarget target) {
		if (!trackers.containsKey(target)) {
			switch (target) {
			case APP:
				Tracker t = GoogleAnalytics.getInstance(appContext).newTracker(R.xml.app_tracker);
				t.enableAdvertisingIdCollection(true);
				trackers.put(target, t);
				break;
			default:
				throw new IllegalArgumentException("Unhandled analytics target " + target);
			}
		}
		return trackers.get(target);
	}
}
