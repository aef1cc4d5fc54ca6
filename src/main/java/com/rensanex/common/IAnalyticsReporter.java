/*
 * Having a single method lets tests add reporters as lambdas.
 */
package com.rensanex.common;

/**
 * An analytics service that JavaAnalytics forwards funnel steps to.
 */
public interface IAnalyticsReporter
{
    void reportFunnelStep(String name);
}
