/*
 * Maps an rz0 result to a value of type T.
 */
package unnamed;

public interface ResultMapper<T> {

	T map (rz0 result);
}
