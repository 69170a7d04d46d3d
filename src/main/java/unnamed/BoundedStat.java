/*
 * Immutable value holding a named statistic's bounds, percentage and count. Equality, hashing and
 * toString use all five fields through Guava helpers.
 */
package unnamed;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

import java.util.Arrays;

public final class BoundedStat {

    public final String name;
    public final double minBound;
    public final double maxBound;
    public final double percent;
    public final int count;

    public BoundedStat (String name, double minBound, double maxBound, double percent, int count) {
        super();
        this.name = name;
        this.minBound = minBound;
        this.maxBound = maxBound;
        this.percent = percent;
        this.count = count;
    }

    @Override
    public final boolean equals(Object obj) {
        if(!(obj instanceof BoundedStat)) {
            return false;
        }

        BoundedStat other = (BoundedStat)obj;
        // Bounds use primitive ==, but percent uses Double.compare. So two NaN percents match,
        // while a percent of 0.0 and one of -0.0 do not.
        return Objects.equal(this.name, other.name)
                && this.maxBound == other.maxBound && this.minBound == other.minBound
                && this.count == other.count && Double.compare(this.percent, other.percent) == 0;
    }

    @Override
    public final int hashCode() {
        // All five fields are boxed into one array and hashed together, so any field change
        // changes the hash.
        return Arrays.hashCode(new Object[]{this.name, Double.valueOf(this.maxBound),
                Double.valueOf(this.minBound), Double.valueOf(this.percent), Integer.valueOf(this.count)});
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("name", this.name);
        helper.add("minBound", this.minBound);
        helper.add("maxBound", this.maxBound);
        helper.add("percent", this.percent);
        helper.add("count", this.count);
        return helper.toString();
    }
}
