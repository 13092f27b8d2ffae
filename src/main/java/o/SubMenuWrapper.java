/*
 * Adapts an inner submenu object to Android's SubMenu interface. The constructor passes the
 * context and submenu to the toString superclass and also keeps the submenu for its own use. Each
 * header and icon setter forwards its argument to the inner submenu and then returns the wrapper,
 * and getItem passes the inner item through the inherited cancelAll.
 */
package o;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

class SubMenuWrapper extends toString implements SubMenu {
    /**
     * Kept here as well as in the superclass, so the SubMenu methods below can call it directly.
     */
    private final WindowInsetsAnimationCompat$Impl30$ProxyCallback subMenu;

    SubMenuWrapper(Context context, WindowInsetsAnimationCompat$Impl30$ProxyCallback subMenu) {
        // The superclass gets the same submenu, so the base menu methods and these overrides act
        // on one inner object.
        super(context, subMenu);
        this.subMenu = subMenu;
    }

    @Override // android.view.SubMenu
    public SubMenu setHeaderTitle(int i) {
        this.subMenu.setHeaderTitle(i);
        // Returns the wrapper and not the inner submenu, so chained calls continue through this
        // adapter.
        return this;
    }

    @Override // android.view.SubMenu
    public SubMenu setHeaderTitle(CharSequence charSequence) {
        this.subMenu.setHeaderTitle(charSequence);
        return this;
    }

    @Override // android.view.SubMenu
    public SubMenu setHeaderIcon(int i) {
        this.subMenu.setHeaderIcon(i);
        return this;
    }

    @Override // android.view.SubMenu
    public SubMenu setHeaderIcon(Drawable drawable) {
        // A null drawable is passed on unchanged; what it does depends on the inner submenu.
        this.subMenu.setHeaderIcon(drawable);
        return this;
    }

    @Override // android.view.SubMenu
    public SubMenu setHeaderView(View view) {
        this.subMenu.setHeaderView(view);
        return this;
    }

    @Override // android.view.SubMenu
    public void clearHeader() {
        // Returns nothing, unlike the setters, since SubMenu.clearHeader is declared void.
        this.subMenu.clearHeader();
    }

    @Override // android.view.SubMenu
    public SubMenu setIcon(int i) {
        this.subMenu.setIcon(i);
        // Only the inner submenu changes; the wrapper holds no icon state of its own.
        return this;
    }

    @Override // android.view.SubMenu
    public SubMenu setIcon(Drawable drawable) {
        this.subMenu.setIcon(drawable);
        return this;
    }

    @Override // android.view.SubMenu
    public MenuItem getItem() {
        // Converts the inner item through the inherited cancelAll, so the caller gets a MenuItem
        // instead of the raw inner item.
        return cancelAll(this.subMenu.getItem());
    }
}
