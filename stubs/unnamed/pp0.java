// Stand-in for the ad SDK's identity in failure reports: e its package name, f the Android API
// level it runs on.
package unnamed;

public final class pp0 {

    public final String e;
    public final int f;

    public pp0(String e, int f) {
        this.e = e;
        this.f = f;
    }
}
