package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Firebase Realtime Database's record of live event registrations.
 */
public final class ZombieEventManager {

    public static final ZombieEventManager instance = new ZombieEventManager();

    public final List<ValueEventRegistration> registrations = Collections.synchronizedList(new ArrayList<>());

    public void recordEventRegistration(ValueEventRegistration registration) {
        registrations.add(registration);
    }
}
