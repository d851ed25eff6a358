// Stand-in for the Flurry Analytics SDK, which can't be had here: the static calls FlurryTracker makes,
// under the SDK's obfuscated names, each logged to logcat with the tag "FlurryAgent".
package com.flurry.android;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public final class FlurryAgent {
	private static final String TAG = "FlurryAgent";

	/** setLogEnabled */
	public static void a(boolean logEnabled) {
		Log.i(TAG, "setLogEnabled " + logEnabled);
	}

	/** init */
	public static void a(Context context, String apiKey) {
		Log.i(TAG, "init " + apiKey);
	}

	/** onStartSession */
	public static void a(Context context) {
		Log.i(TAG, "onStartSession " + context.getClass().getName());
	}

	/** onEndSession */
	public static void b(Context context) {
		Log.i(TAG, "onEndSession " + context.getClass().getName());
	}

	/** logEvent */
	public static void a(String eventId) {
		Log.i(TAG, "logEvent " + eventId);
	}

	/** logEvent with parameters */
	public static void a(String eventId, Map<String, String> parameters) {
		Log.i(TAG, "logEvent " + eventId + " " + parameters);
	}

	/** onError */
	public static void a(String errorId, String message, Throwable exception) {
		Log.i(TAG, "onError " + errorId + " " + message + " " + Log.getStackTraceString(exception));
	}
}
