/*
 * Stand-in for io.fabric.sdk.android.Fabric, which no registry serves. Only the member the app
 * calls; the kits are not started, as no crash reporting service is reachable here.
 */
package io.fabric.sdk.android;

import android.content.Context;

public final class Fabric {

    public static void with(Context context, Object... kits) {
    }
}
