/*
 * Connects a menu object and a popup window object to an anchor view, and relays item selections
 * and popup dismissals to listeners. The constructor builds the menu first because the popup takes
 * it as an argument. It then registers callbacks on both that read the listener fields only when
 * an event fires, so a listener set or replaced after construction takes effect. The shorter
 * constructors fill in gravity 0, a default style attribute and style resource 0.
 */
package o;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupWindow;

/**
 * A popup menu anchored to a view.
 */
public class PopupMenu {
  public interface MenuItemSelectedListener {
    boolean onMenuItemClick(MenuItem item);
  }

  public interface DismissListener {
    void onDismiss(PopupMenu menu);
  }

  final fromMediaItemList popup;
  private final MediaBrowserCompat$MediaItem menu;
  private final View anchor;
  private final Context context;
  MenuItemSelectedListener menuItemListener;
  /**
   * Package-private with no setter here; the dismiss callback skips the call while it is null.
   */
  DismissListener dismissListener;

  public PopupMenu(Context context, View anchor) {
    this(context, anchor, 0);
  }

  public PopupMenu(Context context, View anchor, int gravity) {
    this(context, anchor, gravity, onConnected.cancelAll.popupMenuStyle, 0);
  }

  public PopupMenu(Context context, View anchor, int gravity, int popupStyleAttr, int popupStyleRes) {
    this.context = context;
    this.anchor = anchor;

    menu = new MediaBrowserCompat$MediaItem(context);
    // With no listener set, selections return false and are reported as unhandled.
    menu.valueOf(new MediaBrowserCompat$MediaItem.values() {
      @Override
      public boolean valueOf(MediaBrowserCompat$MediaItem menu1, MenuItem item) {
        if (menuItemListener != null) {
          return menuItemListener.onMenuItemClick(item);
        }
        return false;
      }

      @Override
      public void cancel(MediaBrowserCompat$MediaItem menu) {
      }
    });

    popup = new fromMediaItemList(
        context, menu, anchor, false, popupStyleAttr, popupStyleRes);
    // Passes the constructor's gravity on to the popup right after the popup is created.
    popup.INotificationSideChannel(gravity);
    popup.cancel(new PopupWindow.OnDismissListener() {
      @Override
      public void onDismiss() {
        if (dismissListener != null) {
          dismissListener.onDismiss(PopupMenu.this);
        }
      }
    });
  }

  public Menu getMenu() {
    return menu;
  }

  public MenuInflater getMenuInflater() {
    // Each call builds a new inflater from the stored context.
    return new MediaBrowserCompat$MediaBrowserImplBase$2(context);
  }

  public void show() {
    popup.cancel();
  }

  public void setOnMenuItemClickListener(MenuItemSelectedListener listener) {
    menuItemListener = listener;
  }
}
