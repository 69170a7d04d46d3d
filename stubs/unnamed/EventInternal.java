// Stand-in for the transport runtime's event with its transport properties.
package unnamed;

public interface EventInternal {
}
