// Stand-in for the ad SDK's paid-event value data: d the precision type, e the currency code, f the
// value in micros.
package unnamed;

public final class qm3 {

    public final int d;
    public final String e;
    public final long f;

    public qm3(int d, String e, long f) {
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
