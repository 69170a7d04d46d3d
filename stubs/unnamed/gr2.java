// Stand-in for a bundled library's async callable: produces a future.
package unnamed;

public interface gr2<V> {

    cs2<V> a();
}
