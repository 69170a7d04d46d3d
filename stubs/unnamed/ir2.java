// Stand-in for a bundled library's async function: turns an input into a future.
package unnamed;

public interface ir2<I, O> {

    cs2<O> a(I input);
}
