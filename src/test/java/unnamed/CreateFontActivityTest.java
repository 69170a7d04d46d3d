/*
 * Drives the text-sticker editor. Text typed into contentEdit appears in preview, and seek bars,
 * tabs and colour dialogs restyle preview. Save renders preview into the static resultBitmap and
 * finishes with RESULT_OK. setUp clears resultBitmap before building each activity, because the
 * static value would otherwise carry over from an earlier test. pickRed works the colour dialog
 * through its ColorPickerView, so that OK and Cancel can be compared.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Looper;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.tordetix.pipcamera.photoeffect.photoeditor.R;
import com.tordetix.pipcamera.photoeffect.photoeditor.ui.activityes.CreateFontActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class CreateFontActivityTest {

    CreateFontActivity activity;

    @Before
    public void setUp() {
        CreateFontActivity.resultBitmap = null;
        activity = Robolectric.buildActivity(CreateFontActivity.class).setup().get();
    }

    void idle() {
        // idle runs every main-looper task already due without moving the clock, so posted layout
        // and list work is done before the clicks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void typedTextShowsAndSaves() {
        activity.contentEdit.setText("Hello");
        assertEquals("Hello", activity.preview.getText().toString());
        idle();
        // The saved bitmap takes preview's laid-out width and height, which is why layout must
        // have run first.
        activity.saveButton.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.preview.getWidth() > 0);
        assertEquals(activity.preview.getWidth(), CreateFontActivity.resultBitmap.getWidth());
        assertEquals(activity.preview.getHeight(), CreateFontActivity.resultBitmap.getHeight());
    }

    @Test
    public void blankTextSavesNothing() {
        // Text of only spaces counts as empty: the activity stays open, the result stays
        // RESULT_CANCELED and no bitmap is made.
        activity.contentEdit.setText("   ");
        idle();
        activity.saveButton.performClick();
        assertFalse(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertNull(CreateFontActivity.resultBitmap);
    }

    @Test
    public void spacingSizeAndShadowBarsStyleThePreview() {
        // each step of the spacing bar counts, half a tenth of an em
        activity.spacingSeekBar.setProgress(1);
        // Progress 1 gives letter spacing 0.05 em.
        assertEquals(0.05f, activity.preview.getLetterSpacing(), 0.001f);

        activity.sizeSeekBar.setProgress(40);
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 40, activity.getResources().getDisplayMetrics());
        // The size bar works in sp, so 40 turns into pixels through the display metrics.
        assertEquals(px, activity.preview.getTextSize(), 0.01f);

        activity.shadowBlurSeekBar.setProgress(5);
        activity.shadowXSeekBar.setProgress(3);
        activity.shadowYSeekBar.setProgress(4);
        // The blur bar is set again after the offsets to show that moving one bar keeps the
        // others: radius 6, dx 3, dy 4, with black as the untouched shadow colour.
        activity.shadowBlurSeekBar.setProgress(6);
        assertEquals(6f, activity.preview.getShadowRadius(), 0f);
        assertEquals(3f, activity.preview.getShadowDx(), 0f);
        assertEquals(4f, activity.preview.getShadowDy(), 0f);
        assertEquals(Color.BLACK, activity.preview.getShadowColor());
    }

    @Test
    public void fontAndShaderClicksStyleThePreview() {
        activity.findViewById(R.id.lin_fonts).performClick();
        idle();
        Typeface before = activity.preview.getTypeface();
        // fontRecycler has rows only after the fonts tab is opened and the looper idles; row 1
        // changes the typeface.
        activity.fontRecycler.getChildAt(1).performClick();
        assertNotSame(before, activity.preview.getTypeface());

        activity.findViewById(R.id.lin_color).performClick();
        idle();
        // The colour tab lists 3 rows. The paint has no shader until row 0 is clicked.
        assertEquals(3, activity.colorRecycler.getChildCount());
        assertNull(activity.preview.getPaint().getShader());
        activity.colorRecycler.getChildAt(0).performClick();
        assertNotNull(activity.preview.getPaint().getShader());
    }

    /** Opens the colour dialog from the view, touches the wheel's rim right of its centre (red), clicks the button. */
    void pickRed(View opener, int button) {
        opener.performClick();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ViewGroup content = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.custom)).getChildAt(0);
        ColorPickerView wheel = (ColorPickerView) content.getChildAt(0);
        // The touch lands on the horizontal line through the wheel's centre, offset right by
        // (density - 1) times ringGap().
        float x = wheel.getWidth() / 2f + (wheel.density - 1) * wheel.ringGap();
        float y = wheel.getHeight() / 2f;
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        // button is BUTTON_POSITIVE or BUTTON_NEGATIVE, as chosen by the caller.
        dialog.getButton(button).performClick();
        idle();
    }

    @Test
    public void colourWheelOkSetsColourCancelLeavesIt() {
        // Cancel first leaves the starting white; only OK then applies red.
        pickRed(activity.textColorIcon, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(Color.WHITE, activity.preview.getCurrentTextColor());
        pickRed(activity.textColorIcon, DialogInterface.BUTTON_POSITIVE);
        assertEquals(Color.RED, activity.preview.getCurrentTextColor());

        // The shadow colour tab opens the same dialog and sets preview's shadow colour.
        pickRed(activity.shadowColorTab, DialogInterface.BUTTON_POSITIVE);
        assertEquals(Color.RED, activity.preview.getShadowColor());
    }
}
