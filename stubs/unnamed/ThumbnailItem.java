package unnamed;

import android.graphics.Bitmap;

/**
 * Stand-in for the photo filter library's thumbnail item: a preview image, the filter it shows
 * and that filter's name. The filter starts empty, so an item left as it is shows the image
 * unchanged.
 */
public class ThumbnailItem {
    public Bitmap image;
    public Filter filter = new Filter();
    public String filterName;
}
