// Stand-in for a bundled library's simple forwarding future (Guava's
// ForwardingFuture.SimpleForwardingFuture): forwards every call to delegate.
package unnamed;

import java.util.concurrent.Future;

public class SimpleForwardingFuture<V> extends ForwardingFuture<V> {

    public final Future<? extends V> delegate;

    public SimpleForwardingFuture(Future<? extends V> delegate) {
        this.delegate = delegate;
    }
}
