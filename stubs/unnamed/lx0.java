// Stand-in for the ad SDK's ad web client: the web view it reports to, the ad slot it serves and
// whether it is enabled.
package unnamed;

import android.webkit.WebViewClient;

public class lx0 extends WebViewClient {

    public final ix0 listener;
    public final zj3 slot;
    public final boolean enabled;

    public lx0(ix0 listener, zj3 slot, boolean enabled) {
        this.listener = listener;
        this.slot = slot;
        this.enabled = enabled;
    }
}
