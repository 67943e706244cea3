/*
 * Lazily builds one analytics tracker on the first call and returns that same instance on every
 * later call. The method is synchronized, so concurrent first calls cannot create two trackers.
 */
package com.zalnolin.ecgheartaxis;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

public class AnalyticsApplication extends Application {

    private Tracker mTracker;

    synchronized public Tracker getDefaultTracker() {
        if (mTracker == null)
            mTracker = GoogleAnalytics.getInstance(this).newTracker("UA-00000000-0");
        return mTracker;
    }
}
