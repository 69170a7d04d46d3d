// Stand-in for the ad SDK's future transform: apply turns a future's result into another value.
package unnamed;

public interface lp2 {
    Object apply(Object o);
}
