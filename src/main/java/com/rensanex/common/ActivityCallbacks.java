/*
 * Relays Android activity lifecycle events and activity results to every subscribed observer, in
 * the order they subscribed. The host activity has to call the matching method here from each of
 * its own callbacks. Subscribing from inside an observer callback while a dispatch is running
 * makes the for-each loop throw ConcurrentModificationException.
 */
package com.rensanex.common;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

public class ActivityCallbacks
{
    private ArrayList<IActivityObserver> observers;

    public ActivityCallbacks()
    {
        observers = new ArrayList<IActivityObserver>();
    }

    /**
     * Every observer receives every result unchanged, so each one must ignore request codes it did
     * not start.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        for (IActivityObserver observer : observers)
        {
            observer.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void onCreate(Activity activity)
    {
        for (IActivityObserver observer : observers)
        {
            observer.onCreate(activity);
        }
    }

    public void onDestroy(Activity activity)
    {
        for (IActivityObserver observer : observers)
        {
            observer.onDestroy(activity);
        }
    }

    public void onPause(Activity activity)
    {
        for (IActivityObserver observer : observers)
        {
            observer.onPause(activity);
        }
    }

    public void onResume(Activity activity)
    {
        for (IActivityObserver observer : observers)
        {
            observer.onResume(activity);
        }
    }

    public void onStart(Activity activity)
    {
        for (IActivityObserver observer : observers)
        {
            observer.onStart(activity);
        }
    }

    public void onStop(Activity activity)
    {
        for (IActivityObserver observer : observers)
        {
            observer.onStop(activity);
        }
    }

    /**
     * There is no null or duplicate check, so an observer added twice receives each event twice.
     */
    public void subscribe(IActivityObserver observer)
    {
        observers.add(observer);
    }
}
