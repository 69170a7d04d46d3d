package unnamed;

/**
 * Stand-in for Firebase's error when the database is asked for before the app is set up.
 */
public class AppNotInitializedException extends IllegalStateException {

    public AppNotInitializedException(String message) {
        super(message);
    }
}
