/*
 * Reads a calendar item's look from a style resource into an immutable object: insets, fill, text
 * and stroke colors, stroke width and shape. applyTo then paints a TextView with the text color
 * and a shape background with fill and stroke. On API 21 and above that background is wrapped in a
 * ripple, and it is always inset by the stored rectangle. from builds through the constructor, so
 * negative insets from the style are rejected there too.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.widget.TextView;

import androidx.core.util.Preconditions;
import androidx.core.view.ViewCompat;

import com.tordetix.pipcamera.photoeffect.photoeditor.R;

public final class CalendarItemStyle {

    public final ShapeAppearanceModel shapeAppearance;
    public final ColorStateList fillColor;
    public final ColorStateList textColor;
    public final ColorStateList strokeColor;
    public final int strokeWidth;
    public final Rect insets;

    public CalendarItemStyle(
            ColorStateList fillColor,
            ColorStateList textColor,
            ColorStateList strokeColor,
            int strokeWidth,
            ShapeAppearanceModel shapeAppearance,
            Rect insets) {
        // A negative inset throws IllegalArgumentException before it is kept.
        Preconditions.checkArgumentNonnegative(insets.left);
        Preconditions.checkArgumentNonnegative(insets.top);
        Preconditions.checkArgumentNonnegative(insets.right);
        Preconditions.checkArgumentNonnegative(insets.bottom);
        this.insets = insets;
        this.textColor = textColor;
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        this.shapeAppearance = shapeAppearance;
    }

    public static CalendarItemStyle from(Context context, int styleResId) {
        // A style id of 0 is never a real resource, so it is rejected before any attributes are
        // obtained.
        boolean isValid = styleResId != 0;
        if (!isValid) {
            throw new IllegalArgumentException("Cannot create a CalendarItemStyle with a styleResId of 0");
        }
        TypedArray styleAttributes =
                context.obtainStyledAttributes(styleResId, R.styleable.MaterialCalendarItem);
        int insetLeft =
                styleAttributes.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetLeft, 0);
        int insetTop =
                styleAttributes.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetTop, 0);
        // Named insetEnd but read from insetRight, and it fills the Rect's right edge.
        int insetEnd =
                styleAttributes.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetRight, 0);
        int insetBottom =
                styleAttributes.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetBottom, 0);
        // Rect takes left, top, right, bottom; each missing attribute defaults to 0.
        Rect insets = new Rect(insetLeft, insetTop, insetEnd, insetBottom);
        ColorStateList fillColor =
                MaterialResources.getColorStateList(context, styleAttributes, R.styleable.MaterialCalendarItem_itemFillColor);
        ColorStateList textColor =
                MaterialResources.getColorStateList(context, styleAttributes, R.styleable.MaterialCalendarItem_itemTextColor);
        ColorStateList strokeColor =
                MaterialResources.getColorStateList(context, styleAttributes, R.styleable.MaterialCalendarItem_itemStrokeColor);
        int strokeWidth =
                styleAttributes.getDimensionPixelSize(R.styleable.MaterialCalendarItem_itemStrokeWidth, 0);
        // Both shape ids default to 0 when absent and are passed as-is to the builder.
        int shapeAppearanceResId =
                styleAttributes.getResourceId(R.styleable.MaterialCalendarItem_itemShapeAppearance, 0);
        int shapeAppearanceOverlayResId =
                styleAttributes.getResourceId(R.styleable.MaterialCalendarItem_itemShapeAppearanceOverlay, 0);
        final ShapeAppearanceModel shapeAppearance =
                ShapeAppearanceModel.builder(context, shapeAppearanceResId, shapeAppearanceOverlayResId).build();
        // Recycled only after the last attribute read, since a recycled TypedArray must not be
        // read again.
        styleAttributes.recycle();
        return new CalendarItemStyle(fillColor, textColor, strokeColor, strokeWidth, shapeAppearance, insets);
    }

    public void applyTo(TextView textView) {
        MaterialShapeDrawable background = new MaterialShapeDrawable();
        // The mask shares the background's shape, so the ripple is clipped to the same outline.
        MaterialShapeDrawable mask = new MaterialShapeDrawable();
        background.setShapeAppearanceModel(shapeAppearance);
        mask.setShapeAppearanceModel(shapeAppearance);
        background.setFillColor(fillColor);
        background.setStroke(strokeWidth, strokeColor);
        textView.setTextColor(textColor);
        RippleDrawable rippleDrawable = null;
        if (Build.VERSION.SDK_INT >= 21) {
            // The ripple uses the text colors at alpha 30 out of 255, about 12 percent opacity.
            rippleDrawable =
                    new RippleDrawable(textColor.withAlpha(30), background, mask);
        }
        // Below API 21 rippleDrawable stays null, and the plain shape background is used.
        final Drawable foreground = rippleDrawable != null ? rippleDrawable : background;
        // InsetDrawable draws inside the insets; for example, a left inset of 4 px starts the
        // background at x = 4.
        ViewCompat.setBackground(
                textView,
                new InsetDrawable(foreground, insets.left, insets.top, insets.right, insets.bottom));
    }
}
