// Stand-in for a bundled library's settable future: Guava's AbstractFuture, completed from
// another future or with a failure.
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

public class qs2<V> extends AbstractFuture<V> implements cs2<V> {

    /**
     * Completes this future with future's outcome once it is done; false if already set.
     */
    public final boolean a(cs2<? extends V> future) {
        return setFuture(future);
    }

    /**
     * Fails this future with th; false if already set.
     */
    public final boolean a(Throwable th) {
        return setException(th);
    }
}
