package unnamed;

/**
 * Stand-in for the same compat helper under a second name: getColor(Context, int) is
 * androidx.core's ContextCompat.getColor.
 */
public class ColorHelper extends ColorCompat {
}
