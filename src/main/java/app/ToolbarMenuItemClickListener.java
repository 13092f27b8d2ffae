/*
 * Connects an AppCompat Toolbar's menu clicks to a MenuItemHandler. Each click goes to
 * MenuItemHandler.handleMenuItemClick with the stored handler, and its result tells the Toolbar
 * whether the click was handled.
 */
package app;

import android.view.MenuItem;

public final class ToolbarMenuItemClickListener implements androidx.appcompat.widget.Toolbar.OnMenuItemClickListener {
    // State for the counter checks in onMenuItemClick
    private static int outputCounter = 0;
    private static int inputCounter = 1;
    public final MenuItemHandler handler;

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        boolean handled;
        int i = 2 % 2;
        int i2 = inputCounter + 5;
        outputCounter = i2 % 128;
        int i3 = i2 % 2;
        // The handler is passed as an argument to a static method rather than called directly.
        handled = MenuItemHandler.handleMenuItemClick(this.handler, item);
        int i4 = inputCounter + 27;
        outputCounter = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return handled;
    }

    public ToolbarMenuItemClickListener(MenuItemHandler handler) {
        this.handler = handler;
    }
}
