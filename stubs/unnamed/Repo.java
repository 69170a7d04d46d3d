package unnamed;

import com.google.common.io.Resources;
import com.google.common.util.concurrent.ThreadFactoryBuilder;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stand-in for the Firebase Realtime Database's repo: its work runs in order on one background
 * thread. A node is read from the database's REST layout, url + path + ".json", with
 * java.net.URL, so the URL may be a local file or a local HTTP server.
 */
public final class Repo {

    public final String url;
    public final Executor executor = Executors.newSingleThreadExecutor(
            new ThreadFactoryBuilder().setNameFormat("repo-%d").setDaemon(true).build());

    public Repo(String url) {
        this.url = url;
    }

    public void post(Runnable work) {
        executor.execute(work);
    }

    /**
     * Delivers the registration's node to it: its value, or the error when it can't be read.
     */
    public void addEventRegistration(ValueEventRegistration registration) {
        Map<String, Object> value;
        try {
            value = read(registration.spec);
        } catch (IOException | JSONException e) {
            registration.fireError(e);
            return;
        }
        registration.fireValue(value);
    }

    public Map<String, Object> read(QuerySpec spec) throws IOException, JSONException {
        URL node = new URL(url + spec.path + ".json" + spec.params);
        JSONObject json = new JSONObject(Resources.toString(node, StandardCharsets.UTF_8));
        Map<String, Object> value = new HashMap<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            value.put(key, json.get(key));
        }
        return value;
    }
}
