package com.google.android.gms.ads;

/**
 * Stand-in for the AdMob SDK's ad listener (an ad service, not served here): every callback does
 * nothing unless overridden. A failure with an error hands on to the older form with its code.
 */
public abstract class AdListener {

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
        onAdFailedToLoad(error.getCode());
    }

    public void onAdImpression() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
