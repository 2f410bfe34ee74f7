/*
 * Stand-in for com.crashlytics.android.Crashlytics, which no registry serves: the kit the app hands
 * to the Fabric stand-in, which does nothing with it.
 */
package com.crashlytics.android;

public class Crashlytics {
}
