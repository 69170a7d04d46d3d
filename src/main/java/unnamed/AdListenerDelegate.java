/*
 * Forwards ad lifecycle events to a replaceable AdListener delegate. Load success and both
 * load-failure variants first report to the qp3 callback through c.zza(i()), then forward. The
 * delegate is set through setListener, and every read or write of it happens under lock. Swapping
 * listeners from another thread therefore never races a callback in progress. While the delegate
 * is null, events are dropped after the qp3 report.
 */
package unnamed;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class AdListenerDelegate extends AdListener {

    public final qp3 wrappedCallback;
    public AdListener delegate;
    /**
     * Guards delegate. Each forwarding method holds it while calling into the delegate, so a slow
     * delegate callback also holds up setListener.
     */
    public final Object lock = new Object();

    public AdListenerDelegate(qp3 callback) {
        wrappedCallback = callback;
    }

    public final void setListener(AdListener listener) {
        setDelegate(listener);
    }

    @Override
    public void onAdClosed() {
        notifyAdClosed();
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
        // Reported before forwarding, so qp3 learns the outcome even when no delegate is set.
        wrappedCallback.c.zza(wrappedCallback.i());
        notifyAdFailedToLoad(errorCode);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        wrappedCallback.c.zza(wrappedCallback.i());
        notifyAdFailedToLoadWithError(error);
    }

    @Override
    public void onAdLeftApplication() {
        notifyAdLeftApplication();
    }

    @Override
    public final void onAdLoaded() {
        wrappedCallback.c.zza(wrappedCallback.i());
        notifyAdLoaded();
    }

    @Override
    public void onAdOpened() {
        notifyAdOpened();
    }

    private final void setDelegate(AdListener listener) {
        synchronized (this.lock) {
            this.delegate = listener;
        }
    }

    private final void notifyAdClosed() {
        synchronized (this.lock) {
            // The null check sits inside the lock, so a concurrent setListener(null) cannot clear
            // the delegate between the check and the call.
            if (this.delegate != null) {
                this.delegate.onAdClosed();
            }
        }
    }

    private final void notifyAdFailedToLoad(int errorCode) {
        synchronized (this.lock) {
            if (this.delegate != null) {
                this.delegate.onAdFailedToLoad(errorCode);
            }
        }
    }

    private final void notifyAdFailedToLoadWithError(LoadAdError error) {
        synchronized (this.lock) {
            if (this.delegate != null) {
                this.delegate.onAdFailedToLoad(error);
            }
        }
    }

    private final void notifyAdLeftApplication() {
        synchronized (this.lock) {
            if (this.delegate != null) {
                this.delegate.onAdLeftApplication();
            }
        }
    }

    private final void notifyAdLoaded() {
        synchronized (this.lock) {
            if (this.delegate != null) {
                this.delegate.onAdLoaded();
            }
        }
    }

    private final void notifyAdOpened() {
        synchronized (this.lock) {
            if (this.delegate != null) {
                this.delegate.onAdOpened();
            }
        }
    }
}
