// Stand-in for a bundled library's object helpers: null-safe equality (Guava's Objects.equal),
// a to-string helper (Guava's MoreObjects) and a non-negative check.
package unnamed;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

public final class i0 {

    private i0() {
    }

    /**
     * Returns value; a negative value throws IllegalArgumentException.
     */
    public static int a(int value) {
        if (value < 0) {
            throw new IllegalArgumentException("value must be non-negative, was " + value);
        }
        return value;
    }

    /**
     * True when both are null or a.equals(b).
     */
    public static boolean c(Object a, Object b) {
        return Objects.equal(a, b);
    }

    /**
     * A to-string helper named after obj's class simple name.
     */
    public static o00 d(Object obj) {
        return new o00(MoreObjects.toStringHelper(obj));
    }
}
