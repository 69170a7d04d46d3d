// Stand-in for the transport runtime's transport context: a is the name of its backend.
package unnamed;

public final class rr implements yr {

    public final String a;

    public rr(String a) {
        this.a = a;
    }
}
