// Stand-in for the transport runtime's transport context: which backend an event goes to.
package unnamed;

public interface TransportContext {
}
