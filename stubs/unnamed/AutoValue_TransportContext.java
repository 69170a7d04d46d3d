// Stand-in for the transport runtime's transport context: backendName is the name of its
// backend.
package unnamed;

public final class AutoValue_TransportContext implements TransportContext {

    public final String backendName;

    public AutoValue_TransportContext(String backendName) {
        this.backendName = backendName;
    }
}
