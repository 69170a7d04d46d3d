/*
 * Inflates row_sticker for each frame and fills its itemImage either from a drawable named by
 * previewPath (sourceType 0) or from the file at previewPath, falling back to the photo when
 * decoding gives null. The click handler saves the row's position in the preferences before
 * calling the listener, so the listener can already read it there.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordetix.pipcamera.photoeffect.photoeditor.R;

import java.util.ArrayList;

/**
 * The frame strip: one preview per frame. A click stores the position as "frame_position" and
 * hands it to the listener.
 */
public class FrameAdapter extends RecyclerView.Adapter<FrameAdapter.FrameHolder> {

    public interface OnFrameClickListener {
        void onFrameClick(int position);
    }

    public final Context context;
    public final ArrayList<FrameModel> frames;
    public final OnFrameClickListener listener;
    /**
     * The photo, shown for a downloaded frame whose preview file can't be read.
     */
    public final Bitmap photo;

    public FrameAdapter(Context context, ArrayList<FrameModel> frames, OnFrameClickListener listener, Bitmap photo) {
        this.context = context;
        this.frames = frames;
        this.listener = listener;
        this.photo = photo;
    }

    @Override
    public int getItemCount() {
        return frames.size();
    }

    @Override
    public FrameHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FrameHolder(LayoutInflater.from(context).inflate(R.layout.row_sticker, parent, false));
    }

    @Override
    public void onBindViewHolder(FrameHolder holder, int position) {
        FrameModel frame = frames.get(position);
        // The holder keeps no view fields, so the image is looked up on every bind.
        ImageView image = holder.itemView.findViewById(R.id.itemImage);
        if (frame.sourceType == 0) {
            image.setImageResource(FrameUtils.getDrawableId(context, frame.previewPath));
        } else {
            // Any sourceType other than 0 is read as a file path.
            Bitmap preview = FrameUtils.decodeBitmap(frame.previewPath);
            image.setImageBitmap(preview != null ? preview : photo);
        }
        holder.itemView.setOnClickListener(v -> {
            // Stored before the listener runs, so by the time onFrameClick is called,
            // "frame_position" already holds this position.
            PrefsHelper.putInt(context, "frame_position", position);
            listener.onFrameClick(position);
        });
    }

    public static class FrameHolder extends RecyclerView.ViewHolder {
        public FrameHolder(View itemView) {
            super(itemView);
        }
    }
}
