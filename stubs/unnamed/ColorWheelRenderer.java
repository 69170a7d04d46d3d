package unnamed;

import android.graphics.Canvas;

/**
 * Stand-in for the colour-picker library's wheel renderer: draws the wheel's dots, at the places
 * and in the colours the wheel gives.
 */
public interface ColorWheelRenderer {
    void draw(ColorPickerView wheel, Canvas canvas);
}
