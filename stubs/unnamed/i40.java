// Stand-in for the ad SDK's flag keys: each has a name and the value used unless configured
// otherwise. T2 is how long (ms) a TimeoutTracker stays in state 3 before returning to 1.
package unnamed;

public final class i40<T> {

    public static final i40<Long> T2 = new i40<>("timeout_tracker_reset_interval_ms", 60_000L);

    public final String name;
    public final T defaultValue;

    public i40(String name, T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
