// Stand-in for the HTTP library's HTTP/2 connection: t writes its frames; a(connection) fails the
// connection, shutting it down and closing its writer.
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public class sr5 {

    public final Writer t;
    public volatile boolean shutdown;

    public sr5(Writer t) {
        this.t = t;
    }

    public static void a(sr5 connection) {
        connection.shutdown = true;
        try {
            connection.t.close();
        } catch (IOException ignored) {
            // The connection has failed already; a failed close adds nothing.
        }
    }

    /**
     * Writes frames to the peer.
     */
    public interface Writer extends Closeable {
        void a(zr5 settings) throws IOException;
    }

    /**
     * A task run for the connection outer.
     */
    public static final class j {

        public final sr5 outer;

        public j(sr5 outer) {
            this.outer = outer;
        }
    }
}
