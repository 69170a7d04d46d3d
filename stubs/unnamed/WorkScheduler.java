// Stand-in for the transport runtime's uploader of stored events.
package unnamed;

public interface WorkScheduler {
}
