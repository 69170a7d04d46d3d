// Stand-in for the transport runtime's transport backend.
package unnamed;

public interface TransportBackend {
}
