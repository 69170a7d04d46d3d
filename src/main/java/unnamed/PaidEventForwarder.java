/*
 * Converts qm3 data into an AdValue from its d, e and f fields for the wrapped listener. With a
 * null listener, no AdValue is built and the event is dropped.
 */
package unnamed;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

/**
 * This class will call onPaidEvent when a paid event occurs.
 */
public final class PaidEventForwarder extends ep3 {

	public final OnPaidEventListener listener;

	public PaidEventForwarder (OnPaidEventListener onPaidEventListener) {

		listener = onPaidEventListener;
	}

	@Override
	public final void dispatchPaidEvent (qm3 adValueData) {

		if (listener != null) {
			AdValue adValue = AdValue.zza(adValueData.d, adValueData.e, adValueData.f);
			listener.onPaidEvent(adValue);
		}
	}
}
