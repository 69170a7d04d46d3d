/*
 * Builds each grid cell in code as a full-width TextView 48 dp tall reading "Abc", then binds it
 * by loading the typeface at that position's asset path. A click sets the same Typeface object on
 * the shared preview TextView.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Grid of font samples: each item shows "Abc" in one font from the assets, and a click gives the
 * preview that font.
 */
public class FontAdapter extends RecyclerView.Adapter<FontAdapter.Holder> {

    public final Context context;
    public final ArrayList<String> fontPaths;
    public final TextView preview;

    public FontAdapter(Context context, ArrayList<String> fontPaths, TextView preview) {
        this.context = context;
        this.fontPaths = fontPaths;
        this.preview = preview;
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView sample;

        public Holder(TextView sample) {
            super(sample);
            this.sample = sample;
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView sample = new TextView(context);
        // 48 dp in pixels, rounded; at density 2.0 that is 96 px.
        int height = Math.round(48 * context.getResources().getDisplayMetrics().density);
        sample.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        sample.setGravity(Gravity.CENTER);
        sample.setTextColor(0xFFFFFFFF);
        // The size is in sp, which is the unit setTextSize uses when given one argument.
        sample.setTextSize(20);
        sample.setText("Abc");
        return new Holder(sample);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // A new Typeface is created from the assets on every bind; the path is relative to the
        // assets folder.
        Typeface font = Typeface.createFromAsset(context.getAssets(), fontPaths.get(position));
        holder.sample.setTypeface(font);
        // Captures this bind's font, so the click always matches the sample the cell shows.
        holder.sample.setOnClickListener(view -> preview.setTypeface(font));
    }

    @Override
    public int getItemCount() {
        return fontPaths.size();
    }
}
