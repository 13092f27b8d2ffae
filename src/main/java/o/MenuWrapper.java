/*
 * Maps ExtendedMenuItem and ExtendedSubMenu objects to wrappers built with the shared Context,
 * keeping one wrapper per source object so repeated wraps return the same instance. Any other
 * MenuItem or SubMenu is returned unchanged. Both caches are created on first use, and the clear
 * and remove methods drop entries so that a later wrap of those sources builds a fresh wrapper.
 */
package o;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

abstract class MenuWrapper {
    /**
     * Null until the first ExtendedMenuItem is wrapped, so each method that reads it tests for
     * null first.
     */
    private ObjectMap<ExtendedMenuItem, MenuItem> menuItemCache;
    final Context context;
    private ObjectMap<ExtendedSubMenu, SubMenu> subMenuCache;

    MenuWrapper(Context context) {
        this.context = context;
    }

    final MenuItem wrapMenuItem(MenuItem menuItem) {
        if (menuItem instanceof ExtendedMenuItem) {
            ExtendedMenuItem extendedItem = (ExtendedMenuItem) menuItem;
            if (this.menuItemCache == null) {
                this.menuItemCache = new ObjectMap<>();
            }
            // A second call with the same item finds this entry and returns the wrapper built on
            // the first call.
            MenuItem wrapped = this.menuItemCache.get(extendedItem);
            if (wrapped == null) {
                wrapped = new MenuItemWrapper(this.context, extendedItem);
                this.menuItemCache.put(extendedItem, wrapped);
            }
            return wrapped;
        }
        return menuItem;
    }

    final SubMenu wrapSubMenu(SubMenu subMenu) {
        if (subMenu instanceof ExtendedSubMenu) {
            ExtendedSubMenu extendedSubMenu = (ExtendedSubMenu) subMenu;
            if (this.subMenuCache == null) {
                this.subMenuCache = new ObjectMap<>();
            }
            // Same lookup-then-create pattern as for menu items, but kept in a separate cache
            // keyed by submenu.
            SubMenu wrapped = this.subMenuCache.get(extendedSubMenu);
            if (wrapped == null) {
                wrapped = new SubMenuWrapper(this.context, extendedSubMenu);
                this.subMenuCache.put(extendedSubMenu, wrapped);
            }
            return wrapped;
        }
        return subMenu;
    }

    final void clearCaches() {
        ObjectMap<ExtendedMenuItem, MenuItem> itemCache = this.menuItemCache;
        if (itemCache != null) {
            itemCache.clear();
        }
        ObjectMap<ExtendedSubMenu, SubMenu> subCache = this.subMenuCache;
        if (subCache != null) {
            subCache.clear();
        }
    }

    final void removeItemsByGroup(int groupId) {
        if (this.menuItemCache != null) {
            // size() is re-read on every pass because entries are removed during the loop.
            for (int index = 0; index < this.menuItemCache.size(); index++) {
                if (this.menuItemCache.keyAt(index).getGroupId() == groupId) {
                    this.menuItemCache.removeAt(index);
                    // Stepping back makes the next pass re-test this same slot, which is where a
                    // following entry sits if removal shifts entries down.
                    index--;
                }
            }
        }
    }

    final void removeItemsById(int itemId) {
        if (this.menuItemCache != null) {
            for (int index = 0; index < this.menuItemCache.size(); index++) {
                if (this.menuItemCache.keyAt(index).getItemId() == itemId) {
                    this.menuItemCache.removeAt(index);
                    // Returns on the first match, so at most one cached item with this id is
                    // dropped even if several share it.
                    return;
                }
            }
        }
    }
}
