package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;

/**
 * Stand-in for the colour-picker library's wheel: density rings of dots around the centre, white
 * in the middle and full saturation at the rim, hue going round. A touch selects the colour of the
 * dot under the finger; colorEdit shows it in hex and takes typed colours back.
 */
public class ColorPickerView extends View {

    /** The wheel's kinds. FLOWER: round dots that grow towards the rim, the selected one larger. */
    public enum WHEEL_TYPE {
        FLOWER
    }

    public int density = 10;
    public ColorWheelRenderer renderer;
    public int selectedColor;
    public final EditText colorEdit;
    public final ArrayList<OnColorChangedListener> changedListeners = new ArrayList<>();
    public final ArrayList<OnColorSelectedListener> selectedListeners = new ArrayList<>();

    public ColorPickerView(Context context) {
        super(context);
        colorEdit = new EditText(context);
        colorEdit.setSingleLine();
        colorEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A half-typed colour leaves the selection as it was.
                try {
                    selectedColor = Color.parseColor(s.toString());
                    invalidate();
                } catch (IllegalArgumentException | StringIndexOutOfBoundsException e) {
                }
            }
        });
    }

    public void setRenderer(ColorWheelRenderer renderer) {
        this.renderer = renderer;
        invalidate();
    }

    /** Sets the number of rings, the centre dot counted; at least 2. */
    public void setDensity(int density) {
        this.density = density;
        invalidate();
    }

    public void addOnColorChangedListener(OnColorChangedListener listener) {
        changedListeners.add(listener);
    }

    public void addOnColorSelectedListener(OnColorSelectedListener listener) {
        selectedListeners.add(listener);
    }

    public void setColorEditTextColor(int color) {
        colorEdit.setTextColor(color);
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setSelectedColor(int color) {
        colorEdit.setText(String.format("#%08X", color));
        selectedColor = color;
        invalidate();
    }

    /** The distance between rings; the outer ring lies half a gap inside the view. */
    public float ringGap() {
        return Math.min(getWidth(), getHeight()) / 2f / (density - 0.5f);
    }

    /** Each ring has its dots about one ring gap apart, the centre one dot. */
    public int dotCount(int ring) {
        return Math.max(1, Math.round((float) (2 * Math.PI * ring)));
    }

    /** Dot 0 of each ring lies right of the centre, and the dots go round clockwise. */
    public int dotColor(int ring, int dot) {
        return Color.HSVToColor(new float[] {360f * dot / dotCount(ring), ring / (density - 1f), 1f});
    }

    @Override
    protected void onDraw(Canvas canvas) {
        renderer.draw(this, canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dx = event.getX() - getWidth() / 2f;
        float dy = event.getY() - getHeight() / 2f;
        int ring = Math.min(density - 1, Math.round((float) Math.hypot(dx, dy) / ringGap()));
        double turn = (Math.atan2(dy, dx) / (2 * Math.PI) + 1) % 1;
        int color = dotColor(ring, (int) Math.round(turn * dotCount(ring)) % dotCount(ring));
        setSelectedColor(color);
        for (OnColorChangedListener listener : changedListeners) {
            listener.onColorChanged(color);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            for (OnColorSelectedListener listener : selectedListeners) {
                listener.onColorSelected(color);
            }
        }
        return true;
    }
}
