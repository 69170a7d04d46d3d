/*
 * Runs an AsyncCallable and pipes its returned future into a SettableFuture. compute calls the
 * callable, and handleDone settles the settable future with that result or with the error.
 * checkDone reports whether the target is already done.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

public final class FutureCallable extends InterruptibleTask {
    public final AsyncCallable callable;
    public final SettableFuture future;

    public FutureCallable(SettableFuture future, AsyncCallable callable) {
        this.future = future;
        // A null callable fails at construction rather than later when the task runs.
        if (callable == null) {
            throw new NullPointerException();
        } else {
            this.callable = callable;
        }
    }

    @Override
    public final Object compute() throws Exception {
        ListenableFuture result = this.callable.call();
        // A null future from the callable is rejected; immediateFuture(null) is how to return a
        // null value.
        Preconditions.checkNotNull(result, "AsyncCallable.call returned null instead of a Future. Did you mean to return immediateFuture(null)? %s", this.callable);
        return result;
    }

    @Override
    public final boolean checkDone() {
        return this.future.isDone();
    }

    @Override
    public final void handleDone(Object result, Throwable error) {
        ListenableFuture resultFuture = (ListenableFuture) result;
        if (error == null) {
            // setFuture makes the target follow the returned future's value, failure or
            // cancellation.
            this.future.setFuture(resultFuture);
        } else {
            this.future.setException(error);
        }
    }

    @Override
    public final String describe() {
        return this.callable.toString();
    }
}
