// Stand-in for a bundled library's simple forwarding future: forwards every call to delegate c.
package unnamed;

import java.util.concurrent.Future;

public class vr2<V> extends ForwardingFuture<V> {

    public final Future<? extends V> c;

    public vr2(Future<? extends V> c) {
        this.c = c;
    }
}
