// Stand-in for the ad SDK's ad web view: b registers a handler for the messages sent to a path; s()
// gives the object that sets up its listeners.
package unnamed;

import com.google.android.gms.ads.internal.zza;

import java.util.Map;

public interface ix0 {

    void b(String path, Handler handler);

    Setup s();

    /**
     * Told each message sent to its path, with the message's parameters.
     */
    interface Handler {
        void a(ix0 webView, Map<String, String> params);
    }

    /**
     * Sets up the web view's listeners in one call.
     */
    interface Setup {
        void a(Object clickListener, Object appEventListener, Object overlayListener,
                Object appEventMessageListener, Object leftApplicationListener, boolean customClose,
                Object openUrlHandler, zza clickGate, Object adWebViewClient,
                Object viewabilityListener);
    }
}
