/*
 * Checks MainActivity's two fan-outs. ActivityCallbacks must give each lifecycle event to every
 * subscriber in subscription order. JavaAnalytics must give each funnel step to every reporter in
 * add order and drop steps reported before any reporter exists.
 */
package com.rensanex.fishingfood;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.rensanex.common.IActivityObserver;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

public class MainActivityTest extends AdsTestBase {
    /**
     * A dynamic proxy makes every interface method append the observer's name and the method name
     * to the shared list; returning null suits the void methods.
     */
    private static IActivityObserver recorder(String name, List<String> events) {
        return (IActivityObserver) Proxy.newProxyInstance(IActivityObserver.class.getClassLoader(), new Class<?>[] {IActivityObserver.class},
                (proxy, method, args) -> {
                    events.add(name + " " + method.getName());
                    return null;
                });
    }

    @Test
    public void relaysEveryLifecycleEventToEachObserverInSubscriptionOrder() {
        List<String> events = new ArrayList<String>();
        // Built but not yet created, unlike the base class's activity, so both recorders subscribe
        // before onCreate and record it.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        controller.get().activityCallbacks.subscribe(recorder("first", events));
        controller.get().activityCallbacks.subscribe(recorder("second", events));

        controller.create().start().resume();
        // Called directly, so its place in the expected list comes from this call sitting between
        // resume and pause.
        controller.get().onActivityResult(1, Activity.RESULT_OK, new Intent());
        controller.pause().stop().destroy();

        assertEquals(asList("first onCreate", "second onCreate", "first onStart", "second onStart", "first onResume", "second onResume",
                "first onActivityResult", "second onActivityResult", "first onPause", "second onPause", "first onStop", "second onStop",
                "first onDestroy", "second onDestroy"), events);
    }

    @Test
    public void reportsFunnelStepsToEveryAddedReporterInAddOrder() {
        List<String> steps = new ArrayList<String>();
        activity.javaAnalytics.reportFunnelStep("unheard");
        activity.javaAnalytics.add(step -> steps.add("first " + step));
        activity.javaAnalytics.add(step -> steps.add("second " + step));

        activity.javaAnalytics.reportFunnelStep("first_catch");

        assertEquals(asList("first first_catch", "second first_catch"), steps);
    }
}
