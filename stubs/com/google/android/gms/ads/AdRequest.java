// Stand-in for Google Mobile Ads' AdRequest, which can't be had here: the request AdView.loadAd is given.
package com.google.android.gms.ads;

public class AdRequest {
	public static class Builder {
		/**
		 * Drops the agent, which Google's builder keeps for the request.
		 */
		public Builder setRequestAgent(String requestAgent) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
