// Stand-in for the AdMob SDK's service locator (an ad service, not served here): zzkw() the clock,
// zzkt() the SDK identity that failure reports carry.
package com.google.android.gms.ads.internal;

import android.os.Build;

import unnamed.pp0;
import unnamed.z10;

public final class zzp {

    private static final z10 CLOCK = new z10();
    private static final pp0 IDENTITY = new pp0("com.google.android.gms.ads", Build.VERSION.SDK_INT);

    private zzp() {
    }

    public static z10 zzkw() {
        return CLOCK;
    }

    public static pp0 zzkt() {
        return IDENTITY;
    }
}
