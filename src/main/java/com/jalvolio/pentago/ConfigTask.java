/*
 * Fetches the backend configuration off the UI thread, then back on the UI thread logs it and
 * loads an ad if it allows ads. The request carries the tracker's device, player and attribution
 * ids.
 */
package com.jalvolio.pentago;

import android.os.AsyncTask;

import com.jalvolio.pentago.analytics.AnalyticsManager;
import com.jalvolio.pentago.backend.mainApi.model.ConfigBean;

import java.io.IOException;

class ConfigTask extends AsyncTask<Void, Void, ConfigBean> {
	final MainActivity activity;
	ConfigTask(MainActivity activity)
	{
		this.activity = activity;
	}

	/**
	 * Runs on the background thread, where the blocking execute call belongs.
	 */
	protected ConfigBean fetchConfig(Void... arg0) {
		try{
		return ApiHolder.api.config(activity.tracker.getDeviceId())
			.setGoogleId(activity.tracker.getPlayerId())
			.setFacebookAttributionId(activity.tracker.getAttributionId())
			.execute();
		}
		catch(IOException e)
		{
			activity.tracker.onException("GetConfig", e, null);
			// A network failure falls back to a config with ads off, so onConfigLoaded still gets
			// a non-null config.
			return new ConfigBean().setDisplayAds(false);
		}
	}

	protected void onConfigLoaded(ConfigBean config)
	{
		AnalyticsManager.getInstance().logEvent("GetConfig", "get config from app engine display ads is -> " + config.getDisplayAds().toString(), null);

		if(config.getDisplayAds())
		{
			activity.loadAd();
		}
	}

	@Override
	protected ConfigBean doInBackground(Void... arg0) {
		return fetchConfig(arg0);
	}

	@Override
	protected void onPostExecute(ConfigBean result) {
		onConfigLoaded(result);
	}
}
