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
     * Every call goes to vr2's future, so a subclass that is not vr2 fails with
     * ClassCastException.
     */
    @Override
    public boolean cancel(boolean b) {
        return ((vr2) this).c.cancel(b);
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        // The cast to V is unchecked; a wrong type fails later at the caller.
        return (V) ((vr2) this).c.get();
    }

    @Override
    public boolean isCancelled() {
        return ((vr2) this).c.isCancelled();
    }

    @Override
    public boolean isDone() {
        return ((vr2) this).c.isDone();
    }

    @Override
    public V get(long l, TimeUnit tu) throws InterruptedException, ExecutionException, TimeoutException {
        return (V) ((vr2) this).c.get(l, tu);
    }
}
