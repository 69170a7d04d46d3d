/*
 * Takes an ix0 and registers the request's g under "/result" through b. It then configures s()
 * with the request's a and a zza wrapping c, and returns the same ix0.
 */
package unnamed;

import com.google.android.gms.ads.internal.zza;

public final class ResultSubmitter implements lp2 {
    public final uo1 request;

    public ResultSubmitter(uo1 adManagerUnified) {
        request = adManagerUnified;
    }

    @Override
    public final Object apply(Object o) {
        ix0 target = (ix0) o;
        target.b("/result", this.request.g);
        target.s().a(null, this.request.a, this.request.a, this.request.a, this.request.a, false, null, new zza(this.request.c, null, null), null, null);
        return target;
    }
}
