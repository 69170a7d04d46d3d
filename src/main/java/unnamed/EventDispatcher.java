/*
 * Schedules a transport event. It looks up the backend by the context's backend name, lets that
 * backend decorate the event, then stores it inside the event store's critical section. The
 * callback gets null on success, or the exception that stopped scheduling.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

/**
 * Implementation of {@link Scheduler}.
 */
public class EventDispatcher implements Scheduler {
  /**
   * The logger is named after TransportRuntime, not this class.
   */
  public static final Logger LOG = Logger.getLogger(TransportRuntime.class.getName());

  public final Executor executor;
  public final BackendRegistry backendRegistry;
  public final WorkScheduler uploader;
  public final SynchronizationGuard guard;
  public final EventStore eventStore;

  public EventDispatcher(
      Executor executor,
      BackendRegistry backendRegistry,
      WorkScheduler uploader,
      SynchronizationGuard guard,
      EventStore eventStore) {
    this.executor = executor;
    this.backendRegistry = backendRegistry;
    this.uploader = uploader;
    this.guard = guard;
    this.eventStore = eventStore;
  }

  public static void scheduleEvent(
      EventDispatcher dispatcher, TransportContext systemEvent, TransportScheduleCallback callback,
      EventInternal transportProps) {
    try {
      String backendName = ((AutoValue_TransportContext) systemEvent).backendName;
      TransportBackend backend = ((MetadataBackendRegistry) dispatcher.backendRegistry).get(backendName);
      // An unknown backend is logged and reported to the callback as IllegalArgumentException
      // instead of being thrown, and nothing is stored.
      if (backend == null) {
        String message =
            String.format(
                "Transport backend '%s' is not registered", ((AutoValue_TransportContext) systemEvent).backendName);
        LOG.warning(message);
        callback.onSchedule(new IllegalArgumentException(message));
        return;
      }
      final EventInternal transformedProps = ((CctTransportBackend) backend).decorate(transportProps);
      ((SQLiteEventStore) dispatcher.eventStore).runCriticalSection(new CriticalSection(dispatcher, systemEvent, transformedProps));
      // Success is reported only after the store call returns.
      callback.onSchedule(null);
    } catch (Exception ex) {
      LOG.warning("Error scheduling event " + ex.getMessage());
      callback.onSchedule(ex);
    }
  }
}
