package unnamed;

import android.content.DialogInterface;

/**
 * Stand-in for the colour-picker library's ok-button listener: stores the wheel's selected colour
 * as the builder's first colour and hands it, with all the builder's colours, to the listener.
 */
public class PositiveClickListener implements DialogInterface.OnClickListener {

    public final ColorPickerDialogBuilder builder;
    public final ColorPickerClickListener listener;

    public PositiveClickListener(ColorPickerDialogBuilder builder, ColorPickerClickListener listener) {
        this.builder = builder;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        int color = builder.colorPickerView.getSelectedColor();
        builder.initialColors[0] = color;
        listener.onClick(dialog, color, builder.initialColors);
    }
}
