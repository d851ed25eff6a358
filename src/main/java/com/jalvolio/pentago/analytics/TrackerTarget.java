package com.jalvolio.pentago.analytics;

/**
 * Each value needs a matching case in AnalyticsTrackers.getTracker.
 */
public enum TrackerTarget {
    // Google Analytics configuration for App.
    APP,
}
