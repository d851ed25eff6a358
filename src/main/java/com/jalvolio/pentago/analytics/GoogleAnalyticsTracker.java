package com.jalvolio.pentago.analytics;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.jalvolio.pentago.ComputerPlayer;
import com.jalvolio.pentago.Player;
import com.jalvolio.pentago.PlayerPair;
import com.jalvolio.pentago.PlayerType;
import com.jalvolio.pentago.Winner;

import java.util.Map;

/**
 * Sends events to Google Analytics through the APP tracker from AnalyticsTrackers.
 */
public class GoogleAnalyticsTracker implements AnalyticsListener {

	private static GoogleAnalyticsTracker instance = null;
	private final Tracker tracker;

	private GoogleAnalyticsTracker(Context context) {
		AnalyticsTrackers.initialize(context);

		tracker = AnalyticsTrackers.getInstance().getTracker(TrackerTarget.APP);

		// Enable automatic Activity measurement.
		tracker.enableAutoActivityTracking(true);

		// Only allow secure connection for reporting.
		tracker.setUseSecure(true);
	}

	/**
	 * Creates the instance at most once, so initialize is not called a second time when
	 * initialize() runs again.
	 */
	public static AnalyticsListener getInstance(Context context) {
		if (instance == null) {
			instance = new GoogleAnalyticsTracker(context);
		}
		return instance;
	}


	/**
	 * The player must be a ComputerPlayer, or the cast throws.
	 */
	private String getComputerLevel(Player player){
		return DeviceIdStore.intToString(((ComputerPlayer) player).getLevel());
	}


	@Override
	public void onSessionStart(Activity context) {

	}

	@Override
	public void onGameFinished(Winner winner, PlayerPair players, int turn, long totalTime) {
		String key = players.first.getType().toString()+" - "+players.second.getType().toString();
		HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder()
						.setCategory("Game")
						.setAction("Finished")
						.setCustomDimension(1, key);

		// The event value is the Winner's ordinal, so reordering the Winner constants changes what
		// gets reported.
		builder.setValue(winner.ordinal());
		// Only one level fits in dimension 2. When both players are computers, the first player's
		// level wins.
		if(players.first.getType() == PlayerType.Computer){
			builder.setCustomDimension(2, getComputerLevel(players.first));
		}else if (players.second.getType()== PlayerType.Computer){
			builder.setCustomDimension(2, getComputerLevel(players.second));
		}

		try {
			tracker.send(builder.build());
		} catch (Exception e) {}
	}

	@Override
	public void onGameStarted(PlayerPair players) {
		try {
			tracker.send(new HitBuilders.EventBuilder()
							.setCategory("Game")
							.setAction("New")
							.setCustomDimension(1, players.first.getType().toString())
							.setCustomDimension(2, players.second.getType().toString())
							.build()
			);
		} catch (Exception e) {}
	}

	@Override
	public void onException(String category,Exception e, Map params) {
		try {
			HitBuilders.ExceptionBuilder builder = new HitBuilders.ExceptionBuilder()
							.setDescription(Log.getStackTraceString(e))
							.set("category", category);
			tracker.send(builder.build());
		}catch (Exception e1){}
	}

	@Override
	public void logValue(String category,String action, int value) {
		try {
			HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder()
							// The category is the general name for the object that you are interacting with.
							.setCategory(category)
									// The action is the type of interaction you had with the object.
							.setAction(action)
							.setValue(value); // Provide a value associated with the event
			tracker.send(builder.build());
		}catch (Exception e1){}
	}

	@Override
	public void logEvent(String category,String action, Map params) {
		try {
			HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder()
							// The category is the general name for the object that you are interacting with.
							.setCategory(category)
									// The action is the type of interaction you had with the object.
							.setAction(action);
			tracker.send(builder.build());
		}catch (Exception ignored){}
	}

	@Override
	public void onGameResumed() {
		// This is the only send here that is not wrapped in a try, so a failure reaches the
		// caller.
		tracker.send(new HitBuilders.EventBuilder()
				.setCategory("Game")
				.setAction("Resumed")
				.build());
	}

	@Override
	public void onSessionEnd(Activity context) {

	}

}
