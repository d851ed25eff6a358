/*
 * Writes analytics callbacks to Logcat for debug builds. Game events log fixed messages under the
 * "Analytics" tag, events and values log under their category as the tag, and exceptions log their
 * stack trace at error level. Session callbacks do nothing.
 */
package com.jalvolio.pentago.analytics;

import android.app.Activity;
import android.util.Log;

import com.jalvolio.pentago.PlayerPair;
import com.jalvolio.pentago.Winner;

import java.util.Map;

public class LogcatTracker implements AnalyticsListener {

	/**
	 * Appends each entry as "key : value, ", so {"level": 3} adds "level : 3, "; keys must be
	 * Strings and values non-null.
	 */
	private void appendMap(Map params, StringBuilder sb) {
		for (Object o : params.keySet()) {
			String key = (String) o;
			Object obj = params.get(key);

			String value = "";
			if (obj instanceof Integer) {
				value = Integer.toString(((Integer) obj).intValue());
			} else {
				value = obj.toString();
			}
			sb.append(key + " : " + value + ", ");
		}
	}

	@Override
	public void onSessionStart(Activity context) {
	}

	@Override
	public void onGameFinished(Winner winner, PlayerPair players, int turn, long totalTime) {
		Log.i("Analytics", "Game finished");
	}

	@Override
	public void onGameStarted(PlayerPair players) {
		Log.i("Analytics", "Game Started");
	}

	@Override
	public void onException(String category,Exception e, Map params) {
		// Parameters, when present, follow the stack trace in braces, for example "{level : 3,
		// }".
		String report = Log.getStackTraceString(e);
		StringBuilder sb = new StringBuilder("");
		if (params != null) {
			appendMap(params, sb);
			Log.e(category, report + " {" + sb.toString() + " }");
		} else {
			Log.e(category, report);
		}
	}

	@Override
	public void logValue(String category,String event, int value) {
		Log.i(category,event + " ->" + Integer.toString(value));
	}

	@Override
	public void logEvent(String category,String action, Map params) {
		StringBuilder sb = new StringBuilder("");
		if (params != null) {
			appendMap(params, sb);
			Log.i(category,action + " {" + sb.toString() + " }");
		} else {
			Log.i(category,action);
		}
	}

	@Override
	public void onGameResumed() {
		Log.i("Analytics", "Game resume");
	}

	@Override
	public void onSessionEnd(Activity context) {
	}

}
