/*
 * Defines the callbacks every analytics tracker receives: session start and end, game started,
 * finished and resumed, caught exceptions, and free-form events or numeric values tagged with a
 * category.
 */
package com.jalvolio.pentago.analytics;

import android.app.Activity;

import com.jalvolio.pentago.PlayerPair;
import com.jalvolio.pentago.Winner;

import java.util.Map;

public interface AnalyticsListener {

	void onSessionStart(Activity context);

	void onGameFinished(Winner result,PlayerPair players, int turns,long msTotal);

	void onGameStarted(PlayerPair players);

	void onException(String category,Exception e, Map params);

	void logValue(String category,String action, int value);

	void logEvent(String category,String action, Map params);

	void onGameResumed();

	void onSessionEnd(Activity context);
}
