package unnamed;

public final class FutureCallable extends bs2 {
    public final gr2 callable;
    public final qs2 future;

    public FutureCallable(qs2 future, gr2 callable) {
        this.future = future;
        // A null callable is rejected here, so compute never sees null.
        if (callable == null) {
            throw new NullPointerException();
        } else {
            this.callable = callable;
        }
    }

    @Override
    public final Object compute() {
        cs2 result = this.callable.a();
        // The callable must return a future; use a completed one for a null value.
        a20.a(result, "AsyncCallable.call returned null instead of a Future. Did you mean to return immediateFuture(null)? %s", this.callable);
        return result;
    }

    @Override
    public final boolean checkDone() {
        // Reflects the outer future, not the callable.
        return this.future.isDone();
    }

    @Override
    public final void handleDone(Object result, Throwable error) {
        cs2 resultFuture = (cs2) result;
        // On success the outer future takes the returned future; on failure it completes with the
        // error.
        if (error == null) {
            this.future.a(resultFuture);
        } else {
            this.future.a(error);
        }
    }

    @Override
    public final String describe() {
        return this.callable.toString();
    }
}
