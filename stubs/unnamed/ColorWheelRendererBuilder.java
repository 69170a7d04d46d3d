package unnamed;

import android.graphics.Paint;

/**
 * Stand-in for the colour-picker library's renderer builder.
 */
public class ColorWheelRendererBuilder {

    /** Returns the renderer of that kind. FLOWER draws round dots, the selected one larger. */
    public static ColorWheelRenderer getRenderer(ColorPickerView.WHEEL_TYPE wheelType) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        return (wheel, canvas) -> {
            float gap = wheel.ringGap();
            for (int ring = 0; ring < wheel.density; ring++) {
                // Dots grow from a third to half of the ring gap towards the rim.
                float size = gap * (1 + ring / (float) wheel.density) / 3;
                for (int dot = 0; dot < wheel.dotCount(ring); dot++) {
                    paint.setColor(wheel.dotColor(ring, dot));
                    double angle = 2 * Math.PI * dot / wheel.dotCount(ring);
                    float selected = paint.getColor() == wheel.getSelectedColor() ? 1.5f : 1;
                    canvas.drawCircle(wheel.getWidth() / 2f + (float) (ring * gap * Math.cos(angle)),
                            wheel.getHeight() / 2f + (float) (ring * gap * Math.sin(angle)), size * selected, paint);
                }
            }
        };
    }
}
