// Stand-in for the AdMob SDK's click gate (an ad service, not served here): the context it opens
// clicked links in, with the optional click-tracking and app-install helpers.
package com.google.android.gms.ads.internal;

import android.content.Context;

public final class zza {

    public final Context context;
    public final Object clickTracker;
    public final Object installHelper;

    public zza(Context context, Object clickTracker, Object installHelper) {
        this.context = context;
        this.clickTracker = clickTracker;
        this.installHelper = installHelper;
    }
}
