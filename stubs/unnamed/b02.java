// Stand-in for the ad SDK's ad result that the background-rendering model gives.
package unnamed;

public interface b02 {
}
