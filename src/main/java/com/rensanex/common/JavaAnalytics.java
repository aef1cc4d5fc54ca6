/*
 * Broadcasts each funnel-step name to every added reporter, in the order they were added. With no
 * reporters, reporting does nothing.
 */
package com.rensanex.common;

import java.util.ArrayList;

public class JavaAnalytics
{
    private ArrayList<IAnalyticsReporter> reporters = new ArrayList<IAnalyticsReporter>();

    public void add(IAnalyticsReporter reporter)
    {
        reporters.add(reporter);
    }

    public void reportFunnelStep(String name)
    {
        for (IAnalyticsReporter reporter : reporters)
        {
            reporter.reportFunnelStep(name);
        }
    }
}
