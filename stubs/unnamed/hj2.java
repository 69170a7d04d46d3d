// Stand-in for the ad SDK's ad configuration a loading model takes.
package unnamed;

public interface hj2 {
}
