// Stand-in for the ad SDK's ad-loading model that a ModelProvider supplies.
package unnamed;

public interface ry1 {
}
