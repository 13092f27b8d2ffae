/*
 * Wraps a fresh FrameLayout in a RecyclerView view holder; create() sizes it to its parent, gives
 * it a generated id and turns off state saving.
 */
package o;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

public final class FrameViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    private FrameViewHolder(FrameLayout layout) {
        super(layout);
    }

    static FrameViewHolder create(ViewGroup parent) {
        FrameLayout layout = new FrameLayout(parent.getContext());
        // -1 is MATCH_PARENT for both dimensions.
        layout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        layout.setId(ViewCompat.generateViewId());
        layout.setSaveEnabled(false);
        return new FrameViewHolder(layout);
    }

    FrameLayout getLayout() {
        return (FrameLayout) this.itemView;
    }
}
