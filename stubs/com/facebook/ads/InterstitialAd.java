package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Facebook Audience Network interstitial (an ad service, not served here).
 * Loading without a placement id fails, loading with one succeeds; show() displays the ad and
 * dismisses it again. Every callback comes on the main thread.
 */
public final class InterstitialAd implements Ad {

    public static final int NO_FILL = 1001;

    public final Context context;
    public final String placementId;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public InterstitialAdListener listener;
    public boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        mainHandler.post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                listener.onError(this, new AdError(NO_FILL, "No placement id"));
            } else {
                loaded = true;
                listener.onAdLoaded(this);
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        mainHandler.post(() -> {
            listener.onInterstitialDisplayed(this);
            listener.onLoggingImpression(this);
            listener.onInterstitialDismissed(this);
        });
        return true;
    }
}
