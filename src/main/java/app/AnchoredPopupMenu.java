/*
 * Wraps a menu model and a popup controller anchored to a view. The controller is built over the
 * same model that getMenu returns, so items added there are the ones it shows. A selected item is
 * forwarded to the click listener, and the controller's dismiss callback is forwarded to the
 * dismiss listener. Both listener fields are read only when an event fires, so they can be set or
 * replaced after construction.
 */
package app;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupWindow;

public class AnchoredPopupMenu {
    private final Context context;
    private final View anchorView;
    private final MenuModel menuBuilder;
    final MenuPopupController popupHelper;
    MenuItemClickListener menuItemClickListener;
    DismissListener dismissListener;

    public AnchoredPopupMenu(Context context, View anchor) {
        // Gravity 0 is passed through to the three-argument constructor, which adds the default
        // popup style attribute and style resource 0.
        this(context, anchor, 0);
    }

    public AnchoredPopupMenu(Context context, View anchor, int gravity) {
        this(context, anchor, gravity, ThemeResources.attr.popupMenuStyle, 0);
    }

    public AnchoredPopupMenu(Context context, View anchor, int gravity, int popupStyleAttr, int popupStyleRes) {
        this.context = context;
        this.anchorView = anchor;
        this.menuBuilder = new MenuModel(context);
        this.menuBuilder.setCallback(new MenuModel.Callback() {
            @Override
            public boolean onMenuItemSelected(MenuModel menu, MenuItem item) {
                // With no click listener set this returns false, so the selection is reported as
                // not handled.
                return menuItemClickListener != null && menuItemClickListener.onMenuItemClick(item);
            }

            @Override
            public void onMenuModeChange(MenuModel menu) {
            }
        });
        this.popupHelper = new MenuPopupController(context, this.menuBuilder, anchor, false, popupStyleAttr, popupStyleRes);
        this.popupHelper.setGravity(gravity);
        this.popupHelper.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // With no dismiss listener set, dismissal is ignored.
                if (dismissListener != null) {
                    dismissListener.onDismiss(AnchoredPopupMenu.this);
                }
            }
        });
    }

    public MenuInflater getMenuInflater() {
        // Each call builds a new inflater from the stored context.
        return new PopupMenuInflater(context);
    }

    public void dismiss() {
        this.popupHelper.dismiss();
    }

    public void setOnMenuItemClickListener(MenuItemClickListener listener) {
        this.menuItemClickListener = listener;
    }

    public Menu getMenu() {
        return this.menuBuilder;
    }

    public interface MenuItemClickListener {
        boolean onMenuItemClick(MenuItem item);
    }

    public interface DismissListener {
        void onDismiss(AnchoredPopupMenu t);
    }
}
