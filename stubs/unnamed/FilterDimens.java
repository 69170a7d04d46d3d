package unnamed;

import com.tordetix.pipcamera.photoeffect.photoeditor.R;

/**
 * Stand-in for the photo filter library's dimen ids: the side of a filter thumbnail, from the
 * app's values/filters.xml.
 */
public class FilterDimens {
    public static final int thumbnail_size = R.dimen.thumbnail_size;
}
