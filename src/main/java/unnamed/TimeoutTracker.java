/*
 * Tracks a three-state value under a lock. checkTimeout first returns state 3 to 1 once the
 * interval from kn3 has passed since the stored timestamp. It then moves state 2 to 3 and stamps
 * the current time. For example, with a stamp of 1000 and an interval of 500, a check at 1500
 * resets the state to 1.
 */
package unnamed;

import com.google.android.gms.ads.internal.zzp;

public final class TimeoutTracker {

  public final Object lock;

  public volatile int state;

  public volatile long lastTimestamp;

  public TimeoutTracker(rp0 entry) {
    this.lock = new Object();
    this.state = 1;
    this.lastTimestamp = 0L;
  }

  public final void checkTimeout() {
    long ts = ((z10) zzp.zzkw()).a();
    synchronized (lock) {
      // state 3 falls back to 1 once the configured interval has passed since it was entered
      if (state == 3) {
        if (lastTimestamp + kn3.j.f.a(i40.T2) <= ts) {
          state = 1;
        }
      }
    }

    // The time is read again, so the stamp for a new 3 reflects the moment of that transition.
    long ts2 = ((z10) zzp.zzkw()).a();

    synchronized (lock) {
      switch (state) {
        case 2:
          state = 3;
          if (state == 3) {
            lastTimestamp = ts2;
          }
          break;
        default:
          break;
      }
    }
  }
}
