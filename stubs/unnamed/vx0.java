// Stand-in for a bundled library's checked exception that a catching fallback may throw.
package unnamed;

public class vx0 extends Exception {
}
