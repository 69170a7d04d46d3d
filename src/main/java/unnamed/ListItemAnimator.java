package unnamed;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * Item animator of the filter list; the recyclerview's default animations do the work.
 */
public class ListItemAnimator extends DefaultItemAnimator {
}
