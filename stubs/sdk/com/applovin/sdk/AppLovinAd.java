/* Stand-in for the AppLovin SDK, an ad service that cannot be had here. */
package com.applovin.sdk;

public interface AppLovinAd {
}
