// Stand-in for the ad SDK's ad request a loading model takes.
package unnamed;

public interface mp1 {
}
