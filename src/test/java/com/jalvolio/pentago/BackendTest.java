/*
 * Starts MainActivity under Robolectric against BackendStub and checks the device-id and config
 * calls it makes. A first start registers and stores the returned id, and a second start asks for
 * config with that id and shows "Ad". A stored value that fails its check is sent to refresh
 * instead, and with no server the config failure is logged and no ad text appears. startAndGetAd
 * waits for the activity's background work by queuing a runnable behind it on the serial executor
 * and then idling the main looper.
 */
package com.jalvolio.pentago;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.AsyncTask;
import android.os.Looper;
import android.widget.TextView;

import com.jalvolio.pentago.analytics.AnalyticsManager;
import com.jalvolio.pentago.analytics.DeviceIdStore;
import com.jalvolio.pentago.backend.BackendStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.FileOutputStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Runs against BackendStub on the port that surefire's pentago.api.root names. */
@RunWith(RobolectricTestRunner.class)
public class BackendTest {
	static final String API = "/_ah/api/mainApi/v1/";
	final Application app = RuntimeEnvironment.getApplication();
	boolean serverUp;

	static class Release implements Runnable {
		final CountDownLatch latch = new CountDownLatch(1);

		@Override
		public void run() {
			latch.countDown();
		}
	}

	/** Starts MainActivity and waits until its AsyncTasks (serial) and their onPostExecute have run. */
	static String startAndGetAd() throws Exception {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		Release release = new Release();
		// SERIAL_EXECUTOR runs tasks one at a time in submission order, so Release runs only after
		// every task the activity has already queued; the await gives up after 10 seconds.
		AsyncTask.SERIAL_EXECUTOR.execute(release);
		assertTrue(release.latch.await(10, TimeUnit.SECONDS));
		// onPostExecute is posted to the main thread, so the main looper is idled to run it before
		// the ad text is read.
		shadowOf(Looper.getMainLooper()).idle();
		return ((TextView) activity.findViewById(R.id.adView)).getText().toString();
	}

	void startServer() throws Exception {
		BackendStub.start(18089, true);
		serverUp = true;
	}

	@After
	public void stopServer() {
		if (serverUp) {
			BackendStub.stop();
		}
	}

	/** Whether the stand-in answered a call starting with this (other runs may use the port too). */
	static boolean answered(String callStart) {
		// Matches by prefix, because each recorded entry also carries the reply after the "->".
		for (String call : BackendStub.requests) {
			if (call.startsWith(callStart)) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void firstStartRegistersSecondAsksConfigWithThatIdAndLoadsAd() throws Exception {
		startServer();
		startAndGetAd();
		String id = AnalyticsManager.getInstance().getDeviceId();
		// The id that AnalyticsManager ends up with must be the one the register reply carried.
		assertTrue(answered("POST " + API + "register -> {\"deviceId\":\"" + id + "\"}"));
		// The same id must also be saved in file "i", which lets the second start skip
		// registration.
		assertEquals(id, new DeviceIdStore().readStoredValue(app, "i"));

		assertEquals("Ad", startAndGetAd());
		assertEquals(id, AnalyticsManager.getInstance().getDeviceId());
		// The "?" requires query parameters after the id, so the config request must carry its
		// query values.
		assertTrue(BackendStub.requests.toString(), answered("GET " + API + "config/" + id + "?"));
	}

	@Test
	public void storedIdWithWrongChecksumIsRefreshed() throws Exception {
		startServer();
		FileOutputStream file = app.openFileOutput("i", 0);
		// This stored value fails its check; the app must send the id part it reads to refresh and
		// then save the id the server returns.
		file.write("abcdeold-id0123456789ABCDEF0123456789ABCDEF\n".getBytes());
		file.close();
		startAndGetAd();
		String id = AnalyticsManager.getInstance().getDeviceId();
		assertTrue(answered("POST " + API + "refresh/old-id -> {\"deviceId\":\"" + id + "\"}"));
		assertEquals(id, new DeviceIdStore().readStoredValue(app, "i"));

		// too short to hold a salt and a checksum, as after a cut-off write
		file = app.openFileOutput("i", 0);
		file.write("abcdeold\n".getBytes());
		file.close();
		startAndGetAd();
		id = AnalyticsManager.getInstance().getDeviceId();
		// Nothing usable is read from the short file, so refresh is called with an empty path
		// value.
		assertTrue(answered("POST " + API + "refresh/ -> {\"deviceId\":\"" + id + "\"}"));
	}

	@Test
	public void serverDownReportsIOExceptionAndLoadsNoAd() throws Exception {
		// No stub is started here, so the config call cannot connect and the ad view keeps its
		// empty text.
		assertEquals("", startAndGetAd());
		boolean reported = false;
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			// Passes when an entry names GetConfig in its tag or message and the message mentions
			// java.net.ConnectException.
			reported |= (item.tag + item.msg).contains("GetConfig") && item.msg.contains("java.net.ConnectException");
		}
		assertTrue(reported);
	}
}
