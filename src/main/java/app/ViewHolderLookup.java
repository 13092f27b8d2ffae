/*
 * Finds the RecyclerView ViewHolder that contains a view. It walks up the parent chain to the
 * nearest RecyclerView, asks it for the containing holder, and returns that holder only if it is a
 * WrappedViewHolder, otherwise null.
 */
package app;

import android.view.View;
import android.view.ViewParent;

public class ViewHolderLookup {
    public ViewHolderLookup() {
    }

    public static WrappedViewHolder findViewHolder(View view) {
        androidx.recyclerview.widget.RecyclerView recyclerView = findRecyclerView(view);
        if (recyclerView == null) {
            return null;
        }
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = recyclerView.findContainingViewHolder(view);
        // The instanceof check already fails for null, so the null test only makes the intent
        // explicit.
        if (holder == null || !(holder instanceof WrappedViewHolder)) {
            return null;
        }
        return (WrappedViewHolder) holder;
    }

    /**
     * The search starts at the view's parent, so a RecyclerView passed in as the view itself is
     * not matched. It returns null once a parent is not a View, for example at the root.
     */
    private static androidx.recyclerview.widget.RecyclerView findRecyclerView(View view) {
        if (view == null) {
            return null;
        }
        ViewParent parent = view.getParent();
        if (parent instanceof androidx.recyclerview.widget.RecyclerView) {
            return (androidx.recyclerview.widget.RecyclerView) parent;
        }
        if (parent instanceof View) {
            return findRecyclerView((View) parent);
        }
        return null;
    }
}
