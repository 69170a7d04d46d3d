package com.google.android.gms.ads;

/**
 * Stand-in for the AdMob SDK's paid-event callback.
 */
public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
