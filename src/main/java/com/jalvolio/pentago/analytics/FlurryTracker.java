/*
 * Sends analytics callbacks to Flurry. Sessions map to Flurry sessions, and game events become
 * named events whose parameters are turned into string maps. Exceptions go both to Flurry's error
 * report and to a logged event carrying the stack trace.
 */
package com.jalvolio.pentago.analytics;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.flurry.android.FlurryAgent;
import com.jalvolio.pentago.PlayerPair;
import com.jalvolio.pentago.Winner;

import java.util.HashMap;
import java.util.Map;

public class FlurryTracker implements AnalyticsListener {
	/**
	 * Turns off Flurry's own logging before init, which takes the Context and an API key.
	 */
	public FlurryTracker(Context c) {
		FlurryAgent.setLogEnabled(false);
		FlurryAgent.init(c, "YOUR_FLURRY_API_KEY");
	}

	/**
	 * Keys must be Strings and values non-null; each value ends up as its toString text, so
	 * Integer 7 and Long 7L both become "7".
	 */
	private HashMap<String, String> convertToStrings(Map params) {
		HashMap<String, String> stringVersion = new HashMap<String, String>(params.size());
		for (Object o : params.keySet()) {
			String key = (String) o;
			Object obj = params.get(key);

			String value = "";
			if (obj instanceof Integer) {
				value = Integer.toString(((Integer) obj).intValue());
			}
			if (obj instanceof Long) {
				value = Long.toString(((Long) obj).longValue());
			} else {
				value = obj.toString();
			}
			stringVersion.put(key, value);
		}
		return stringVersion;
	}

	@Override
	public void onSessionStart(Activity context) {
		FlurryAgent.onStartSession(context);
	}

	@Override
	public void onGameFinished(Winner winner, PlayerPair players, int turn, long totalTime) {
		Map<Object, Object> params = new HashMap<Object, Object>();
		DeviceIdStore.putPlayerTypes(params, players);
		params.put("Winner", winner.toString());
		params.put("Turn", turn);
		params.put("TotalTime", totalTime);
		FlurryAgent.logEvent("Game Finished", convertToStrings(params));

	}

	@Override
	public void onGameStarted(PlayerPair players) {
		HashMap<Object, Object> params = new HashMap<Object, Object>();
		DeviceIdStore.putPlayerTypes(params, players);
		FlurryAgent.logEvent("Game Started", convertToStrings(params));
	}

	@Override
	public void onException(String category, Exception e, Map params) {
		if (params == null) {
			params = new HashMap<Object, Object>();
		}
		params.put("Error", "True");
		params.put("category", category);
		FlurryAgent.onError(category, "", e);
		logEvent(category, Log.getStackTraceString(e), params);
	}

	@Override
	public void logValue(String category, String event, int value) {
		Map params = new HashMap();
		params.put("value", Integer.toString(value));
		FlurryAgent.logEvent(event, params);
	}

	@Override
	public void logEvent(String category, String action, Map params) {
		if (params == null) {
			FlurryAgent.logEvent(category + " , " + action);
		} else {
			params.put("category", category);
			FlurryAgent.logEvent(action, convertToStrings(params));
		}
	}

	@Override
	public void onGameResumed() {
		FlurryAgent.logEvent("Game Resume");
	}

	@Override
	public void onSessionEnd(Activity context) {
		FlurryAgent.onEndSession(context);

	}

}
