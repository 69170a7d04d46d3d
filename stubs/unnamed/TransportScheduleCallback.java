// Stand-in for the transport runtime's schedule callback: onSchedule(null) when the event was
// stored, else the exception that stopped it.
package unnamed;

public interface TransportScheduleCallback {
    void onSchedule(Exception e);
}
