/*
 * MainActivity hands each of these events to ActivityCallbacks, and MainActivityTest expects every
 * subscribed observer to get each one in subscription order.
 */
package com.rensanex.common;

import android.app.Activity;
import android.content.Intent;

/**
 * Receives the activity lifecycle events that ActivityCallbacks relays.
 */
public interface IActivityObserver
{
    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onCreate(Activity activity);

    void onDestroy(Activity activity);

    void onPause(Activity activity);

    void onResume(Activity activity);

    void onStart(Activity activity);

    void onStop(Activity activity);
}
