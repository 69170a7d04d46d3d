// Stand-in for a bundled library's checked exception that a catching fallback may throw.
package unnamed;

public class ju1 extends Exception {
}
