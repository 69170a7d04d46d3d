// Stand-in for a bundled library's type: the request half of a FieldPair; callers only hold it.
package unnamed;

public interface fq5 {
}
