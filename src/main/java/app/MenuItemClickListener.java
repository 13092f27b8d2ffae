/*
 * Toolbar menu listener that passes each clicked item, together with its stored MenuController, to
 * MenuController.handleMenuItem.
 */
package app;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

public final class MenuItemClickListener implements Toolbar.OnMenuItemClickListener {
    public final MenuController target;

    public MenuItemClickListener(MenuController target2) {
        this.target = target2;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // The returned boolean tells the Toolbar whether the click was handled.
        return MenuController.handleMenuItem(this.target, menuItem);
    }
}
