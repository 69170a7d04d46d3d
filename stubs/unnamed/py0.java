// Stand-in for the ad SDK's ad web client for API 21 and later.
package unnamed;

public final class py0 extends lx0 {

    public py0(ix0 listener, zj3 slot, boolean enabled) {
        super(listener, slot, enabled);
    }
}
