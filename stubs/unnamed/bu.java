// Stand-in for the transport runtime's event store: a(event) stores the event.
package unnamed;

public interface bu extends ku {
    void a(ss event);
}
