package unnamed;

import com.bumptech.glide.request.transition.Transition;

/**
 * Stand-in for the image loader's transition: Glide's transition for the loaded bitmap.
 */
public final class ImageTransition {

    public final Transition<?> transition;

    public ImageTransition(Transition<?> transition) {
        this.transition = transition;
    }
}
