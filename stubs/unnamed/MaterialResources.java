// Stand-in for the UI library's resource helpers: reading a ColorStateList attribute (through
// androidx.core's ContextCompat).
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

import androidx.core.content.ContextCompat;

public final class MaterialResources {

    private MaterialResources() {
    }

    /**
     * The colour list of attribute index: a referenced color resource is loaded through the context
     * (so selector files work), anything else is read from the attributes themselves.
     */
    public static ColorStateList getColorStateList(Context context, TypedArray attributes, int index) {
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
