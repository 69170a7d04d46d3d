package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the photo filter library's thumbnail manager: the thumbnails waiting to be
 * filtered and the ones already filtered.
 */
public class ThumbnailsManager {
    public static List<ThumbnailItem> thumbnails = new ArrayList<>();
    public static List<ThumbnailItem> processedThumbnails = new ArrayList<>();

    public static void clearThumbs() {
        thumbnails.clear();
        processedThumbnails.clear();
    }
}
