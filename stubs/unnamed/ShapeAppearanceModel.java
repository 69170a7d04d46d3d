// Stand-in for the UI library's shape appearance: the corner radius of a shape style, which an
// overlay style may override (the app's ShapeAppearance attributes in res/values/attrs.xml).
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;

import com.tordetix.pipcamera.photoeffect.photoeditor.R;

public final class ShapeAppearanceModel {

    public final float cornerSize;

    public ShapeAppearanceModel(float cornerSize) {
        this.cornerSize = cornerSize;
    }

    /**
     * Reads cornerSize from the shape style, then from the overlay style; 0 skips a style.
     */
    public static Builder builder(Context context, int shapeResId, int overlayResId) {
        float cornerSize = 0;
        for (int resId : new int[] {shapeResId, overlayResId}) {
            if (resId != 0) {
                TypedArray attributes = context.obtainStyledAttributes(resId, R.styleable.ShapeAppearance);
                cornerSize = attributes.getDimension(R.styleable.ShapeAppearance_cornerSize, cornerSize);
                attributes.recycle();
            }
        }
        return new Builder(cornerSize);
    }

    public static final class Builder {

        public final float cornerSize;

        public Builder(float cornerSize) {
            this.cornerSize = cornerSize;
        }

        public ShapeAppearanceModel build() {
            return new ShapeAppearanceModel(cornerSize);
        }
    }
}
