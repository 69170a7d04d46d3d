// Stand-in for the ad SDK's logging helper: c logs an error with its throwable.
package unnamed;

import android.util.Log;

public final class a20 {

    private static final String TAG = "Ads";

    private a20() {
    }

    /**
     * Logs message and th as an error.
     */
    public static void c(String message, Throwable th) {
        Log.e(TAG, message, th);
    }
}
