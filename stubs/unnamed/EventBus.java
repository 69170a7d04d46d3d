package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Firebase Realtime Database's record of live event registrations.
 */
public final class EventBus {

    public static final EventBus instance = new EventBus();

    public final List<UserListener> registrations = Collections.synchronizedList(new ArrayList<>());

    public void register(UserListener registration) {
        registrations.add(registration);
    }
}
