package com.elvevio.library;

public class ExceptionTracker {

    /**
     * The message is not recorded; only the Exception overload prints anything.
     */
    public static void track(String UserInfo) {
    }

    public static void track(Exception Error) {
        Error.printStackTrace();
    }
}
