/* Stand-in for the Audience Network SDK, an ad service that cannot be had here. */
package com.facebook.applinks;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

/**
 * The deferred link is the launching activity's intent data; with none, the handler gets null.
 */
public class AppLinkData {
    private final Uri targetUri;

    private AppLinkData(Uri targetUri) {
        this.targetUri = targetUri;
    }

    public interface CompletionHandler {
        void onDeferredAppLinkDataFetched(AppLinkData appLinkData);
    }

    public static void fetchDeferredAppLinkData(Context context, CompletionHandler handler) {
        // Uses the launch intent's data, while the real SDK fetches the deferred link from its
        // servers.
        final Uri data = ((Activity) context).getIntent().getData();
        new Handler(Looper.getMainLooper()).post(() -> handler.onDeferredAppLinkDataFetched(data == null ? null : new AppLinkData(data)));
    }

    public Uri getTargetUri() {
        return targetUri;
    }
}
