package unnamed;

/**
 * Base decorator class for futures.
 * <p>
 * The underlying future is the one held by {@link SimpleForwardingFuture}.
 */
public abstract class ForwardingBase {

    @Override
    public String toString() {
        // Only works in SimpleForwardingFuture subclasses; otherwise throws ClassCastException.
        return ((SimpleForwardingFuture) this).delegate.toString();
    }
}
