// Stand-in for the UI library's end action that tells listener a that button b was shown.
package unnamed;

import android.view.View;

public final class rq4 implements uq4.f {

    public final Listener a;
    public final View b;

    public rq4(Listener a, View b) {
        this.a = a;
        this.b = b;
    }

    /**
     * Told the button once its show animation ends.
     */
    public interface Listener {
        void b(View button);
    }
}
