// Stand-in for a bundled library's binder: attaches something to a listener set builder.
package unnamed;

public interface yj3 {

    void attach(sk3.a builder);
}
