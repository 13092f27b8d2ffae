/*
 * Base for an action mode: subclasses supply the menu, inflater, title, subtitle and custom view,
 * while this class only stores a tag object and a separate tagged flag for callers.
 */
package o;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

public abstract class ActionMode2 {
    private boolean tagged;
    /**
     * Independent of tagged: setTag leaves the flag unchanged, and both start as false and null.
     */
    private Object tag;

    /**
     * Each callback method receives the mode it concerns, so one callback can tell modes apart;
     * three of the four return a boolean result to the caller.
     */
    public interface Callback {
        boolean onActionItemClicked(ActionMode2 actionMode2, MenuItem menuItem);

        boolean onCreateActionMode(ActionMode2 actionMode2, Menu menu);

        void onDestroyActionMode(ActionMode2 actionMode2);

        boolean onPrepareActionMode(ActionMode2 actionMode2, Menu menu);
    }

    public abstract void finish();

    public abstract View getCustomView();

    public abstract Menu getMenu();

    public abstract MenuInflater getMenuInflater();

    public abstract CharSequence getSubtitle();

    public abstract CharSequence getTitle();

    public abstract void invalidate();

    public abstract void setCustomView(View view);

    public abstract void setSubtitle(int i);

    public abstract void setSubtitle(CharSequence charSequence);

    public abstract void setTitle(int i);

    public abstract void setTitle(CharSequence charSequence);

    public void setTagged(boolean z) {
        this.tagged = z;
    }

    public void setTag(Object obj) {
        this.tag = obj;
    }

    public boolean isTagged() {
        return this.tagged;
    }

    public Object getTag() {
        return this.tag;
    }

    /**
     * Returns false unless a subclass overrides it.
     */
    public boolean isTitleOptional() {
        return false;
    }
}
