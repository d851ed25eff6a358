// Stand-in for Google Mobile Ads' AdView, which can't be had here: a TextView that shows "Ad" once an ad
// is asked for with loadAd.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AdView extends TextView {
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
		// Shows fixed text at once; the real AdView fetches an ad over the network.
		setText("Ad");
	}
}
