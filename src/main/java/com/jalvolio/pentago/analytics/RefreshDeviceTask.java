/*
 * Asks the backend off the main thread for a device id in exchange for a previously stored key.
 * Then, on the main thread, it stores the returned id in AnalyticsManager.deviceId and in file
 * "i".
 */
package com.jalvolio.pentago.analytics;

import android.content.Context;
import android.os.AsyncTask;

import com.jalvolio.pentago.ApiHolder;
import com.jalvolio.pentago.backend.mainApi.model.DeviceBean;

import java.io.IOException;

class RefreshDeviceTask extends AsyncTask<Void, Void, DeviceBean> {
	final AnalyticsManager manager;
	final Context context;
	final String deviceKey;

	RefreshDeviceTask(AnalyticsManager manager, Context context, String deviceKey) {
		this.manager = manager;
		this.context = context;
		this.deviceKey = deviceKey;
	}

	@Override
	protected DeviceBean doInBackground(Void... params) {
		return refreshInBackground(params);
	}

	@Override
	protected void onPostExecute(DeviceBean result) {
		handleRefresh(result);
	}

	/**
	 * An IOException is reported and yields null, which handleRefresh ignores, so the current
	 * deviceId stays unchanged.
	 */
	protected DeviceBean refreshInBackground(Void... params) {
		DeviceBean device = null;
		try {
			device = ApiHolder.api.refresh(deviceKey).execute();
		} catch (IOException e) {
			AnalyticsManager.getInstance().onException("RegisterDevice", e, null);
		}
		return device;
	}

	protected void handleRefresh(DeviceBean device) {
		if (device != null) {
			AnalyticsManager.deviceId = device.getDeviceId();
			manager.idStore.writeStoredValue(AnalyticsManager.deviceId, "i", context);
		}
	}
}
