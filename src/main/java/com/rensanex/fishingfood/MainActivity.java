/*
 * Holds one instance of each ad listener and of the analytics hub for the life of the activity,
 * and fans every lifecycle event out to the listeners through one ActivityCallbacks. Events that
 * bring the activity up are relayed after the super call, and events that take it down are relayed
 * before it. Observers therefore run after the activity has finished each step up and before it
 * finishes each step down.
 */
package com.rensanex.fishingfood;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.rensanex.common.ActivityCallbacks;
import com.rensanex.common.JavaAnalytics;

/**
 * The game's activity. The native game reaches the fields below and calls each listener's init
 * after onCreate; the activity only subscribes the listeners and relays its lifecycle to them.
 */
public class MainActivity extends Activity {
    public final ActivityCallbacks activityCallbacks = new ActivityCallbacks();
    /**
     * This is not an observer; reporters are added to it directly, as the tests do.
     */
    public final JavaAnalytics javaAnalytics = new JavaAnalytics();
    public final com.rensanex.applovin.AdsListener appLovinAds = new com.rensanex.applovin.AdsListener();
    public final com.rensanex.audiencenetwork.AdsListener audienceNetworkAds = new com.rensanex.audiencenetwork.AdsListener();
    public final com.rensanex.ironsource.AdsListener ironSourceAds = new com.rensanex.ironsource.AdsListener();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The listeners are subscribed before the onCreate relay so that they see it, and this
        // order is the order in which they get every event.
        activityCallbacks.subscribe(appLovinAds);
        activityCallbacks.subscribe(audienceNetworkAds);
        activityCallbacks.subscribe(ironSourceAds);
        activityCallbacks.onCreate(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        activityCallbacks.onStart(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        activityCallbacks.onResume(this);
    }

    @Override
    protected void onPause() {
        activityCallbacks.onPause(this);
        super.onPause();
    }

    @Override
    protected void onStop() {
        activityCallbacks.onStop(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        activityCallbacks.onDestroy(this);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        activityCallbacks.onActivityResult(requestCode, resultCode, data);
    }
}
