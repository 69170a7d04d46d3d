package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the photo filter library's filter: a named list of sub-filters. A filter with
 * no sub-filters returns the image as it is.
 */
public class Filter {
    public String name;
    public List<SubFilter> subFilters = new ArrayList<>();

    public Filter() {
    }

    public Filter(String name) {
        this.name = name;
    }

    /**
     * Runs each sub-filter in order, each on the result of the one before.
     * @param source a mutable ARGB_8888 bitmap
     * @return the filtered bitmap
     */
    public Bitmap apply(Bitmap source) {
        Bitmap result = source;
        for (SubFilter subFilter : subFilters) {
            result = subFilter.process(result);
        }
        return result;
    }
}
