package unnamed;

import android.content.DialogInterface;

/**
 * Stand-in for the colour-picker library's listener: told the picked colour, and all the
 * builder's colours, when the dialog's ok button is clicked.
 */
public interface ColorPickerClickListener {
    void onClick(DialogInterface dialog, int lastSelectedColor, Integer[] allColors);
}
