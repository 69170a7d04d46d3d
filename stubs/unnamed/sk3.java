// Stand-in for a bundled library's listener set; its builder collects listeners.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class sk3 {

    public static final class a {

        public final List<lk3> listeners = new ArrayList<>();

        /**
         * Adds listener; returns this builder.
         */
        public a a(lk3 listener) {
            listeners.add(listener);
            return this;
        }
    }
}
