package unnamed;

/**
 * Stand-in for the Firebase Realtime Database's paths: the root path.
 */
public final class Path {

    /** The root; a child's path is its parent's path + "/" + its name. */
    public static final String ROOT = "";
}
