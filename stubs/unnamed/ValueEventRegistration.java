package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;

/**
 * Stand-in for the Firebase Realtime Database's value event registration: ties a listener to a
 * query and hands it the value, or the error, on the main thread.
 */
public final class ValueEventRegistration {

    public final Repo repo;
    public final ValueEventListener listener;
    public final QuerySpec spec;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ValueEventRegistration(Repo repo, ValueEventListener listener, QuerySpec spec) {
        this.repo = repo;
        this.listener = listener;
        this.spec = spec;
    }

    public void fireValue(Map<String, Object> value) {
        mainHandler.post(() -> listener.onDataChange(value));
    }

    public void fireError(Exception error) {
        mainHandler.post(() -> listener.onCancelled(error));
    }
}
