/*
 * Declares the operations a toolbar-style host must offer: menu and overflow-menu control, display
 * options and navigation mode, title, icons and logo, saving and restoring hierarchy state, and
 * visibility with animation. Callers work through these methods without knowing the widget behind
 * them.
 */
package o;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.ScrollingTabContainerView;
import androidx.core.view.ViewPropertyAnimatorCompat;

public interface OnRotateListener {
    void collapseActionView();

    
    boolean canShowOverflowMenu();

    
    void dismissPopupMenus();

    
    Context getContext();

    
    int getDisplayOptions();

    
    Menu getMenu();

    
    int getNavigationMode();

    
    void saveHierarchyState();

    
    /**
     * Pairs with getDisplayOptions, which reads the int option set back.
     */
    void setDisplayOptions(int options);

    
    void setEmbeddedTabView(ScrollingTabContainerView scrollingTabContainerView);

    
    void setHomeButtonEnabled(boolean enabled);

    
    void setIcon(Drawable drawable);

    
    void setProgressBarVisibility(int visibility);

    
    void setLogoRes(int resId);

    
    /**
     * Takes the menu together with the presenter callback to be used with it.
     */
    void setMenu(Menu menu, JsonParseException.MenuPresenterCallback menuPresenterCallback);

    
    /**
     * Sets both callbacks at once: one for the menu presenter and one for the menu builder.
     */
    void setMenuCallbacks(JsonParseException.MenuPresenterCallback menuPresenterCallback,
                          PlatformSchedulerPlatformSchedulerService.MenuBuilderCallback menuBuilderCallback);

    
    void setNavigationIcon(int resId);

    
    void setNavigationContentDescription(CharSequence charSequence);

    
    void setVisibility(int visibility);

    
    void restoreHierarchyState();

    
    void setWindowCallback(Window.Callback callback);

    
    void setTitle(CharSequence charSequence);

    
    void setCollapsible(boolean collapsible);

    
    boolean showOverflowMenu();

    
    boolean isOverflowMenuShowing();

    
    boolean hasIcon();

    
    boolean hasLogo();

    
    boolean hasExpandedActionView();

    
    void setSubtitle(CharSequence charSequence);

    
    void setLogo(int resId);

    
    void invalidateMenu();

    
    ViewGroup getViewGroup();

    
    /**
     * Returns an animator that moves the view toward the given visibility over the given duration.
     */
    ViewPropertyAnimatorCompat setupAnimatorToVisibility(int visibility, long duration);
}
