// Stand-in for the ad SDK's service registry: j its single instance, f the configured flags.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class kn3 {

    public static final kn3 j = new kn3();

    public final Flags f = new Flags();

    /**
     * Flag values set by configuration; a key without one reads its default.
     */
    public static final class Flags {

        public final Map<i40<?>, Object> values = new ConcurrentHashMap<>();

        @SuppressWarnings("unchecked")
        public <T> T a(i40<T> key) {
            return (T) values.getOrDefault(key, key.defaultValue);
        }
    }
}
