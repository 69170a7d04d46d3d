package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertController;

/**
 * Stand-in for the colour-picker library's dialog builder: callers fill in dialogBuilder.params
 * (title, ok and cancel buttons) and initialColors[0] (the wheel's starting colour), set up
 * colorPickerView, then build() makes the dialog.
 */
public class ColorPickerDialogBuilder {

    /** Holds the dialog's parameters until build(). */
    public static class DialogBuilder {
        public final AlertController.AlertParams params;

        public DialogBuilder(Context context) {
            params = new AlertController.AlertParams(context);
        }
    }

    public final DialogBuilder dialogBuilder;
    public final Integer[] initialColors = new Integer[1];
    public final ColorPickerView colorPickerView;
    public boolean colorEditEnabled;

    public ColorPickerDialogBuilder(Context context) {
        dialogBuilder = new DialogBuilder(context);
        colorPickerView = new ColorPickerView(context);
    }

    /** Makes the dialog: the title, the wheel at initialColors[0], the hex field when colorEditEnabled, and the buttons. */
    public AlertDialog build() {
        AlertController.AlertParams params = dialogBuilder.params;
        LinearLayout content = new LinearLayout(params.mContext);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        int size = Math.round(260 * params.mContext.getResources().getDisplayMetrics().density);
        content.addView(colorPickerView, new LinearLayout.LayoutParams(size, size));
        if (colorEditEnabled) {
            content.addView(colorPickerView.colorEdit, new LinearLayout.LayoutParams(size, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        colorPickerView.setSelectedColor(initialColors[0]);
        return new AlertDialog.Builder(params.mContext)
                .setTitle(params.mTitle)
                .setView(content)
                .setPositiveButton(params.mPositiveButtonText, params.mPositiveButtonListener)
                .setNegativeButton(params.mNegativeButtonText, params.mNegativeButtonListener)
                .create();
    }
}
