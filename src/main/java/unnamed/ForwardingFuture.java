package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Implementation of {@link Future} that forwards all calls to a delegate.
 */
public abstract class ForwardingFuture<V> extends ForwardingBase implements Future<V> {
    /**
     * Every call goes to SimpleForwardingFuture's delegate, so a subclass that is not a
     * SimpleForwardingFuture fails with ClassCastException.
     */
    @Override
    public boolean cancel(boolean b) {
        return ((SimpleForwardingFuture) this).delegate.cancel(b);
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        // The cast to V is unchecked; a wrong type fails later at the caller.
        return (V) ((SimpleForwardingFuture) this).delegate.get();
    }

    @Override
    public boolean isCancelled() {
        return ((SimpleForwardingFuture) this).delegate.isCancelled();
    }

    @Override
    public boolean isDone() {
        return ((SimpleForwardingFuture) this).delegate.isDone();
    }

    @Override
    public V get(long l, TimeUnit tu) throws InterruptedException, ExecutionException, TimeoutException {
        return (V) ((SimpleForwardingFuture) this).delegate.get(l, tu);
    }
}
