// Stand-in for the ad SDK's process checks: e() is true in an isolated process, where the web
// view's cookies cannot be reached.
package unnamed;

import android.os.Process;

public final class oq0 {

    private oq0() {
    }

    public static boolean e() {
        return Process.isIsolated();
    }
}
