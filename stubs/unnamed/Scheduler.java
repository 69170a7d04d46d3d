// Stand-in for the transport runtime's scheduler role: hands events to their backends.
package unnamed;

public interface Scheduler {
}
