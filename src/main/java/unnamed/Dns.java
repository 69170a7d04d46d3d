package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

/**
 * A domain name service that resolves IP addresses for host names. {@link #system} uses the
 * host's default DNS server.
 */
public interface Dns {
    List<InetAddress> lookup(String hostname);

    Dns system = new Dns() {
        public List<InetAddress> lookup(String hostname) {
            try {
                // A null host is reported as UnknownHostException instead of being passed to
                // getAllByName.
                if (hostname == null) throw new UnknownHostException("hostname == null");
                try {
                    // Arrays.asList gives a fixed-size list; adding or removing throws.
                    return Arrays.asList(InetAddress.getAllByName(hostname));
                } catch (NullPointerException e) {
                    UnknownHostException unknownHostException = new UnknownHostException(
                            "Broken system behaviour for dns lookup of " + hostname);
                    unknownHostException.initCause(e);
                    throw unknownHostException;
                }
            } catch (Throwable thrown) {
                // Rethrows unchanged, including the checked UnknownHostException, although lookup
                // declares no exceptions.
                throw sneakyThrow(thrown);
            }
        }

        // rethrows checked exceptions without declaring them
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };
}
