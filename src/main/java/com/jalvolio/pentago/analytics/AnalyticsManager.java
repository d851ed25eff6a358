/*
 * Keeps one lazily created hub that forwards each analytics callback, in list order, to every
 * tracker it holds, and keeps the device, player and attribution ids as static state. initialize
 * must run before the id methods, because it creates the DeviceIdStore they use. It chooses Logcat
 * output for debuggable builds, and Flurry plus Google Analytics otherwise. The device id is read
 * from the private file "i". When that file is missing, a backend registration task supplies the
 * id; when its checksum fails, a refresh task does. Both tasks write the result back later, so
 * getDeviceId returns "" until then.
 */
package com.jalvolio.pentago.analytics;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.jalvolio.pentago.PlayerPair;
import com.jalvolio.pentago.Winner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AnalyticsManager implements AnalyticsListener {

	private static AnalyticsManager instance;
	private static String playerId = "";

	static String deviceId = "";

	private static String attributionId = "";

	// list of active loggers
	private final List<AnalyticsListener> trackers = new ArrayList<AnalyticsListener>();

	/**
	 * Starts true so the constructor installs a LogcatTracker, which gives calls made before
	 * initialize somewhere to go; initialize recomputes it from the application flags.
	 */
	private boolean debuggable = true;
	DeviceIdStore idStore;

	private AnalyticsManager() {
		if (debuggable) {
			trackers.add(new LogcatTracker());
		}
	}

	public static AnalyticsManager getInstance() {
		if (instance == null) {
			instance = new AnalyticsManager();
		}
		return instance;
	}

	// get the data from the context and register
	public void initialize(Context context) {
		debuggable = (0 != (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE));
		idStore = new DeviceIdStore();
		attributionId = idStore.readAttributionId(context);
		// These loads run before the tracker list is cleared, so any exception they report reaches
		// the trackers already in place.
		loadDeviceId(context);
		loadPlayerId(context);

		//clean any previous state
		trackers.clear();

		if (debuggable) {
			trackers.add(new LogcatTracker());
		} else {
			trackers.add(new FlurryTracker(context));
			// getInstance builds the Google Analytics tracker only once, so a repeated initialize
			// does not call AnalyticsTrackers.initialize again, which would throw
			// IllegalStateException.
			trackers.add(GoogleAnalyticsTracker.getInstance(context));
		}
	}

	private void loadPlayerId(Context context) {
		if (idStore.fileExists("g", context))
			try {
				playerId = idStore.readStoredValue(context, "g");
			} catch (StoredIdException e) {
				// A read failure is only reported; playerId keeps its previous value.
				onException("Init", e, null);
			}
	}

	public void registerDevice(Context context) {
		new RegisterDeviceTask(this, context).execute();
	}

	public void loadDeviceId(Context context) {
		if (idStore.fileExists("i", context)) {
			try {
				deviceId = idStore.readStoredValue(context, "i");
			} catch (StoredIdException e) {
				// The exception carries whatever id was sliced out of the file, and the refresh
				// task sends it to ApiHolder.api.refresh.
				refreshDevice(context, e.getStoredValue());
			}
		} else {
			registerDevice(context);
		}
	}

	public void refreshDevice(Context context, String storedValue) {
		new RefreshDeviceTask(this, context, storedValue).execute();
	}

	public String getDeviceId() {
		return deviceId;
	}

	public String getAttributionId() {
		return attributionId;
	}

	public String getPlayerId() {
		return playerId;
	}

	public void savePlayerId(GoogleApiClient client, Context context) {
		// Needs initialize to have run, because idStore is used here; the id is written to file
		// "g" with a fresh salt and checksum.
		playerId = Games.Players.getCurrentPlayer(client).getPlayerId();
		idStore.writeStoredValue(playerId, "g", context);
	}

	@Override
	public void onException(String category, Exception e, Map params) {
		// Every fan-out method below loops the same way, so a tracker that throws stops delivery
		// to the trackers after it.
		for (AnalyticsListener tracker : trackers) {
			tracker.onException(category, e, params);
		}
	}

	@Override
	public void logValue(String category, String event, int value) {
		for (AnalyticsListener tracker : trackers) {
			tracker.logValue(category, event, value);
		}

	}

	@Override
	public void logEvent(String category, String action, Map params) {
		for (AnalyticsListener tracker : trackers) {
			tracker.logEvent(category, action, params);
		}
	}

	@Override
	public void onSessionStart(Activity context) {
		for (AnalyticsListener tracker : trackers) {
			tracker.onSessionStart(context);
		}
	}

	@Override
	public void onGameFinished(Winner result, PlayerPair players, int turns, long msTotal) {
		for (AnalyticsListener tracker : trackers) {
			tracker.onGameFinished(result, players, turns, msTotal);
		}
	}

	@Override
	public void onGameStarted(PlayerPair players) {
		for (AnalyticsListener tracker : trackers) {
			tracker.onGameStarted(players);
		}
	}

	@Override
	public void onGameResumed() {
		for (AnalyticsListener tracker : trackers) {
			tracker.onGameResumed();
		}

	}

	@Override
	public void onSessionEnd(Activity context) {
		for (AnalyticsListener tracker : trackers) {
			tracker.onSessionEnd(context);
		}
	}

}
