package unnamed;

import java.util.Map;

/**
 * Stand-in for the Firebase Realtime Database's value listener (ValueEventListener): gets a
 * node's value, keys to values, or the error that ended the read. Called on the main thread.
 */
public interface ValueEventListener {

    void onDataChange(Map<String, Object> value);

    void onCancelled(Exception error);
}
