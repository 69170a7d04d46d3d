// Stand-in for the transport runtime's store task: the dispatcher, the event's transport context
// and the props to store.
package unnamed;

public final class CriticalSection {

    public final EventDispatcher dispatcher;
    public final TransportContext context;
    public final EventInternal props;

    public CriticalSection(EventDispatcher dispatcher, TransportContext context, EventInternal props) {
        this.dispatcher = dispatcher;
        this.context = context;
        this.props = props;
    }
}
