/*
 * Keeps a view's expanded flag and an integer id hint, saving both to a Bundle and restoring them
 * from one. Only restoreState assigns the expanded flag. Restoring an expanded state calls JU_ on
 * a CoordinatorLayout parent with the view; restoring a collapsed state sends nothing.
 */
package o;

import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class ExpandableViewState {
    private boolean expanded = false;
    private int expandedComponentIdHint = 0;
    private final View widget;

    /**
     * The component must itself be a View, or the cast throws ClassCastException.
     */
    public ExpandableViewState(ExpandableComponent view) {
        this.widget = (View) view;
    }

    public Bundle saveState() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("expanded", this.expanded);
        bundle.putInt("expandedComponentIdHint", this.expandedComponentIdHint);
        return bundle;
    }

    public void restoreState(Bundle bundle) {
        // Missing keys fall back to collapsed and hint 0, matching the field defaults.
        this.expanded = bundle.getBoolean("expanded", false);
        this.expandedComponentIdHint = bundle.getInt("expandedComponentIdHint", 0);
        if (this.expanded) {
            dispatchExpandedChanged();
        }
    }

    private void dispatchExpandedChanged() {
        View view = this.widget;
        // Only a direct CoordinatorLayout parent is called; a detached view has a null parent,
        // fails the instanceof check, and nothing happens.
        ViewParent parent = view.getParent();
        if (parent instanceof CoordinatorLayout) {
            ((CoordinatorLayout) parent).JU_(view);
        }
    }

    public void setExpandedComponentIdHint(int i) {
        this.expandedComponentIdHint = i;
    }

    public boolean isExpanded() {
        return this.expanded;
    }

    public int getExpandedComponentIdHint() {
        return this.expandedComponentIdHint;
    }
}
