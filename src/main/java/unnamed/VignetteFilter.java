package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.tordetix.pipcamera.photoeffect.photoeditor.R;

/**
 * Vignette filter that draws the vignette overlay over a bitmap.
 */
public class VignetteFilter implements SubFilter {
    public Context context;       // Context used to get resources
    public int alpha = 0;          // Transparency level of the vignette overlay (0-255)

    /**
     * Constructor with the current context and the alpha amount
     * @param context   Current context
     * @param amount    Amount of alpha
     */
    public VignetteFilter(Context context, int amount) {
        this.context = context;
        alpha = amount;
    }

    @Override
    public Bitmap process(Bitmap source) {
        // get vignette bitmap with the size of source bitmap
        Bitmap overlay = BitmapFactory.decodeResource(context.getResources(), R.drawable.vignette);
        // Stretched to exactly the source size so drawing at 0,0 covers it; aspect ratio is not
        // kept.
        overlay = Bitmap.createScaledBitmap(overlay, source.getWidth(), source.getHeight(), true);

        // paint with filter and alpha
        Paint paint = new Paint();
        paint.setAntiAlias(true); // smooth pixel
        paint.setAlpha(alpha);

        // draw overlay bitmap over source bitmap with the paint
        Canvas canvas = new Canvas(source);
        canvas.drawBitmap(overlay, 0, 0, paint);

        return source;
    }
}
