// Stand-in for the transport runtime's default scheduler, whose name the dispatcher's logger takes.
package unnamed;

public interface ds {
}
