package unnamed;

/**
 * Stand-in for the Firebase Realtime Database's "add value listener" work, run on the repo's
 * thread: the repo takes the registration and delivers the current value at the query's node.
 */
public final class AddEventRegistration implements Runnable {

    public final Query ref;
    public final ValueEventRegistration registration;

    public AddEventRegistration(Query ref, ValueEventRegistration registration) {
        this.ref = ref;
        this.registration = registration;
    }

    @Override
    public void run() {
        ref.repo.addEventRegistration(registration);
    }
}
