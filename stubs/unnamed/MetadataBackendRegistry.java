// Stand-in for the transport runtime's backend registry: get(name) gives the backend registered
// under that name, or null.
package unnamed;

import java.util.Map;

public final class MetadataBackendRegistry implements BackendRegistry {

    public final Map<String, TransportBackend> backends;

    public MetadataBackendRegistry(Map<String, TransportBackend> backends) {
        this.backends = backends;
    }

    public TransportBackend get(String name) {
        return backends.get(name);
    }
}
