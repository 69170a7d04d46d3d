package unnamed;

import android.app.Application;

/**
 * The app's start: sets up the app instance (with the database URL from the app's settings)
 * before any screen opens.
 */
public class PhotoEditorApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);
    }
}
