// Stand-in for a bundled library's type: the result a ResultMapper maps; callers only hold it.
package unnamed;

public interface rz0 {
}
