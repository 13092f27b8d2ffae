/*
 * Menu whose addSubMenu creates a regular item and links a new submenu to it, so the submenu is
 * reached through that item.
 */
package o;

import android.content.Context;
import android.view.SubMenu;

public class SubMenuAwareMenu extends MenuModel {
    public SubMenuAwareMenu(Context context) {
        super(context);
    }

    @Override
    public SubMenu addSubMenu(int groupId, int itemId, int order, CharSequence title) {
        // The cast requires addItemInternal to return a MenuItemModel.
        MenuItemModel item = (MenuItemModel) addItemInternal(groupId, itemId, order, title);
        // The submenu is given this menu as parent and the item as its anchor.
        SubMenuModel subMenu = new SubMenuModel(getContext(), this, item);
        item.setSubMenu(subMenu);
        return subMenu;
    }
}
