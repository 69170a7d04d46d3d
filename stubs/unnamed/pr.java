// Stand-in for the transport runtime's backend: a(props) gives the event as it is to be stored.
package unnamed;

public interface pr extends qs {
    vr a(vr props);
}
