// Stand-in for a bundled library's to-string helper: wraps Guava's MoreObjects.ToStringHelper,
// printing ClassName{name=value, ...}.
package unnamed;

import com.google.common.base.MoreObjects;

public final class o00 {

    public final MoreObjects.ToStringHelper helper;

    public o00(MoreObjects.ToStringHelper helper) {
        this.helper = helper;
    }

    /**
     * Adds the field name=value; returns this helper.
     */
    public o00 a(String name, Object value) {
        helper.add(name, value);
        return this;
    }

    public o00 a(String name, double value) {
        helper.add(name, value);
        return this;
    }

    public o00 a(String name, int value) {
        helper.add(name, value);
        return this;
    }

    @Override
    public String toString() {
        return helper.toString();
    }
}
