/*
 * Prints an exception's stack trace; the String overload does nothing.
 */
package com.elvevio.library;

public class ExceptionTracker {

    public static void track(String userInfo) {
    }

    public static void track(Exception e) {
        e.printStackTrace();
    }
}
