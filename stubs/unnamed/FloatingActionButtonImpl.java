// Stand-in for the UI library's floating button helper: view sets the button's visibility,
// animState is the animation state (0 none, 1 hiding, 2 showing), currentAnimator the running
// animator.
package unnamed;

import android.animation.Animator;

public class FloatingActionButtonImpl {

    public final Visibility view;
    public int animState;
    public Animator currentAnimator;

    public FloatingActionButtonImpl(Visibility view) {
        this.view = view;
    }

    /**
     * Sets the button's visibility; fromUser tells whether the user asked for it.
     */
    public interface Visibility {
        void internalSetVisibility(int visibility, boolean fromUser);
    }

    /**
     * What runs once a show or hide animation ends.
     */
    public interface InternalVisibilityChangedListener {
    }
}
