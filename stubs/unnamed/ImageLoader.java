package unnamed;

import android.app.Activity;
import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.RequestManagerRetriever;

/**
 * Stand-in for the image loader's entry points, handing the work on to Glide.
 */
public final class ImageLoader {

    public static RequestManager with(Context context) {
        return Glide.with(context);
    }

    public static Retriever getRetriever(Context context) {
        return new Retriever(Glide.get(context).getRequestManagerRetriever());
    }

    public static final class Retriever {
        public final RequestManagerRetriever retriever;

        public Retriever(RequestManagerRetriever retriever) {
            this.retriever = retriever;
        }

        public Requests get(Activity activity) {
            return new Requests(retriever.get(activity));
        }
    }

    public static final class Requests {
        public final RequestManager requestManager;

        public Requests(RequestManager requestManager) {
            this.requestManager = requestManager;
        }

        public ImageRequest asBitmap() {
            return new ImageRequest(requestManager.asBitmap());
        }
    }
}
