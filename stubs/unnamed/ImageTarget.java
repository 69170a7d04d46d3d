package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for the image loader's custom target: the size to load at and the two callbacks.
 */
public abstract class ImageTarget {

    public final int width;
    public final int height;

    public ImageTarget(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public abstract void onResourceReady(Object resource, ImageTransition transition);

    public abstract void onLoadCleared(Drawable placeholder);
}
