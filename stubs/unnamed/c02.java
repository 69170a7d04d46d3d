// Stand-in for the ad SDK's ad result that the foreground-rendering model gives.
package unnamed;

public interface c02 {
}
