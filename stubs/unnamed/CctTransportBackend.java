// Stand-in for the transport runtime's backend: decorate(props) gives the event as it is to be
// stored.
package unnamed;

public interface CctTransportBackend extends TransportBackend {
    EventInternal decorate(EventInternal props);
}
