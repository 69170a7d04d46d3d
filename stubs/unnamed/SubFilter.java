package unnamed;

import android.graphics.Bitmap;

/**
 * Stand-in for the photo filter library's sub-filter type: one step of a Filter. Every
 * sub-filter changes the pixels of the bitmap it gets and returns the result.
 */
public interface SubFilter {

    /**
     * @param source a mutable ARGB_8888 bitmap
     * @return the filtered bitmap
     */
    Bitmap process(Bitmap source);
}
