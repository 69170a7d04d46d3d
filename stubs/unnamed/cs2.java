// Stand-in for a bundled library's listenable future: Guava's ListenableFuture.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface cs2<V> extends ListenableFuture<V> {
}
