// Stand-in for the ad SDK's ad manager state that a web view is set up with: a the listener for
// clicks, app events, overlays and leaving the app; c the context; g the handler of "/result"
// messages.
package unnamed;

import android.content.Context;

public final class uo1 {

    public final Object a;
    public final Context c;
    public final ix0.Handler g;

    public uo1(Object a, Context c, ix0.Handler g) {
        this.a = a;
        this.c = c;
        this.g = g;
    }
}
