/*
 * Binder interface with a single callback, fired when an ad is muted.
 */
package unnamed;

import android.os.IInterface;

public interface AdMuteListener extends IInterface {

	void onAdMuted ();
}
