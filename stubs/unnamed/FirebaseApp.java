package unnamed;

import android.content.Context;

/**
 * Stand-in for the Firebase app (the default FirebaseApp): set up once at the app's start, with
 * the database URL read from the app's string resource "firebase_database_url", the way
 * Firebase's own options are read.
 */
public final class FirebaseApp {

    /** The default app; null until initializeApp runs. */
    public static FirebaseApp instance;

    public final Options options;

    public FirebaseApp(Options options) {
        this.options = options;
    }

    public static FirebaseApp getInstance() {
        return instance;
    }

    public static FirebaseApp initializeApp(Context context) {
        int id = context.getResources().getIdentifier("firebase_database_url", "string",
                context.getPackageName());
        instance = new FirebaseApp(new Options(context.getString(id)));
        return instance;
    }

    /**
     * Throws when the app has no database URL to work with.
     */
    public void checkState() {
        if (options.databaseUrl == null || options.databaseUrl.isEmpty()) {
            throw new IllegalStateException("The app has no database URL (firebase_database_url).");
        }
    }

    /**
     * The app's settings.
     */
    public static final class Options {

        /** Base of the database's REST layout: a node at path p is at databaseUrl + p + ".json". */
        public String databaseUrl;

        public Options(String databaseUrl) {
            this.databaseUrl = databaseUrl;
        }
    }
}
