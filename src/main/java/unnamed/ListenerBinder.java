/*
 * Attaches the stored lk3 target to a given sk3.a builder by passing it to builder.a.
 */
package unnamed;

public final class ListenerBinder implements yj3 {

	public final lk3 target;

	public ListenerBinder (lk3 target) {
		this.target = target;
	}

	@Override
	public final void attach (sk3.a builder) {
		builder.a(target);
	}
}
