// Stand-in for the ad SDK's paid-event callback base: the SDK calls dispatchPaidEvent with each
// paid event's value.
package unnamed;

public abstract class ep3 {

    public abstract void dispatchPaidEvent(qm3 adValueData);
}
