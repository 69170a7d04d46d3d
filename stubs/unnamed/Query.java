package unnamed;

/**
 * Stand-in for the Firebase Realtime Database's query on a node: the node's repo, its path and
 * the query's REST parameters ("" for the whole node).
 */
public final class Query {

    public final Repo repo;
    public final String path;
    public final String params;

    public Query(Repo repo, String path, String params) {
        this.repo = repo;
        this.path = path;
        this.params = params;
    }
}
