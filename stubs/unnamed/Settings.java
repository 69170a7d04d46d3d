// Stand-in for the HTTP library's settings frame that a connection writes to its peer.
package unnamed;

public interface Settings {
}
