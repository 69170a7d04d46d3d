package unnamed;

/**
 * Listener told which filter the user picked in the filter list.
 */
public interface OnFilterSelectedListener {
    void onFilterSelected(Filter filter);
}
