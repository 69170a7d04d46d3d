package unnamed;

/**
 * Stand-in for a compat helper of the bundled libraries: androidx.core's ContextCompat, whose
 * static getColor(Context, int) it inherits.
 */
public class ColorCompat extends androidx.core.content.ContextCompat {
}
