// Stand-in for the HTTP library's named task: the thread running it carries its name, made from
// String.format(format, args), while execute() runs.
package unnamed;

import java.util.Locale;

public abstract class NamedRunnable implements Runnable {

    public final String name;

    public NamedRunnable(String format, Object... args) {
        this.name = String.format(Locale.US, format, args);
    }

    @Override
    public final void run() {
        Thread thread = Thread.currentThread();
        String oldName = thread.getName();
        thread.setName(name);
        try {
            execute();
        } finally {
            thread.setName(oldName);
        }
    }

    public abstract void execute();
}
