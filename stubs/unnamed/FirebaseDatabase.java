package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Firebase Realtime Database instance (FirebaseDatabase): one per database URL;
 * its repo is made on first use.
 */
public final class FirebaseDatabase {

    public static final Map<String, FirebaseDatabase> instances = new HashMap<>();

    public final FirebaseApp app;
    public final String url;
    public Repo repo;

    public FirebaseDatabase(FirebaseApp app, String url) {
        this.app = app;
        this.url = url;
    }

    public static synchronized FirebaseDatabase getInstance(FirebaseApp app, String url) {
        FirebaseDatabase instance = instances.get(url);
        if (instance == null) {
            instance = new FirebaseDatabase(app, url);
            instances.put(url, instance);
        }
        return instance;
    }

    public synchronized void ensureInitialized() {
        if (repo == null) {
            repo = new Repo(url);
        }
    }
}
