// Stand-in for the HTTP library's HTTP/2 connection: writer writes its frames; failConnection
// shuts the connection down and closes its writer.
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public class Http2Connection {

    public final Writer writer;
    public volatile boolean shutdown;

    public Http2Connection(Writer writer) {
        this.writer = writer;
    }

    public static void failConnection(Http2Connection connection) {
        connection.shutdown = true;
        try {
            connection.writer.close();
        } catch (IOException ignored) {
            // The connection has failed already; a failed close adds nothing.
        }
    }

    /**
     * Writes frames to the peer.
     */
    public interface Writer extends Closeable {
        void applyAndAckSettings(Settings settings) throws IOException;
    }

    /**
     * A task run for the connection outer.
     */
    public static final class ReaderRunnable {

        public final Http2Connection outer;

        public ReaderRunnable(Http2Connection outer) {
            this.outer = outer;
        }
    }
}
