/*
 * Registers this device with the backend off the main thread. On the main thread it then stores
 * the returned id in AnalyticsManager.deviceId and in the private file "i" with a fresh salt.
 */
package com.jalvolio.pentago.analytics;

import android.content.Context;
import android.os.AsyncTask;

import com.jalvolio.pentago.ApiHolder;
import com.jalvolio.pentago.backend.mainApi.model.DeviceBean;

import java.io.IOException;

class RegisterDeviceTask extends AsyncTask<Void, Void, DeviceBean> {
	final AnalyticsManager manager;
	final Context context;

	RegisterDeviceTask(AnalyticsManager manager, Context context) {
		this.manager = manager;
		this.context = context;
	}

	@Override
	protected DeviceBean doInBackground(Void... params) {
		return registerInBackground(params);
	}

	@Override
	protected void onPostExecute(DeviceBean result) {
		handleRegistration(result);
	}

	/**
	 * An IOException is reported under "RegisterDevice" and yields null, so no id is stored and
	 * deviceId stays as it was.
	 */
	protected DeviceBean registerInBackground(Void... params) {
		DeviceBean device = null;
		try {
			device = ApiHolder.api.register().execute();
		} catch (IOException e) {
			AnalyticsManager.getInstance().onException("RegisterDevice", e, null);
		}
		return device;
	}

	protected void handleRegistration(DeviceBean device) {
		if (device != null) {
			AnalyticsManager.deviceId = device.getDeviceId();
			manager.idStore.writeStoredValue(AnalyticsManager.deviceId, "i", context);
		}
	}
}
