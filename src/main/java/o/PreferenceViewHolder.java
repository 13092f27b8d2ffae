package o;

import android.util.SparseArray;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A view holder that caches the views of an item by resource id.
 *
 * @see #findViewById(int)
 */
public class PreferenceViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> rootView_;

    private boolean checked_;

    private boolean highlighted_;

    PreferenceViewHolder(View itemView) {
        super(itemView);

        // The initial capacity of 4 is below the five ids put below; the SparseArray grows as
        // needed.
        final SparseArray<View> views = new SparseArray<View>(4);
        rootView_ = views;

        // Ids missing from the layout are stored as null. findViewById treats null as not cached
        // and searches the item view again.
        final View titleView = itemView.findViewById(android.R.id.title);
        views.put(android.R.id.title, titleView);

        final View summaryView = itemView.findViewById(android.R.id.summary);
        views.put(android.R.id.summary, summaryView);

        final View iconView = itemView.findViewById(android.R.id.icon);
        views.put(android.R.id.icon, iconView);

        // Both the library and the platform icon_frame ids are cached, so a lookup by either id is
        // served from the cache.
        final View iconFrameView = itemView.findViewById(androidx.preference.R.id.icon_frame);
        views.put(androidx.preference.R.id.icon_frame, iconFrameView);

        final View iconFrameView2 = itemView.findViewById(android.R.id.icon_frame);
        views.put(android.R.id.icon_frame, iconFrameView2);
    }

    /**
     * Returns the view with the given resource id, looking it up in the item view and caching it
     * if it is not cached yet.
     *
     * @param id the resource identifier of the view
     * @return a view; or {@code null} if none is associated with the resource identifier
     */
    public View findViewById(int id) {
        final SparseArray<View> views = rootView_;

        View v = views.get(id);
        if (v != null) {
            return v;
        }

        // An absent view is not cached, so each lookup of a missing id searches the whole item
        // view again.
        final View foundView = super.itemView.findViewById(id);
        if (foundView != null) {
            views.put(id, foundView);
        }

        return foundView;
    }

    public void setChecked(boolean isSelected) {
        checked_ = isSelected;
    }

    public void setHighlighted(boolean isHighlighted) {
        highlighted_ = isHighlighted;
    }

    public boolean isChecked() {
        return checked_;
    }

    public boolean isHighlighted() {
        return highlighted_;
    }

}
