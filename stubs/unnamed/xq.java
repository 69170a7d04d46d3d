// Stand-in for the transport runtime's schedule callback: a(null) when the event was stored,
// else the exception that stopped it.
package unnamed;

public interface xq {
    void a(Exception e);
}
