package unnamed;

/**
 * Stand-in for a string-builder helper of the bundled libraries.
 */
public class StringHelper {

    /** Returns a StringBuilder that starts with text. */
    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }
}
