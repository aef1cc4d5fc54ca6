/* Stand-in for the Audience Network SDK, an ad service that cannot be had here. */
package com.facebook.ads;

public class AdError {
    public static final int NO_FILL = 1001;
    /**
     * There is no getErrorCode here, unlike the Audience Network class, so the code cannot be read
     * back.
     */
    private final int errorCode;

    public AdError(int errorCode) {
        this.errorCode = errorCode;
    }
}
