// Stand-in for the ad SDK's ad-loading entry a TimeoutTracker is made for; the tracker keeps
// nothing from it.
package unnamed;

public interface rp0 {
}
