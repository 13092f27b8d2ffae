/*
 * Forwards menu item clicks to the static MenuActions.onMenuItemClick, together with the two
 * values it holds, and returns that call's handled flag.
 */
package app;

import android.view.MenuItem;

public final class MenuItemClickRelay implements MenuSupport.ItemClickListener {
    public final MenuActions repeatDistance;
    public final MenuTarget memoizedSize;
    private static int seed = 1;
    private static int step = 0;

    @Override // app.MenuSupport.ItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int provider = 2 % 2;
        int i = step + 17;
        seed = i % 128;
        int i2 = i % 2;
        boolean handled = MenuActions.onMenuItemClick(this.repeatDistance, this.memoizedSize, menuItem);
        int i3 = step + 117;
        seed = i3 % 128;
        int i4 = i3 % 2;
        return handled;
    }

    /**
     * Both values are stored as given and passed, in this order, on every click.
     */
    public MenuItemClickRelay(MenuActions repeatDistance, MenuTarget memoizedSize) {
        this.repeatDistance = repeatDistance;
        this.memoizedSize = memoizedSize;
    }
}
