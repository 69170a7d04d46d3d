package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.SettableFuture;
import com.tordetix.pipcamera.photoeffect.photoeditor.R;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.*;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The library-side classes of package unnamed: futures, small helpers, ad callbacks, transport,
 * HTTP retry and view styles.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryClassesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit 4 creates a new instance for each test, so log starts empty in every test.
     */
    private final List<Object> log = new ArrayList<>();

    static Throwable failure(Future<?> f) throws InterruptedException {
        try {
            f.get();
            // Reaching here means get returned normally. AssertionError is not an
            // ExecutionException, so it escapes the catch and fails the test.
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
        // minBound compares like primitive ==: 0.0 equals -0.0, and a NaN is never equal to
        // itself.
        assertEquals(new BoundedStat(null, 0.0, 2, 0.5, 3), new BoundedStat(null, -0.0, 2, 0.5, 3));
        assertNotEquals(a, new BoundedStat("m", 1, 2, 0.5, 3));
        assertNotEquals(a, new BoundedStat("n", 1, 2, 0.5, 4));
        // percent, unlike minBound, tells 0.0 apart from -0.0.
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
        // Until input fails the wrapper is pending. Once input fails with IOException, the
        // fallback's future supplies "got io".
        input.setException(new IOException("io"));
        assertEquals("got io", caught.get());

        SettableFuture<String> other = SettableFuture.create();
        IllegalStateException ise = new IllegalStateException();
        other.setException(ise);
        // A failure of another type passes through unchanged and the fallback never runs; its
        // AssertionError would otherwise surface.
        assertSame(ise, failure(new CatchingFuture<>(other, IOException.class, th -> { throw new AssertionError(); })));

        assertEquals("v", new CatchingFuture<>(Futures.immediateFuture("v"), IOException.class, th -> null).get());
        SettableFuture<String> failed = SettableFuture.create();
        failed.setException(new IOException());
        // A fallback that returns null fails the future with a NullPointerException whose message
        // starts "AsyncFunction.apply returned null".
        Throwable npe = failure(new CatchingFuture<>(failed, IOException.class, th -> null));
        assertTrue(npe instanceof NullPointerException);
        assertTrue(npe.getMessage().startsWith("AsyncFunction.apply returned null"));
    }

    @Test
    public void futureCallableCompletesOuterFuture() throws Exception {
        SettableFuture<String> outer = SettableFuture.create();
        SettableFuture<String> inner = SettableFuture.create();
        // run calls the callable and links outer to the future it returns, so outer completes only
        // when inner does.
        new FutureCallable(outer, () -> inner).run();
        assertFalse(outer.isDone());
        inner.setFuture(Futures.immediateFuture("v"));
        assertEquals("v", outer.get());

        SettableFuture<String> failing = SettableFuture.create();
        RuntimeException boom = new RuntimeException();
        // An exception thrown by the callable becomes outer's failure cause, the same instance.
        new FutureCallable(failing, () -> { throw boom; }).run();
        assertSame(boom, failure(failing));

        SettableFuture<String> nulled = SettableFuture.create();
        new FutureCallable(nulled, () -> null).run();
        assertTrue(failure(nulled) instanceof NullPointerException);

        List<String> calls = new ArrayList<>();
        // outer already holds "v", so run skips the callable and calls stays empty.
        new FutureCallable(outer, () -> { calls.add("called"); return inner; }).run();
        assertTrue(calls.isEmpty());
        // A null callable is rejected in the constructor.
        assertThrows(NullPointerException.class, () -> new FutureCallable(outer, null));
    }

    @Test
    public void forwardingFutureForwardsToDelegate() throws Exception {
        SettableFuture<String> delegate = SettableFuture.create();
        SimpleForwardingFuture<String> forwarding = new SimpleForwardingFuture<>(delegate);
        assertFalse(forwarding.isDone());
        // toString, isDone, both get forms and cancel all go to the delegate; cancel(false) on a
        // pending delegate returns true and cancels it.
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
        // directExecutor runs before execute returns. mainThreadExecutor only posts to the main
        // looper, so its task runs at the idle call and sees the main looper as its own.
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
        // A null host raises UnknownHostException, not a NullPointerException.
        assertThrows(UnknownHostException.class, () -> Dns.system.lookup(null));
    }

    @Test
    public void adListenerDelegateForwardsAndUpdatesCallbackOnLoadAndFailure() {
        int[] n = {0};
        // The anonymous qp3 gets log::add, and its i() returns "state0", "state1" and so on. The
        // numbered entries therefore count how often the delegate reads it.
        var d = new AdListenerDelegate(new qp3(log::add) {
            public Object i() { return "state" + n[0]++; }
        });
        d.setListener(new AdListener() {
            public void onAdLoaded() { log.add("loaded"); }
            public void onAdClosed() { log.add("closed"); }
            public void onAdOpened() { log.add("opened"); }
            public void onAdLeftApplication() { log.add("left"); }
            public void onAdFailedToLoad(int code) { log.add("failed" + code); }
        });
        d.onAdLoaded(); d.onAdOpened(); d.onAdLeftApplication(); d.onAdClosed();
        d.onAdFailedToLoad(3); d.onAdFailedToLoad(new LoadAdError(2, "no fill"));
        d.setListener(null);
        d.onAdLoaded(); d.onAdClosed();
        // Load and each failure first log a fresh state, then reach the listener, and the
        // LoadAdError failure arrives as "failed2". After the listener is cleared, load still logs
        // "state3" and close logs nothing.
        assertEquals(List.of("state0", "loaded", "opened", "left", "closed", "state1", "failed3",
                "state2", "failed2", "state3"), log);
    }

    @Test
    public void paidEventForwarderBuildsAdValue() {
        // qm3(1, "EUR", 2500L) becomes an AdValue with precision 1, currency EUR and 2500 micros,
        // handed to the consumer. With a null consumer the dispatch must not throw.
        new PaidEventForwarder(log::add).dispatchPaidEvent(new qm3(1, "EUR", 2500L));
        AdValue v = (AdValue) log.get(0);
        assertEquals(List.of(1, "EUR", 2500L), List.of(v.getPrecisionType(), v.getCurrencyCode(), v.getValueMicros()));
        new PaidEventForwarder(null).dispatchPaidEvent(new qm3(1, "EUR", 1L));
    }

    @Test
    public void resultSubmitterRegistersHandlerThenSetsUp() {
        Object l = "listener";
        ix0.Handler handler = (w, p) -> { };
        ix0 view = new ix0() {
            public void b(String path, Handler h) { log.add(path); log.add(h); }
            public Setup s() {
                return (a, b, c, e, f, close, g, gate, h, i) ->
                        log.addAll(Arrays.asList(a, b, c, e, f, close, g, gate.context, h, i));
            }
        };
        // apply returns the same view. It first registers the handler under "/result", then calls
        // the setup with ten arguments: the listener in four slots, close false and the gate
        // carrying the context.
        assertSame(view, new ResultSubmitter(new uo1(l, context, handler)).apply(view));
        assertEquals(Arrays.asList("/result", handler, null, l, l, l, l, false,
                null, context, null, null), log);
    }

    @Test
    public void timeoutTrackerMovesTwoToThreeAndBackToOneAfterInterval() {
        // A fresh tracker checks into state 1. State 2 moves to 3, and 3 holds until lastTimestamp
        // is older than the interval from kn3.j.f.a(i40.T2), when it returns to 1.
        TimeoutTracker t = new TimeoutTracker(new rp0() { });
        t.checkTimeout();
        assertEquals(1, t.state);
        t.state = 2;
        t.checkTimeout();
        assertEquals(3, t.state);
        t.checkTimeout();
        assertEquals(3, t.state);
        // Moving lastTimestamp back by the whole interval makes the next check treat the interval
        // as passed.
        t.lastTimestamp -= kn3.j.f.a(i40.T2);
        t.checkTimeout();
        assertEquals(1, t.state);
    }

    @Test
    public void webViewCompatResponseThemeClientAndCookies() {
        WebViewCompat w = new WebViewCompat();
        // createResponse keeps the status 404 and the reason phrase; null headers are accepted.
        var r = w.createResponse("text/html", "utf-8", 404, "Not Found", null,
                new ByteArrayInputStream(new byte[0]));
        assertEquals(404, r.getStatusCode());
        assertEquals("Not Found", r.getReasonPhrase());
        assertEquals(android.R.style.Theme_Material_Dialog_Alert, w.getDialogTheme());
        zj3 slot = new zj3() { };
        // createClient returns a py0 that holds the given slot.
        lx0 client = w.createClient(null, slot, true);
        assertTrue(client instanceof py0);
        assertSame(slot, client.slot);
        assertNotNull(w.getCookieManager(context));
    }

    @Test
    public void modelProviderPicksProviderByConfiguredMode() {
        c32<mp1, hj2, b02> async = new c32<mp1, hj2, b02>() { };
        c32<mp1, hj2, c02> sync = new c32<mp1, hj2, c02>() { };
        zi2[] config = {new zi2(zi2.Mode.BACKGROUND)};
        // get reads the config supplier on every call: BACKGROUND picks the first supplier's value
        // and FOREGROUND the second's.
        ModelProvider p = new ModelProvider(() -> async, () -> sync, () -> config[0]);
        assertSame(async, p.get());
        config[0] = new zi2(zi2.Mode.FOREGROUND);
        assertSame(sync, p.get());
        // A null from the chosen supplier ends in a NullPointerException with this message.
        assertEquals("Cannot return null from a non-@Nullable @Provides method", assertThrows(NullPointerException.class,
                () -> new ModelProvider(() -> async, () -> null, () -> config[0]).get()).getMessage());
    }

    @Test
    public void eventDispatcherStoresForKnownBackendAndReportsUnknown() {
        EventInternal in = new EventInternal() { }, out = new EventInternal() { };
        // Runnable::run makes the executor inline, so scheduleEvent has finished before the
        // assertions. Backend "cct" maps in to out, and the store appends to log.
        var d = new EventDispatcher(Runnable::run,
                new MetadataBackendRegistry(Map.of("cct", (CctTransportBackend) p -> p == in ? out : null)), null, null, (SQLiteEventStore) log::add);
        EventDispatcher.scheduleEvent(d, new AutoValue_TransportContext("cct"), log::add, in);
        // For a known backend the store receives a CriticalSection whose props is the backend's
        // returned event, then the callback gets null.
        assertSame(out, ((CriticalSection) log.get(0)).props);
        assertNull(log.get(1));
        log.clear();
        EventDispatcher.scheduleEvent(d, new AutoValue_TransportContext("nope"), log::add, in);
        assertEquals(1, log.size());
        // For an unknown name nothing is stored; the callback alone gets an
        // IllegalArgumentException naming the backend.
        assertEquals("Transport backend 'nope' is not registered", ((IllegalArgumentException) log.get(0)).getMessage());
    }

    @Test
    public void retryTaskWritesAndFailsConnectionOnIOException() {
        Settings settings = new Settings() { };
        Http2Connection ok = new Http2Connection(new Http2Connection.Writer() {
            public void applyAndAckSettings(Settings s) { log.add(s); }
            public void close() { log.add("closed"); }
        });
        new RetryTask(new Http2Connection.ReaderRunnable(ok), "Push", new Object[0], settings).run();
        // Running the task applies the settings through the writer, and success leaves the
        // connection open.
        assertEquals(List.of(settings), log);
        assertFalse(ok.shutdown);
        Http2Connection bad = new Http2Connection(new Http2Connection.Writer() {
            public void applyAndAckSettings(Settings s) throws IOException { throw new IOException("reset"); }
            public void close() { log.add("closed"); }
        });
        new RetryTask(new Http2Connection.ReaderRunnable(bad), "Push", new Object[0], settings).run();
        // An IOException from the writer marks the connection shut down and closes the writer.
        // "closed" sits at index 1 after the first connection's settings entry.
        assertTrue(bad.shutdown);
        assertEquals("closed", log.get(1));
    }

    @Test
    public void animationEndListenerTracksRunningAnimatorAndTellsEndAction() {
        FloatingActionButtonImpl host = new FloatingActionButtonImpl((v, fromUser) -> log.add(v + "/" + fromUser));
        View button = new View(context);
        ValueAnimator anim = ValueAnimator.ofInt(0, 1);
        var l = new AnimationEndListener(host, true, new OnShownListenerWrapper(log::add, button));
        l.onAnimationStart(anim);
        // onAnimationStart records the animator as currentAnimator and sets animState 2.
        assertTrue(host.animState == 2 && host.currentAnimator == anim);
        l.onAnimationEnd(anim);
        assertTrue(host.animState == 0 && host.currentAnimator == null);
        // onAnimationEnd clears both. It calls the host's callback with 0 and the constructor's
        // true, then the wrapper logs the button. A null wrapper must be tolerated.
        assertEquals(List.of("0/true", button), log);
        new AnimationEndListener(host, false, null).onAnimationEnd(anim);
    }

    @Test
    public void calendarItemStyleReadsStyleAndRejectsZero() {
        CalendarItemStyle s = CalendarItemStyle.from(context, R.style.CalendarDayItem);
        // from reads insets, fill colour, stroke width and corner size out of
        // R.style.CalendarDayItem. applyTo sets the text colour and an InsetDrawable background
        // whose padding equals those insets, wrapped around a RippleDrawable. Style id 0 is
        // rejected.
        assertEquals(new Rect(2, 3, 4, 5), s.insets);
        assertEquals(0xFFB0BEC5, s.fillColor.getDefaultColor());
        assertEquals(1, s.strokeWidth);
        assertEquals(6f, s.shapeAppearance.cornerSize, 0f);
        TextView view = new TextView(context);
        s.applyTo(view);
        assertEquals(0xFF263238, view.getCurrentTextColor());
        InsetDrawable bg = (InsetDrawable) view.getBackground();
        Rect padding = new Rect();
        bg.getPadding(padding);
        assertEquals(new Rect(2, 3, 4, 5), padding);
        assertTrue(bg.getDrawable() instanceof RippleDrawable);
        assertThrows(IllegalArgumentException.class, () -> CalendarItemStyle.from(context, 0));
    }
}
