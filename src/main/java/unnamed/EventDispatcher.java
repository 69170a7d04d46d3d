package unnamed;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

/**
 * Implementation of {@link vs}.
 */
public class EventDispatcher implements vs {
  /**
   * The logger is named after ds, not this class.
   */
  public static final Logger LOG = Logger.getLogger(ds.class.getName());

  public final Executor executor;
  public final js backendRegistry;
  public final qt uploader;
  public final tt guard;
  public final ku eventStore;

  public EventDispatcher(
      Executor executor,
      js backendRegistry,
      qt uploader,
      tt guard,
      ku eventStore) {
    this.executor = executor;
    this.backendRegistry = backendRegistry;
    this.uploader = uploader;
    this.guard = guard;
    this.eventStore = eventStore;
  }

  public static void scheduleEvent(
      EventDispatcher dispatcher, yr systemEvent, xq callback, vr transportProps) {
    try {
      String backendName = ((rr) systemEvent).a;
      qs backend = ((os) dispatcher.backendRegistry).a(backendName);
      // Unknown backend: the callback gets IllegalArgumentException and nothing is stored.
      if (backend == null) {
        String message =
            String.format(
                "Transport backend '%s' is not registered", ((rr) systemEvent).a);
        LOG.warning(message);
        callback.a(new IllegalArgumentException(message));
        return;
      }
      // Props go through the backend before storing; a throw here reaches the catch below.
      final vr transformedProps = ((pr) backend).a(transportProps);
      ((bu) dispatcher.eventStore).a(new ss(dispatcher, systemEvent, transformedProps));
      // null means the event was stored, not that it was sent.
      callback.a(null);
    } catch (Exception ex) {
      LOG.warning("Error scheduling event " + ex.getMessage());
      callback.a(ex);
    }
  }
}
