// Stand-in for the transport runtime's registry of backends.
package unnamed;

public interface BackendRegistry {
}
