/*
 * Adapts a Toolbar to the ActionBar API by wrapping it in a ToolbarWidgetWrapper, held as
 * decorToolbar, to which title, icon, logo, display option and overflow calls are forwarded. The
 * options menu is built lazily. ensureMenu installs the presenter and mode callbacks once, and
 * preparePanelMenu refills the menu by asking the window callback to create and then prepare panel
 * 0. Rebuilds are scheduled by posting menuInvalidator to the toolbar view, and item clicks,
 * sub-menu opens and closes are reported to the same window callback.
 */
package o;

import android.content.Context;
import android.content.res.Configuration;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;

import java.util.ArrayList;

class ToolbarActionBar extends ActionBar {
    final DecorToolbar decorToolbar;
    final DelegateImpl.PanelCallback menuCallback;
    /**
     * Set on the first preparation of panel 0, so decorToolbar.inflateMenu runs at most once.
     */
    boolean menuInflated;
    /**
     * Guards ensureMenu so the callbacks are installed only once.
     */
    private boolean menuInitialized;
    /**
     * Holds the last visibility reported to listeners. It starts false, so a first
     * accessgetALLcp(false) notifies no one.
     */
    private boolean menuVisible;
    private ArrayList<ActionBar.OnMenuVisibilityListener> menuVisibilityListeners = new ArrayList<>();
    /**
     * A single shared instance lets removeCallbacks cancel a pending rebuild.
     */
    private final java.lang.Runnable menuInvalidator = new java.lang.Runnable() {
        @Override
        public void run() {
            ToolbarActionBar.this.preparePanelMenu();
        }
    };
    private final Toolbar.OnMenuItemClickListener menuItemClickListener = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            // Toolbar item clicks reach the window callback under panel id 0.
            return ToolbarActionBar.this.windowCallback.onMenuItemSelected(0, menuItem);
        }
    };
    final Window.Callback windowCallback;

    class ToolbarMenuCallback implements DelegateImpl.PanelCallback {
        ToolbarMenuCallback() {
        }

        @Override
        public View onCreatePanelView(int i) {
            // Only panel 0 gets a view, which is an empty placeholder built on the toolbar's
            // context. Other ids get null.
            if (i == 0) {
                return new View(ToolbarActionBar.this.decorToolbar.getContext());
            }
            return null;
        }

        @Override
        public boolean onPreparePanel(int i) {
            if (i == 0) {
                if (!ToolbarActionBar.this.menuInflated) {
                    ToolbarActionBar.this.decorToolbar.inflateMenu();
                    ToolbarActionBar.this.menuInflated = true;
                }
                // Returns false even after inflating, so this callback never reports the panel as
                // prepared.
                return false;
            }
            return false;
        }
    }

    final class MenuPresenterCallback implements MenuPresenter.Callback {
        /**
         * Guards against reentry: a nested onCloseMenu during dismissPopupMenus or onPanelClosed
         * does nothing, so each outer close reports onPanelClosed once.
         */
        private boolean isClosing;

        MenuPresenterCallback() {
        }

        @Override
        public boolean onOpenSubMenu(MenuBuilder menuBuilder) {
            ToolbarActionBar.this.windowCallback.onMenuOpened(108, menuBuilder);
            return true;
        }

        @Override
        public void onCloseMenu(MenuBuilder menuBuilder, boolean z) {
            if (!this.isClosing) {
                this.isClosing = true;
                ToolbarActionBar.this.decorToolbar.dismissPopupMenus();
                ToolbarActionBar.this.windowCallback.onPanelClosed(108, menuBuilder);
                this.isClosing = false;
            }
        }
    }

    final class MenuModeCallback implements MenuBuilder.Callback {
        MenuModeCallback() {
        }

        @Override
        public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
            return false;
        }

        @Override
        public void onMenuModeChange(MenuBuilder menuBuilder) {
            // While the overflow is showing, a mode change is reported as a close. Otherwise it is
            // reported as an open only if the window callback agrees to prepare panel 0.
            if (ToolbarActionBar.this.decorToolbar.isOverflowMenuShowing()) {
                ToolbarActionBar.this.windowCallback.onPanelClosed(108, menuBuilder);
            } else if (ToolbarActionBar.this.windowCallback.onPreparePanel(0, null, menuBuilder)) {
                ToolbarActionBar.this.windowCallback.onMenuOpened(108, menuBuilder);
            }
        }
    }

    @Override
    public void ProtoBufTypeBuilder(boolean z) {
        // Sets or clears only option bit 4 and leaves the other bits as they are.
        setDisplayOptions(z ? 4 : 0, 4);
    }

    @Override
    public void BuiltInFictitiousFunctionClassFactory(boolean z) {
    }

    @Override
    public void findIgnoreUnknownProperties(boolean z) {
    }

    @Override
    public void getCertificatePinner(boolean z) {
    }

    ToolbarActionBar(Toolbar toolbar, CharSequence charSequence, Window.Callback callback) {
        Preconditions.checkNotNull(toolbar);
        ToolbarWidgetWrapper toolbarWidgetWrapper = new ToolbarWidgetWrapper(toolbar, false);
        this.decorToolbar = toolbarWidgetWrapper;
        this.windowCallback = Preconditions.checkNotNull(callback);
        // The same window callback serves the wrapper and, through menuItemClickListener, the
        // toolbar's item clicks.
        toolbarWidgetWrapper.setWindowCallback(callback);
        toolbar.setOnMenuItemClickListener(this.menuItemClickListener);
        toolbarWidgetWrapper.setWindowTitle(charSequence);
        this.menuCallback = new ToolbarMenuCallback();
    }

    @Override
    public void setElevation(float f) {
        ViewCompat.setElevation(this.decorToolbar.getViewGroup(), f);
    }

    @Override
    public Context getThemedContext() {
        return this.decorToolbar.getContext();
    }

    @Override
    public void setIconSize(int i) {
        this.decorToolbar.setIcon(i);
    }

    @Override
    public void accessgetALLcp(int i) {
        this.decorToolbar.setLogo(i);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }

    @Override
    public void setIconSize(CharSequence charSequence) {
        this.decorToolbar.setTitle(charSequence);
    }

    @Override
    public void ProtoBufTypeBuilder(CharSequence charSequence) {
        this.decorToolbar.setWindowTitle(charSequence);
    }

    @Override
    public void BuiltInFictitiousFunctionClassFactory(CharSequence charSequence) {
        this.decorToolbar.setSubtitle(charSequence);
    }

    public void setDisplayOptions(int options, int mask) {
        int displayOptions = this.decorToolbar.getDisplayOptions();
        // Bits inside mask come from options, and the rest come from the current value. With
        // current 6, options 0 and mask 4, the result is 6 & ~4 = 2.
        this.decorToolbar.setDisplayOptions((options & mask) | ((~mask) & displayOptions));
    }

    @Override
    public int BuiltInFictitiousFunctionClassFactory() {
        return this.decorToolbar.getDisplayOptions();
    }

    @Override
    public boolean buildTransitiondefault() {
        return this.decorToolbar.showOverflowMenu();
    }

    @Override
    public boolean findIgnoreUnknownProperties() {
        return this.decorToolbar.isShowing();
    }

    @Override
    public boolean setIconSize() {
        // Removing before posting keeps at most one rebuild queued however often this is called.
        // The rebuild then runs on a later animation frame.
        this.decorToolbar.getViewGroup().removeCallbacks(this.menuInvalidator);
        ViewCompat.postOnAnimation(this.decorToolbar.getViewGroup(), this.menuInvalidator);
        return true;
    }

    @Override
    public boolean accessgetALLcp() {
        // Returns false when nothing is expanded, and true after collapsing the expanded action
        // view.
        if (!this.decorToolbar.hasExpandedActionView()) {
            return false;
        }
        this.decorToolbar.collapseActionView();
        return true;
    }

    void preparePanelMenu() {
        MenuBuilder menuBuilder;
        Menu ensureMenu = ensureMenu();
        if (ensureMenu instanceof MenuBuilder) {
            menuBuilder = (MenuBuilder) ensureMenu;
        } else {
            menuBuilder = null;
        }
        if (menuBuilder != null) {
            // Dispatch of item changes is paused while the menu is cleared and refilled, so
            // observers see one change. A menu that is not a MenuBuilder is refilled without
            // pausing.
            menuBuilder.stopDispatchingItemsChanged();
        }
        try {
            ensureMenu.clear();
            // If creation declines, preparation is skipped. If either one declines, the menu is
            // cleared again and stays empty.
            if (!this.windowCallback.onCreatePanelMenu(0, ensureMenu) || !this.windowCallback.onPreparePanel(0, null, ensureMenu)) {
                ensureMenu.clear();
            }
        } finally {
            // Placed in finally so dispatch resumes even if a callback throws.
            if (menuBuilder != null) {
                menuBuilder.startDispatchingItemsChanged();
            }
        }
    }

    @Override
    public boolean onMenuKeyEvent(KeyEvent keyEvent) {
        // Only action 1, KeyEvent.ACTION_UP, opens the overflow, but every event is reported as
        // consumed.
        if (keyEvent.getAction() == 1) {
            buildTransitiondefault();
        }
        return true;
    }

    @Override
    public boolean onKeyShortcut(int i, KeyEvent keyEvent) {
        Menu ensureMenu = ensureMenu();
        if (ensureMenu != null) {
            boolean z = true;
            // Keyboard type 1 is KeyCharacterMap.NUMERIC, which turns qwerty mode off. A null
            // event loads the map for device id -1.
            if (KeyCharacterMap.load(keyEvent != null ? keyEvent.getDeviceId() : -1).getKeyboardType() == 1) {
                z = false;
            }
            ensureMenu.setQwertyMode(z);
            return ensureMenu.performShortcut(i, keyEvent, 0);
        }
        return false;
    }

    @Override
    public void OverwritingInputMerger() {
        // Cancels any rebuild queued by setIconSize().
        this.decorToolbar.getViewGroup().removeCallbacks(this.menuInvalidator);
    }

    @Override
    public void accessgetALLcp(boolean z) {
        // Listeners hear only real changes, in list order. Passing the current value again does
        // nothing.
        if (z != this.menuVisible) {
            this.menuVisible = z;
            int size = this.menuVisibilityListeners.size();
            for (int i = 0; i < size; i++) {
                this.menuVisibilityListeners.get(i).onMenuVisibilityChanged(z);
            }
        }
    }

    private Menu ensureMenu() {
        if (!this.menuInitialized) {
            // Runs once, so later calls return decorToolbar's menu directly.
            this.decorToolbar.setMenuCallbacks(new MenuPresenterCallback(), new MenuModeCallback());
            this.menuInitialized = true;
        }
        return this.decorToolbar.getMenu();
    }
}
