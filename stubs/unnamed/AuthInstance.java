package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Firebase Realtime Database instance (FirebaseDatabase): one per database URL;
 * its repo is made on first use.
 */
public final class AuthInstance {

    public static final Map<String, AuthInstance> instances = new HashMap<>();

    public final AppInstance app;
    public final String url;
    public Repo repo;

    public AuthInstance(AppInstance app, String url) {
        this.app = app;
        this.url = url;
    }

    public static synchronized AuthInstance getInstance(AppInstance app, String url) {
        AuthInstance instance = instances.get(url);
        if (instance == null) {
            instance = new AuthInstance(app, url);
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
