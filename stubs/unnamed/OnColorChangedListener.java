package unnamed;

/**
 * Stand-in for the colour-picker library's listener: told each colour the wheel passes under the
 * finger.
 */
public interface OnColorChangedListener {
    void onColorChanged(int color);
}
