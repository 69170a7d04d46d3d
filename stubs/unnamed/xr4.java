// Stand-in for the UI library's shape drawable: a rounded rectangle with the shape's corner
// radius, a fill colour list and a stroke.
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;

public class xr4 extends GradientDrawable {

    public void setShapeAppearanceModel(cs4 shape) {
        setCornerRadius(shape.cornerSize);
    }

    public void a(ColorStateList fillColor) {
        setColor(fillColor);
    }

    public void a(int strokeWidth, ColorStateList strokeColor) {
        setStroke(strokeWidth, strokeColor);
    }
}
