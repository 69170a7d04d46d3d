package unnamed;

/**
 * Stand-in for the colour-picker library's listener: told the colour on the wheel when the finger
 * lifts.
 */
public interface OnColorSelectedListener {
    void onColorSelected(int color);
}
