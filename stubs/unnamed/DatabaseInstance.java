package unnamed;

/**
 * Stand-in for the Firebase Realtime Database's reference to a node (DatabaseReference).
 */
public final class DatabaseInstance {

    public final Repo repo;
    public final String path;

    public DatabaseInstance(Repo repo, String path) {
        this.repo = repo;
        this.path = path;
    }

    public DatabaseRef child(String name) {
        return new DatabaseRef(repo, path + "/" + name, "");
    }
}
