// Stand-in for a bundled library's type: the listener that a ListenerBinder attaches; callers only hold it.
package unnamed;

public interface lk3 {
}
