// Stand-in for the UI library's floating button helper: x sets the button's visibility, t is the
// animation state (0 none, 1 hiding, 2 showing), n the running animator.
package unnamed;

import android.animation.Animator;

public class uq4 {

    public final Visibility x;
    public int t;
    public Animator n;

    public uq4(Visibility x) {
        this.x = x;
    }

    /**
     * Sets the button's visibility; fromUser tells whether the user asked for it.
     */
    public interface Visibility {
        void a(int visibility, boolean fromUser);
    }

    /**
     * What runs once a show or hide animation ends.
     */
    public interface f {
    }
}
