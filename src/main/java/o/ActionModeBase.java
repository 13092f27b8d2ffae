/*
 * Abstract base for a contextual action mode. Subclasses supply the menu, title, subtitle, custom
 * view, invalidate and finish. The base itself only keeps a free-form tag and the title-optional
 * flag. Callback lets a client react as the mode is created, prepared, has an item clicked and is
 * destroyed, and each call receives the mode it concerns.
 */
package o;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

public abstract class ActionModeBase {
    private boolean titleOptional;
    private Object tag;

    public ActionModeBase() {
        this.titleOptional = false;
    }

    public abstract void finish();

    public abstract View getCustomView();

    public abstract Menu getMenu();

    public abstract MenuInflater getMenuInflater();

    public abstract CharSequence getSubtitle();

    public abstract CharSequence getTitle();

    public abstract void invalidate();

    /**
     * Defaults to false; subclasses whose UI can take focus override this.
     */
    public boolean isUiFocusable() {
        return false;
    }

    public abstract void setCustomView(View v);

    public abstract void setSubtitle(int resId);

    public abstract void setSubtitle(CharSequence subtitle);

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return this.tag;
    }

    public abstract void setTitle(int resId);

    public abstract void setTitle(CharSequence title);

    public void setTitleOptional(boolean titleOptional) {
        this.titleOptional = titleOptional;
    }

    public boolean isTitleOptional() {
        return this.titleOptional;
    }

    public interface Callback {
        boolean onActionItemClicked(ActionModeBase mode, MenuItem item);

        boolean onCreateActionMode(ActionModeBase mode, Menu menu);

        void onDestroyActionMode(ActionModeBase mode);

        boolean onPrepareActionMode(ActionModeBase mode, Menu menu);
    }
}
