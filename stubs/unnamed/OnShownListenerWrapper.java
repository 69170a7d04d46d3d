// Stand-in for the UI library's end action that tells listener that button was shown.
package unnamed;

import android.view.View;

public final class OnShownListenerWrapper implements FloatingActionButtonImpl.InternalVisibilityChangedListener {

    public final Listener listener;
    public final View button;

    public OnShownListenerWrapper(Listener listener, View button) {
        this.listener = listener;
        this.button = button;
    }

    /**
     * Told the button once its show animation ends.
     */
    public interface Listener {
        void onShown(View button);
    }
}
