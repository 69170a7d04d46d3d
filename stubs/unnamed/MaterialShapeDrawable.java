// Stand-in for the UI library's shape drawable: a rounded rectangle with the shape's corner
// radius, a fill colour list and a stroke.
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;

public class MaterialShapeDrawable extends GradientDrawable {

    public void setShapeAppearanceModel(ShapeAppearanceModel shape) {
        setCornerRadius(shape.cornerSize);
    }

    public void setFillColor(ColorStateList fillColor) {
        setColor(fillColor);
    }
}
