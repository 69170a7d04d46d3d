// Stand-in for the support library's view helpers: a(view, drawable) sets the background through
// androidx.core's ViewCompat.
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.view.ViewCompat;

public final class n8 {

    private n8() {
    }

    public static void a(View view, Drawable background) {
        ViewCompat.setBackground(view, background);
    }
}
