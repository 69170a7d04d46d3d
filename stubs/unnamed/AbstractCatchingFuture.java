// Stand-in for a bundled library's catching future base (Guava's AbstractCatchingFuture): when
// the input fails with the given exception type, the fallback supplies the outcome; anything else
// passes through.
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public abstract class AbstractCatchingFuture<V> extends AbstractFuture<V> {

    public final ListenableFuture<? extends V> input;
    public final Class<? extends Throwable> exceptionType;
    public final AsyncFunction fallback;

    public AbstractCatchingFuture(ListenableFuture<? extends V> input, Class<? extends Throwable> exceptionType, AsyncFunction fallback) {
        this.input = input;
        this.exceptionType = exceptionType;
        this.fallback = fallback;
        input.addListener(this::onInputDone, MoreExecutors.directExecutor());
    }

    /**
     * Gives the outcome for throwable, to be handed to setFuture.
     */
    public abstract Object applyCatching(Object fallback, Throwable throwable) throws Exception;

    /**
     * Completes this future with result.
     */
    public abstract void setFuture(Object result);

    private void onInputDone() {
        Throwable failure = null;
        try {
            Futures.getDone(input);
        } catch (ExecutionException e) {
            failure = e.getCause();
        } catch (CancellationException e) {
            // Cancellation is passed through below.
        }
        if (!exceptionType.isInstance(failure)) {
            // A value, another failure or a cancellation: this future takes the input's outcome.
            super.setFuture(input);
            return;
        }
        try {
            setFuture(applyCatching(fallback, failure));
        } catch (Throwable th) {
            setException(th);
        }
    }
}
