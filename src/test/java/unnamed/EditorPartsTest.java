/*
 * Tests two editor parts on their own: the multi-threaded stack blur and the drag listener.
 * blurredDot runs the blur the way the manager's pool does, with one NativeTask per worker. It
 * runs round 1 for all workers, waits on every future, then runs round 2. The first test checks
 * the shape, symmetry and total of the spread dot. The second sends a one-finger path through a
 * parent FrameLayout to a view carrying MultiTouchListener, and checks the view's translation.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.enrique.stackblur.NativeBlurProcess;
import com.enrique.stackblur.StackBlurManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorPartsTest {
    /** A white pixel at (10, 10) on black, blurred by rounds 1 then 2 over all workers. */
    private static Bitmap blurredDot(int radius) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(21, 21, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLACK);
        bitmap.setPixel(10, 10, Color.WHITE);
        for (int round = 1; round <= 2; round++) {
            List<Callable<Void>> tasks = new ArrayList<>();
            for (int i = 0; i < StackBlurManager.EXECUTOR_THREADS; i++) {
                tasks.add(new NativeBlurProcess.NativeTask(bitmap, radius, StackBlurManager.EXECUTOR_THREADS, i, round));
            }
            // invokeAll blocks until every task has finished, and f.get rethrows a task's
            // exception. So round 2 never starts on a bitmap that round 1 has only partly
            // processed.
            for (Future<Void> f : StackBlurManager.EXECUTOR.invokeAll(tasks)) {
                f.get();
            }
        }
        return bitmap;
    }

    @Test
    public void stackBlurSpreadsAPixelSymmetricallyAndRadiusZeroKeepsIt() throws Exception {
        Bitmap b = blurredDot(3);
        int total = 0;
        for (int y = 0; y < 21; y++) {
            for (int x = 0; x < 21; x++) {
                int v = Color.red(b.getPixel(x, y));
                total += v;
                // Mirror symmetry about x = 10 and transpose symmetry (x,y) to (y,x) show the two
                // rounds spread the dot alike along both axes.
                assertEquals(v, Color.red(b.getPixel(20 - x, y)));
                assertEquals(v, Color.red(b.getPixel(y, x)));
                // Alpha must stay fully opaque at every pixel.
                assertEquals(Color.BLACK, b.getPixel(x, y) & 0xff000000);
                // a 7x7 spread around the pixel, strongest at the centre
                boolean inside = Math.abs(x - 10) <= 3 && Math.abs(y - 10) <= 3;
                // With radius 3 the non-zero values fill exactly the 7x7 square where |dx| and
                // |dy| are at most 3, and none exceeds the centre.
                assertEquals(inside, v > 0);
                assertTrue(v <= Color.red(b.getPixel(10, 10)));
            }
        }
        // The sum stays within 20 of 255, so the dot's brightness is kept apart from rounding.
        assertTrue("total " + total, Math.abs(total - 255) < 20);
        assertTrue(Color.red(b.getPixel(10, 10)) > Color.red(b.getPixel(11, 10)));

        // Radius 0 leaves the white dot and its black neighbours unchanged.
        Bitmap same = blurredDot(0);
        assertEquals(Color.WHITE, same.getPixel(10, 10));
        assertEquals(Color.BLACK, same.getPixel(11, 10));
    }

    @Test
    public void oneFingerDragMovesTheView() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        View view = new View(parent.getContext());
        parent.addView(view, new FrameLayout.LayoutParams(100, 100));
        parent.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 300, 300);
        view.setOnTouchListener(new MultiTouchListener());
        // parent coordinates: the parent hands each event to the view in the view's own frame
        float[][] path = {{50, 50}, {80, 70}, {100, 90}, {100, 90}};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 4; i++) {
            parent.dispatchTouchEvent(MotionEvent.obtain(0, i, actions[i], path[i][0], path[i][1], 0));
        }
        assertEquals(50f, view.getTranslationX(), 0.01f);
        assertEquals(40f, view.getTranslationY(), 0.01f);
    }
}
