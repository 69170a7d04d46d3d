// Stand-in for the transport runtime's backend registry: a(name) gives the backend registered
// under that name, or null.
package unnamed;

import java.util.Map;

public final class os implements js {

    public final Map<String, qs> backends;

    public os(Map<String, qs> backends) {
        this.backends = backends;
    }

    public qs a(String name) {
        return backends.get(name);
    }
}
