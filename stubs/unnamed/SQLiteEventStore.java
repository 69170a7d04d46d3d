// Stand-in for the transport runtime's event store: runCriticalSection(event) stores the event.
package unnamed;

public interface SQLiteEventStore extends EventStore {
    void runCriticalSection(CriticalSection event);
}
