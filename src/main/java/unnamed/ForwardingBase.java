package unnamed;

/**
 * Base decorator class for futures.
 * <p>
 * The underlying future is the one held by {@link vr2}.
 */
public abstract class ForwardingBase {

    @Override
    public String toString() {
        // Only works in vr2 subclasses; otherwise throws ClassCastException.
        return ((vr2) this).c.toString();
    }
}
