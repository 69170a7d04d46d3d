package unnamed;

/**
 * Stand-in for the Firebase Realtime Database's reference to a node (DatabaseReference).
 */
public final class DatabaseReference {

    public final Repo repo;
    public final String path;

    public DatabaseReference(Repo repo, String path) {
        this.repo = repo;
        this.path = path;
    }

    public Query child(String name) {
        return new Query(repo, path + "/" + name, "");
    }
}
