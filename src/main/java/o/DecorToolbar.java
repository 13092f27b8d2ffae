/*
 * Contract for a toolbar standing in for a window's decor action bar: icon and logo state,
 * overflow menu showing and dismissal, menu attachment with a presenter callback, and window
 * callback and title.
 */
package o;

import android.view.Menu;
import android.view.Window;

public interface DecorToolbar {
    void setIcon(int resId);

    boolean hasIcon();

    boolean hasLogo();

    boolean canShowOverflowMenu();

    boolean isOverflowMenuShowing();

    boolean showOverflowMenu();

    void dismissPopupMenus();

    void setMenu(Menu menu, MenuPresenterBase.Callback menuPresenter);

    void setMenuPrepared();

    void setWindowCallback(Window.Callback cb);

    void setWindowTitle(CharSequence title);
}
