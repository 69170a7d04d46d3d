// Stand-in for a bundled library's type: the source of a FileBundle; callers only hold it.
package unnamed;

public interface z83 {
}
