// Stand-in for the crash-reporting kit (not served by any registry; a reporting service is not rebuilt).
package com.crashlytics.android;

import android.util.Log;
import io.fabric.sdk.android.Kit;

/** Logs what the app reports instead of sending it to a crash-reporting service. */
public class Crashlytics extends Kit {
    private static final String TAG = "Crashlytics";

    public static void logException(Throwable throwable) {
        Log.e(TAG, "reported exception", throwable);
    }
}
