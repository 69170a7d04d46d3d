// Stand-in for the ad SDK's ad slot that a web client serves; the client only keeps it.
package unnamed;

public interface zj3 {
}
