package unnamed;

import android.os.RemoteException;

import java.io.IOException;

import org.json.JSONException;

public final class CatchingFuture<V, X extends Throwable>
        extends uq2 {

    @Override
    public final void setFuture(Object future) {
        // Only cs2 is accepted; anything else throws ClassCastException.
        a((cs2) future);
    }

    @Override
    public final Object applyCatching(Object o, Throwable th) throws ju1, dj2, IOException, JSONException, vx0, RemoteException, oe0 {
        // The fallback turns the caught throwable into a replacement future.
        ir2 fallback = (ir2) o;
        cs2 result = fallback.a(th);
        // A fallback must return a future; use a completed one for a null value.
        a20.a(result, "AsyncFunction.apply returned null instead of a Future. Did you mean to return immediateFuture(null)? %s", fallback);
        return result;
    }

    public CatchingFuture(cs2<? extends V> input, Class<X> exceptionType, ir2<? super X, ? extends V> fallback) {
        super(input, exceptionType, fallback);
    }
}
