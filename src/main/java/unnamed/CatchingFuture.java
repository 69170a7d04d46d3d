/*
 * Recovers from a failed ListenableFuture asynchronously. When the input fails with exceptionType,
 * the fallback AsyncFunction gets the throwable. The future it returns is then adopted through
 * setFuture as this future's outcome.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class CatchingFuture<V, X extends Throwable>
        extends AbstractCatchingFuture {

    @Override
    public final void setFuture(Object future) {
        // Only a ListenableFuture is accepted; anything else throws ClassCastException.
        setFuture((ListenableFuture) future);
    }

    @Override
    public final Object applyCatching(Object o, Throwable th) throws Exception {
        AsyncFunction fallback = (AsyncFunction) o;
        ListenableFuture result = fallback.apply(th);
        // A null return throws NullPointerException naming the fallback; immediateFuture(null) is
        // how to yield a null value.
        Preconditions.checkNotNull(result, "AsyncFunction.apply returned null instead of a Future. Did you mean to return immediateFuture(null)? %s", fallback);
        return result;
    }

    public CatchingFuture(ListenableFuture<? extends V> input, Class<X> exceptionType, AsyncFunction<? super X, ? extends V> fallback) {
        super(input, exceptionType, fallback);
    }
}
