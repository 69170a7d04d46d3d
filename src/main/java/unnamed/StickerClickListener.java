package unnamed;

import android.view.View;

import com.tordetix.pipcamera.photoeffect.photoeditor.ui.activityes.PIPActivity;

/**
 * A click on a sticker of the strip adds that sticker over the photo. The row was inflated on the
 * editor, so its context is the editor.
 */
public class StickerClickListener implements View.OnClickListener {

    public final PIPActivity.StickerAdapter adapter;
    public final int position;

    public StickerClickListener(PIPActivity.StickerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ((PIPActivity) v.getContext()).addStickerView(adapter.stickers.get(position));
    }
}
