package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.SettableFuture;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LibraryPart1Test {

    static Throwable failure(Future<?> f) throws InterruptedException {
        try {
            f.get();
            throw new AssertionError("no failure");
        } catch (ExecutionException e) {
            return e.getCause();
        }
    }

    @Test
    public void boundedStatEqualityHashAndToString() {
        BoundedStat a = new BoundedStat("n", 1, 2, 0.5, 3);
        assertEquals(a, new BoundedStat("n", 1, 2, 0.5, 3));
        assertEquals(a.hashCode(), new BoundedStat("n", 1, 2, 0.5, 3).hashCode());
        assertEquals(new BoundedStat(null, 0.0, 2, 0.5, 3), new BoundedStat(null, -0.0, 2, 0.5, 3));
        assertNotEquals(a, new BoundedStat("m", 1, 2, 0.5, 3));
        assertNotEquals(a, new BoundedStat("n", 1, 2, 0.5, 4));
        assertNotEquals(new BoundedStat("n", 1, 2, 0.0, 3), new BoundedStat("n", 1, 2, -0.0, 3));
        assertNotEquals(new BoundedStat("n", Double.NaN, 2, 0.5, 3), new BoundedStat("n", Double.NaN, 2, 0.5, 3));
        assertEquals("BoundedStat{name=n, minBound=1.0, maxBound=2.0, percent=0.5, count=3}", a.toString());
    }

    @Test
    public void catchingFutureRecoversOnlyFromCaughtType() throws Exception {
        SettableFuture<String> input = SettableFuture.create();
        CatchingFuture<String, IOException> caught =
                new CatchingFuture<>(input, IOException.class, th -> Futures.immediateFuture("got " + th.getMessage()));
        assertFalse(caught.isDone());
        input.setException(new IOException("io"));
        assertEquals("got io", caught.get());

        SettableFuture<String> other = SettableFuture.create();
        IllegalStateException ise = new IllegalStateException();
        other.setException(ise);
        assertSame(ise, failure(new CatchingFuture<>(other, IOException.class, th -> { throw new AssertionError(); })));

        assertEquals("v", new CatchingFuture<>(Futures.immediateFuture("v"), IOException.class, th -> null).get());
        SettableFuture<String> failed = SettableFuture.create();
        failed.setException(new IOException());
        Throwable npe = failure(new CatchingFuture<>(failed, IOException.class, th -> null));
        assertTrue(npe instanceof NullPointerException);
        assertTrue(npe.getMessage().startsWith("AsyncFunction.apply returned null"));
    }

    @Test
    public void futureCallableCompletesOuterFuture() throws Exception {
        SettableFuture<String> outer = SettableFuture.create();
        SettableFuture<String> inner = SettableFuture.create();
        new FutureCallable(outer, () -> inner).run();
        assertFalse(outer.isDone());
        inner.setFuture(Futures.immediateFuture("v"));
        assertEquals("v", outer.get());

        SettableFuture<String> failing = SettableFuture.create();
        RuntimeException boom = new RuntimeException();
        new FutureCallable(failing, () -> { throw boom; }).run();
        assertSame(boom, failure(failing));

        SettableFuture<String> nulled = SettableFuture.create();
        new FutureCallable(nulled, () -> null).run();
        assertTrue(failure(nulled) instanceof NullPointerException);

        List<String> calls = new ArrayList<>();
        new FutureCallable(outer, () -> { calls.add("called"); return inner; }).run();
        assertTrue(calls.isEmpty());
        assertThrows(NullPointerException.class, () -> new FutureCallable(outer, null));
    }

    @Test
    public void forwardingFutureForwardsToDelegate() throws Exception {
        SettableFuture<String> delegate = SettableFuture.create();
        SimpleForwardingFuture<String> forwarding = new SimpleForwardingFuture<>(delegate);
        assertFalse(forwarding.isDone());
        assertEquals(delegate.toString(), forwarding.toString());
        delegate.set("v");
        assertTrue(forwarding.isDone());
        assertEquals("v", forwarding.get());
        assertEquals("v", forwarding.get(1, TimeUnit.SECONDS));

        SettableFuture<String> pending = SettableFuture.create();
        assertTrue(new SimpleForwardingFuture<>(pending).cancel(false));
        assertTrue(pending.isCancelled());
    }

    @Test
    public void threadExecutorsRunInlineAndOnMainLooper() {
        List<String> ran = new ArrayList<>();
        ThreadExecutors.directExecutor.execute(() -> ran.add("direct"));
        assertEquals(List.of("direct"), ran);
        ThreadExecutors.mainThreadExecutor.execute(() -> ran.add("main " + (Looper.myLooper() == Looper.getMainLooper())));
        assertEquals(1, ran.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("direct", "main true"), ran);
    }

    @Test
    public void dnsSystemResolvesLocalhostAndRefusesNull() throws Exception {
        List<InetAddress> addresses = Dns.system.lookup("localhost");
        assertFalse(addresses.isEmpty());
        assertTrue(addresses.get(0).isLoopbackAddress());
        assertThrows(UnknownHostException.class, () -> Dns.system.lookup(null));
    }
}
