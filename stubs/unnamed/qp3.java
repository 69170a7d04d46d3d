// Stand-in for the ad SDK's wrapped load callback: on each load or failure, c is told the state
// that i() reports at that moment.
package unnamed;

public abstract class qp3 {

    public final Receiver c;

    public qp3(Receiver c) {
        this.c = c;
    }

    /**
     * The current state to hand to c.
     */
    public abstract Object i();

    /**
     * Takes the state reported by i().
     */
    public interface Receiver {
        void zza(Object state);
    }
}
