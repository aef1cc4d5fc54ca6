/*
 * Gives IActivityObserver empty start and stop handlers, so a subclass must implement only the
 * other five callbacks.
 */
package com.rensanex.common;

import android.app.Activity;

/**
 * An observer that ignores onStart and onStop, which no ads listener handles.
 */
public abstract class ActivityObserver implements IActivityObserver
{
    @Override
    public void onStart(Activity activity)
    {
    }

    @Override
    public void onStop(Activity activity)
    {
    }
}
