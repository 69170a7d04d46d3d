/*
 * Checks the per-pixel arithmetic of the filter pipeline and the click path of the filter list.
 * run paints a 2x2 bitmap in one colour, applies a Filter and returns one pixel's RGB, so every
 * assertion is a worked number. A lone SubFilter is first wrapped in an empty Filter. The last
 * test binds a FilterAdapter row and checks that its click hands the item's filter to the
 * callback.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FilterRulesTest {

    private static int[] run(SubFilter subFilter, int r, int g, int b) {
        Filter filter = new Filter();
        filter.subFilters.add(subFilter);
        return run(filter, r, g, b);
    }

    private static int[] run(Filter filter, int r, int g, int b) {
        Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(r, g, b));
        int pixel = filter.apply(bitmap).getPixel(1, 1);
        return new int[]{Color.red(pixel), Color.green(pixel), Color.blue(pixel)};
    }

    @Test
    public void toneCurveRunsRgbThenChannelCurvesAndKeepsNullChannels() {
        CurvePoint[] rgb = {new CurvePoint(0, 0), new CurvePoint(128, 64), new CurvePoint(255, 255)};
        CurvePoint[] red = {new CurvePoint(0, 0), new CurvePoint(64, 200), new CurvePoint(255, 255)};
        CurvePoint[] blue = {new CurvePoint(0, 255), new CurvePoint(255, 0)};
        // For grey 128, the rgb curve gives 64 on every channel. The red curve then maps 64 to
        // 200, the null green curve keeps 64, and the inverted blue line maps 64 to 255 - 64 =
        // 191.
        assertArrayEquals(new int[]{200, 64, 191}, run(new ToneCurveSubFilter(rgb, red, null, blue), 128, 128, 128));
        // A smooth curve: between its points the natural spline rises steadily.
        int[] table = ToneCurveSubFilter.buildTable(rgb);
        assertEquals(0, table[0]);
        assertEquals(255, table[255]);
        for (int x = 1; x < 256; x++) {
            assertTrue(table[x] >= table[x - 1]);
        }
    }

    @Test
    public void pixelRulesFollowTheirNumbers() {
        // Contrast scales the distance from 128 and clamps.
        assertArrayEquals(new int[]{86, 255, 128}, run(new ContrastSubFilter(1.5f), 100, 250, 128));
        // Brightness adds to each channel and clamps.
        assertArrayEquals(new int[]{35, 130, 255}, run(new BrightnessSubFilter(30), 5, 100, 250));
        // Saturation -100 gives the luminance grey.
        assertArrayEquals(new int[]{124, 124, 124}, run(new SaturationSubFilter(-100), 200, 100, 50));
        // Overlay moves depth/255 of the way to the colour.
        assertArrayEquals(new int[]{175, 175, 165}, run(new ColorOverlaySubFilter(100, 0.2f, 0.2f, 0.1f), 255, 255, 255));
    }

    @Test
    public void filterRunsSubFiltersInOrder() {
        Filter filter = new Filter("f");
        filter.subFilters.add(new ContrastSubFilter(2f));
        filter.subFilters.add(new BrightnessSubFilter(50));
        // Contrast 2 on 100 gives 128 - 56 = 72, then +50 gives 122. The reverse order would give
        // 150, then 172, so the result proves the order.
        assertArrayEquals(new int[]{122, 122, 122}, run(filter, 100, 100, 100));
        Bitmap photo = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        // A filter with no sub-filters returns the very same bitmap object, not a copy.
        assertSame(photo, new Filter().apply(photo));
    }

    @Test
    public void clickOnItemReportsItsFilter() {
        ThumbnailItem first = new ThumbnailItem();
        first.filterName = "Normal";
        ThumbnailItem second = new ThumbnailItem();
        second.filterName = "Adele";
        second.filter = new Filter("Adele");
        Filter[] picked = new Filter[1];
        // picked is a one-element array so the lambda can store the reported filter into it.
        FilterAdapter adapter = new FilterAdapter(new ArrayList<>(), f -> picked[0] = f,
                RuntimeEnvironment.getApplication());
        adapter.setFilterItems(Arrays.asList(first, second));
        assertEquals(2, adapter.getItemCount());
        FilterAdapter.FilterHolder holder = adapter.onCreateViewHolder(
                new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(holder, 1);
        assertEquals("Adele", ((TextView) holder.itemView.findViewById(
                com.tordetix.pipcamera.photoeffect.photoeditor.R.id.tv_filter_name)).getText().toString());
        // Clicking the row bound at position 1 reports that item's filter object itself.
        holder.itemView.performClick();
        assertSame(second.filter, picked[0]);
    }
}
