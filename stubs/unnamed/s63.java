// Stand-in for the dependency-injection library's factory: get() gives a new or cached instance.
package unnamed;

public interface s63 {
    Object get();
}
