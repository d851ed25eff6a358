/*
 * Runs one game and one exception through AnalyticsManager under Robolectric, once as a release
 * build and once as a debuggable one, and checks the captured log lines. In release, events and
 * the error should show up under the FlurryAgent and GoogleAnalytics tags and nothing under
 * Analytics. In debug, they should appear only under the Analytics tag and the exception's own
 * tag.
 */
package com.jalvolio.pentago;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import com.jalvolio.pentago.analytics.AnalyticsManager;
import com.jalvolio.pentago.analytics.DeviceIdStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

	/** Plays one game and reports one exception through AnalyticsManager; returns what was logged. */
	private static String playAndFail(boolean debuggable) throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// The flag is set or cleared explicitly on the shared ApplicationInfo, so each run sees
		// the build type it asks for whatever ran before.
		if (debuggable) {
			app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
		} else {
			app.getApplicationInfo().flags &= ~ApplicationInfo.FLAG_DEBUGGABLE;
		}
		new DeviceIdStore().writeStoredValue("device", "i", app); // a stored id: no registration call
		AnalyticsManager manager = AnalyticsManager.getInstance();
		manager.initialize(app);
		PlayerPair players = new PlayerPair(new ViewablePlayer(), new ComputerPlayer(2));
		manager.onGameStarted(players);
		manager.onGameFinished(Winner.SECOND, players, 12, 3000L);
		manager.onException("Test", new IllegalStateException("boom"), null);
		StringBuilder logs = new StringBuilder();
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			// Each entry starts with a newline, so the checks below can anchor on the start of a
			// line, either with ^ in multiline mode or with a search for "\nTag: ".
			logs.append('\n').append(item.tag).append(": ").append(item.msg);
		}
		return logs.toString();
	}

	private static void assertLogged(String logs, String lineStart) {
		// MULTILINE makes ^ match after every newline, so lineStart has to begin one log line and
		// cannot match in the middle of one.
		assertTrue(logs, Pattern.compile("^" + lineStart, Pattern.MULTILINE).matcher(logs).find());
	}

	@Test
	public void releaseBuildReachesBothTrackersDebugBuildOnlyLogcat() throws Exception {
		String logs = playAndFail(false);
		assertLogged(logs, "FlurryAgent: logEvent Game Started \\{.*ComputerLevel=2");
		assertLogged(logs, "FlurryAgent: logEvent Game Finished \\{.*Player2Type=Computer");
		assertLogged(logs, "FlurryAgent: onError Test  java.lang.IllegalStateException: boom");
		assertLogged(logs, "GoogleAnalytics: UA-00000000-0 hit \\{.*&ea=New");
		assertLogged(logs, "GoogleAnalytics: UA-00000000-0 hit \\{.*&ea=Finished");
		assertLogged(logs, "GoogleAnalytics: UA-00000000-0 hit \\{.*&exd=java.lang.IllegalStateException: boom");
		assertFalse(logs, logs.contains("\nAnalytics: "));

		// Clears the first run's log, so the debug checks cannot be satisfied or broken by
		// release-run lines.
		ShadowLog.reset();
		logs = playAndFail(true);
		assertTrue(logs, logs.contains("\nAnalytics: Game Started") && logs.contains("\nAnalytics: Game finished"));
		assertTrue(logs, logs.contains("\nTest: java.lang.IllegalStateException: boom"));
		assertFalse(logs, logs.contains("\nFlurryAgent: ") || logs.contains("\nGoogleAnalytics: "));
	}
}
