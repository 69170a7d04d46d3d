package unnamed;

import android.content.DialogInterface;

/**
 * Stand-in for the colour-picker library's listener: told the picked colour, and all the
 * builder's colours, when the dialog's ok button is clicked.
 */
public interface OnColorPickedListener {
    void onColorPicked(DialogInterface dialog, int selectedColor, Integer[] allColors);
}
