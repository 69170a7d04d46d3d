package unnamed;

import android.app.Activity;

/**
 * The base of the app's ad-showing screens (the splash and the editor).
 */
public class BaseActivity extends Activity {
}
