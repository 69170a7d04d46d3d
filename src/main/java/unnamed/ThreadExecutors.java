package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Two shared executors: one queues tasks on the main thread, one runs them inline.
 */
public final class ThreadExecutors {

	/**
	 * Executor posting its tasks to main thread handler.
	 */
	public static final Executor mainThreadExecutor =
			new Executor() {

				public final Handler handler = new Handler(Looper.getMainLooper());

				@Override
				public void execute(Runnable runnable) {
					// Always queues the task, even when called on the main thread; it never runs
					// inline.
					handler.post(runnable);
				}
			};

	/**
	 * Executor which runs tasks in calling thread. So it will behave synchronously.
	 */
	public static final Executor directExecutor =
			new Executor() {
				@Override
				public void execute(Runnable runnable) {
					// Runs before execute returns; exceptions from the task reach the caller.
					runnable.run();
				}
			};
}
