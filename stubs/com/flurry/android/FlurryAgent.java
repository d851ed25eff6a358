// Stand-in for the Flurry Analytics SDK, which can't be had here (no served version has init): the static
// calls FlurryTracker makes, each logged to logcat with the tag "FlurryAgent".
package com.flurry.android;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public final class FlurryAgent {
	private static final String TAG = "FlurryAgent";

	public static void setLogEnabled(boolean logEnabled) {
		Log.i(TAG, "setLogEnabled " + logEnabled);
	}

	/**
	 * Logs only; the real init sets up reporting to Flurry's servers.
	 */
	public static void init(Context context, String apiKey) {
		Log.i(TAG, "init " + apiKey);
	}

	public static void onStartSession(Context context) {
		Log.i(TAG, "onStartSession " + context.getClass().getName());
	}

	public static void onEndSession(Context context) {
		Log.i(TAG, "onEndSession " + context.getClass().getName());
	}

	public static void logEvent(String eventId) {
		Log.i(TAG, "logEvent " + eventId);
	}

	public static void logEvent(String eventId, Map<String, String> parameters) {
		Log.i(TAG, "logEvent " + eventId + " " + parameters);
	}

	public static void onError(String errorId, String message, Throwable exception) {
		Log.i(TAG, "onError " + errorId + " " + message + " " + Log.getStackTraceString(exception));
	}
}
