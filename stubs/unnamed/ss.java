// Stand-in for the transport runtime's store task: the dispatcher, the event's transport context
// and the props to store.
package unnamed;

public final class ss {

    public final EventDispatcher dispatcher;
    public final yr context;
    public final vr props;

    public ss(EventDispatcher dispatcher, yr context, vr props) {
        this.dispatcher = dispatcher;
        this.context = context;
        this.props = props;
    }
}
