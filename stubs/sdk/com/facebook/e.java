/* Stand-in for the Audience Network SDK, an ad service that cannot be had here. */
package com.facebook;

/**
 * The SDK's settings switches: they only keep their flags.
 */
public class e {
    private static boolean a;
    private static boolean b;
    private static boolean c;

    public static void a(boolean value) {
        a = value;
    }

    public static void b(boolean value) {
        b = value;
    }

    public static void c(boolean value) {
        c = value;
    }

    public static boolean c() {
        return c;
    }
}
