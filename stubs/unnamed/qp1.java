// Stand-in for the switch table of the ad SDK's rendering modes: a[mode - 1] is the case a mode
// takes, 1 for background rendering and 2 for foreground rendering.
package unnamed;

public final class qp1 {

    public static final int[] a = {1, 2};

    private qp1() {
    }
}
