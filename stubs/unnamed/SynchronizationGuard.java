// Stand-in for the transport runtime's guard that runs work under the store's lock.
package unnamed;

public interface SynchronizationGuard {
}
