package o;

import androidx.core.view.MenuHost;
import android.view.MenuItem;

public interface MenuItemListener {
   void onMenuItemClicked(MenuHost host, MenuItem item);

   void onMenuItemLongClicked(MenuHost host, MenuItem item);
}
