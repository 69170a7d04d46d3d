// Stand-in for the transport runtime's entry point, whose name the dispatcher's logger takes.
package unnamed;

public interface TransportRuntime {
}
