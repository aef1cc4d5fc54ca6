/*
 * Gives each test a MainActivity already created, started and resumed with a deep-link intent, and
 * an empty call record. The SDK stubs post their callbacks to the main looper, so nothing reaches
 * the record until a test calls idle.
 */
package com.rensanex.fishingfood;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.rensanex.game.ShadowVideoAdsJNI;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/**
 * Launches MainActivity with a deep link, as Android does, and plays the native game's part.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AdsTestBase {
    static final String DEEP_LINK = "fishingfood://level/7";
    ActivityController<MainActivity> controller;
    MainActivity activity;

    @Before
    public void launch() {
        // The record is static and outlives a test, so it is cleared before launch.
        ShadowVideoAdsJNI.calls.clear();
        controller = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(DEEP_LINK))).setup();
        activity = controller.get();
    }

    /** Runs the SDK callbacks posted so far and returns every VideoAdsJNI call the game received. */
    static List<String> idle() {
        shadowOf(Looper.getMainLooper()).idle();
        // This is the shared list itself, so idle().clear() clears the record.
        return ShadowVideoAdsJNI.calls;
    }
}
