package com.elvevio.library;

/**
 * android.util.Log that takes a null message and never throws.
 */
public final class Log {

    private Log() {
    }

    public static void d(String tag, String msg) {
        try {
            android.util.Log.d(tag, String.valueOf(msg));
        } catch (Exception e) {
            // Logging must never break the caller.
        }
    }

    public static void e(String tag, String msg) {
        try {
            android.util.Log.e(tag, String.valueOf(msg));
        } catch (Exception e) {
            // Logging must never break the caller.
        }
    }
}
