package unnamed;

import static org.junit.Assert.*;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.widget.TextView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.tordetix.pipcamera.photoeffect.photoeditor.R;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LibraryPart2Test {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<Object> log = new ArrayList<>();

    @Test
    public void adListenerDelegateForwardsAndUpdatesCallbackOnLoadAndFailure() {
        int[] n = {0};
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
        assertEquals(List.of("state0", "loaded", "opened", "left", "closed", "state1", "failed3",
                "state2", "failed2", "state3"), log);
    }

    @Test
    public void paidEventForwarderBuildsAdValue() {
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
        assertSame(view, new ResultSubmitter(new uo1(l, context, handler)).apply(view));
        assertEquals(Arrays.asList("/result", handler, null, l, l, l, l, false,
                null, context, null, null), log);
    }

    @Test
    public void timeoutTrackerMovesTwoToThreeAndBackToOneAfterInterval() {
        TimeoutTracker t = new TimeoutTracker(new rp0() { });
        t.checkTimeout();
        assertEquals(1, t.state);
        t.state = 2;
        t.checkTimeout();
        assertEquals(3, t.state);
        t.checkTimeout();
        assertEquals(3, t.state);
        t.lastTimestamp -= kn3.j.f.a(i40.T2);
        t.checkTimeout();
        assertEquals(1, t.state);
    }

    @Test
    public void webViewCompatResponseThemeClientAndCookies() {
        WebViewCompat w = new WebViewCompat();
        var r = w.createResponse("text/html", "utf-8", 404, "Not Found", null,
                new ByteArrayInputStream(new byte[0]));
        assertEquals(404, r.getStatusCode());
        assertEquals("Not Found", r.getReasonPhrase());
        assertEquals(android.R.style.Theme_Material_Dialog_Alert, w.getDialogTheme());
        zj3 slot = new zj3() { };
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
        ModelProvider p = new ModelProvider(() -> async, () -> sync, () -> config[0]);
        assertSame(async, p.get());
        config[0] = new zi2(zi2.Mode.FOREGROUND);
        assertSame(sync, p.get());
        assertEquals("Cannot return null from a non-@Nullable @Provides method", assertThrows(NullPointerException.class,
                () -> new ModelProvider(() -> async, () -> null, () -> config[0]).get()).getMessage());
    }

    @Test
    public void eventDispatcherStoresForKnownBackendAndReportsUnknown() {
        vr in = new vr() { }, out = new vr() { };
        var d = new EventDispatcher(Runnable::run,
                new os(Map.of("cct", (pr) p -> p == in ? out : null)), null, null, (bu) log::add);
        EventDispatcher.scheduleEvent(d, new rr("cct"), log::add, in);
        assertSame(out, ((ss) log.get(0)).props);
        assertNull(log.get(1));
        log.clear();
        EventDispatcher.scheduleEvent(d, new rr("nope"), log::add, in);
        assertEquals(1, log.size());
        assertEquals("Transport backend 'nope' is not registered", ((IllegalArgumentException) log.get(0)).getMessage());
    }

    @Test
    public void retryTaskWritesAndFailsConnectionOnIOException() {
        zr5 settings = new zr5() { };
        sr5 ok = new sr5(new sr5.Writer() {
            public void a(zr5 s) { log.add(s); }
            public void close() { log.add("closed"); }
        });
        new RetryTask(new sr5.j(ok), "Push", new Object[0], settings).run();
        assertEquals(List.of(settings), log);
        assertFalse(ok.shutdown);
        sr5 bad = new sr5(new sr5.Writer() {
            public void a(zr5 s) throws IOException { throw new IOException("reset"); }
            public void close() { log.add("closed"); }
        });
        new RetryTask(new sr5.j(bad), "Push", new Object[0], settings).run();
        assertTrue(bad.shutdown);
        assertEquals("closed", log.get(1));
    }

    @Test
    public void animationEndListenerTracksRunningAnimatorAndTellsEndAction() {
        uq4 host = new uq4((v, fromUser) -> log.add(v + "/" + fromUser));
        View button = new View(context);
        ValueAnimator anim = ValueAnimator.ofInt(0, 1);
        var l = new AnimationEndListener(host, true, new rq4(log::add, button));
        l.onAnimationStart(anim);
        assertTrue(host.t == 2 && host.n == anim);
        l.onAnimationEnd(anim);
        assertTrue(host.t == 0 && host.n == null);
        assertEquals(List.of("0/true", button), log);
        new AnimationEndListener(host, false, null).onAnimationEnd(anim);
    }

    @Test
    public void calendarItemStyleReadsStyleAndRejectsZero() {
        CalendarItemStyle s = CalendarItemStyle.from(context, R.style.CalendarDayItem);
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
