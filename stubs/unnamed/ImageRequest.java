package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Stand-in for the image loader's bitmap request: loads model (a file path or URI string) through
 * Glide and hands the bitmap to the target on the main thread.
 */
public final class ImageRequest {

    public final RequestBuilder<Bitmap> builder;
    public Object model;
    public boolean isModelSet;

    public ImageRequest(RequestBuilder<Bitmap> builder) {
        this.builder = builder;
    }

    public void into(ImageTarget target) {
        if (!isModelSet) {
            throw new IllegalArgumentException("You must call #load() before calling #into()");
        }
        builder.load(model).into(new CustomTarget<Bitmap>(target.width, target.height) {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                target.onResourceReady(resource, new ImageTransition(transition));
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
                target.onLoadCleared(placeholder);
            }
        });
    }
}
