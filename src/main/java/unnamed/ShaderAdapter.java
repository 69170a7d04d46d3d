/*
 * Each grid cell is an ImageView built in code, full width and 48 dp tall, showing one bitmap
 * cropped to fill it. A click puts a BitmapShader of that bitmap on the preview's paint, so the
 * text is filled with the image instead of a flat color.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Grid of shader images: a click paints the preview's text with that image, tiled.
 */
public class ShaderAdapter extends RecyclerView.Adapter<ShaderAdapter.Holder> {

    public final Context context;
    public final ArrayList<Bitmap> images;
    public final TextView preview;

    public ShaderAdapter(Context context, ArrayList<Bitmap> images, TextView preview) {
        this.context = context;
        this.images = images;
        this.preview = preview;
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public Holder(ImageView image) {
            super(image);
            this.image = image;
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(context);
        // At density 3.0, 48 dp rounds to 144 px.
        int size = Math.round(48 * context.getResources().getDisplayMetrics().density);
        image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new Holder(image);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Bitmap bmp = images.get(position);
        holder.image.setImageBitmap(bmp);
        holder.image.setOnClickListener(view -> {
            // REPEAT on both axes tiles the bitmap when the text is larger than the image.
            preview.getPaint().setShader(new BitmapShader(bmp, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
            // Changing the paint alone does not redraw the view, hence the invalidate.
            preview.invalidate();
        });
    }

    @Override
    public int getItemCount() {
        return images.size();
    }
}
