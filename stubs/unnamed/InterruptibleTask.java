// Stand-in for a bundled library's interruptible task (Guava's InterruptibleTask): a Runnable that computes once, unless its
// future is already done, and reports the result or the failure.
package unnamed;

public abstract class InterruptibleTask implements Runnable {

    @Override
    public final void run() {
        if (checkDone()) {
            return;
        }
        Object result = null;
        Throwable error = null;
        try {
            result = compute();
        } catch (Throwable th) {
            error = th;
        }
        handleDone(result, error);
    }

    public abstract Object compute() throws Exception;

    /**
     * True when there is nothing left to compute.
     */
    public abstract boolean checkDone();

    /**
     * Receives compute's result, or the throwable it threw (then result is null).
     */
    public abstract void handleDone(Object result, Throwable error);

    /**
     * Names the task.
     */
    public abstract String describe();

    @Override
    public String toString() {
        return describe();
    }
}
