/*
 * Binds a list of ThumbnailItem into rows of row_filter, each showing the item's bitmap and name;
 * a click passes that item's filter to the OnFilterSelectedListener. setFilterItems swaps the
 * whole list and redraws every row, since no finer change is reported.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordetix.pipcamera.photoeffect.photoeditor.R;

import java.util.List;

/**
 * Adapter of the filter list: each row shows a filtered thumbnail with the filter's name, and a
 * click on it tells the listener that filter.
 */
public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.FilterHolder> {
    /**
     * Held by reference, not copied, so changes made by the caller show only after a redraw.
     */
    public List<ThumbnailItem> items;
    public OnFilterSelectedListener listener;
    public Context context;

    public FilterAdapter(List<ThumbnailItem> items, OnFilterSelectedListener listener, Context context) {
        this.items = items;
        this.listener = listener;
        this.context = context;
    }

    /**
     * Replaces the shown items and redraws the list.
     * @param items the new thumbnails
     */
    public void setFilterItems(List<ThumbnailItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public FilterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        return new FilterHolder(LayoutInflater.from(context).inflate(R.layout.row_filter, parent, false));
    }

    @Override
    public void onBindViewHolder(FilterHolder holder, int position) {
        ThumbnailItem item = items.get(position);
        holder.thumbnail.setImageBitmap(item.image);
        holder.name.setText(item.filterName);
        // The listener captures the item, not the position, so a recycled row reports the filter
        // it was last bound to.
        holder.itemView.setOnClickListener(v -> listener.onFilterSelected(item.filter));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class FilterHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public TextView name;

        public FilterHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.iv_filter_thumbnail);
            name = itemView.findViewById(R.id.tv_filter_name);
        }
    }
}
