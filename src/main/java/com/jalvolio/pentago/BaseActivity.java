/*
 * Reports each visible activity session to the shared analytics tracker.
 */
package com.jalvolio.pentago;

import android.support.v4.app.FragmentActivity;

import com.jalvolio.pentago.analytics.AnalyticsManager;

public class BaseActivity extends FragmentActivity {
	protected final AnalyticsManager tracker = AnalyticsManager.getInstance();
	  
    @Override 
    protected void onStart() { 
        super.onStart(); 
        // Session start is reported after super.onStart and session end before super.onStop, so
        // tracking brackets the visible period.
        tracker.onSessionStart(this); 
    } 
  
    @Override 
    protected void onStop() { 
    	tracker.onSessionEnd(this); 
        super.onStop(); 
    }
}
