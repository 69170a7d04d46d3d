// Stand-in for a bundled library's type: the response half of a FieldPair; callers only hold it.
package unnamed;

public interface jq5 {
}
