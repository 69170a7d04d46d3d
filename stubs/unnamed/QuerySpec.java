package unnamed;

/**
 * Stand-in for the Firebase Realtime Database's query spec: which node, with which parameters.
 */
public final class QuerySpec {

    public final String path;
    public final String params;

    public QuerySpec(String path, String params) {
        this.path = path;
        this.params = params;
    }
}
