// Stand-in for the ad SDK's ad-loading model taking an A request, B configuration and C result.
package unnamed;

public interface c32<A, B, C> extends ry1 {
}
