// Stand-in for a bundled library's small helpers: error logging, and reading a ColorStateList
// attribute (androidx.core's ContextCompat).
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.Log;

import androidx.core.content.ContextCompat;

public final class a20 {

    private static final String TAG = "Ads";

    private a20() {
    }

    /**
     * Logs message and th as an error.
     */
    public static void c(String message, Throwable th) {
        Log.e(TAG, message, th);
    }

    /**
     * The colour list of attribute index: a referenced color resource is loaded through the context
     * (so selector files work), anything else is read from the attributes themselves.
     */
    public static ColorStateList a(Context context, TypedArray attributes, int index) {
        if (attributes.hasValue(index)) {
            int resourceId = attributes.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList colors = ContextCompat.getColorStateList(context, resourceId);
                if (colors != null) {
                    return colors;
                }
            }
        }
        return attributes.getColorStateList(index);
    }
}
