// Stand-in for the ad SDK's clock: a() is the current wall-clock time in milliseconds.
package unnamed;

public class z10 {

    public long a() {
        return System.currentTimeMillis();
    }
}
