// Stand-in for the dependency-injection library's provider of T: get() gives an instance.
package unnamed;

public interface z63<T> {
    T get();
}
