/*
 * Builds and runs the text-selection action menu (copy, paste, cut, select all) for an Android
 * ActionMode. A menu item exists only while its callback is set. onCreateActionMode adds the
 * items, onPrepareActionMode adds or removes them to match the callbacks as they are now, and
 * onActionItemClicked calls the matching callback. Callbacks are mutable, so they can change
 * between prepare calls.
 */
package app

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

final class TextActionModeHandler(
    public final val onDismiss: (() -> Unit)? = null,
    public final var anchorBounds: AnchorBounds = AnchorBounds.empty(),
    public final var onCopy: (() -> Unit)? = null,
    public final var onPaste: (() -> Unit)? = null,
    public final var onCut: (() -> Unit)? = null,
    public final var onSelectAll: (() -> Unit)? = null,
) {

    public fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
        // A null item throws a NullPointerException here.
        if (item!!.itemId == MenuAction.Copy.getItemId()) {
            val onCopy = this.onCopy;
            if (onCopy != null) {
                onCopy.invoke();
            }
        } else if (item.itemId == MenuAction.Paste.getItemId()) {
            val onPaste = this.onPaste;
            if (onPaste != null) {
                onPaste.invoke();
            }
        } else if (item.itemId == MenuAction.Cut.getItemId()) {
            val onCut = this.onCut;
            if (onCut != null) {
                onCut.invoke();
            }
        } else {
            // An unknown item id returns false without finishing the mode.
            if (item.itemId != MenuAction.SelectAll.getItemId()) {
                return false;
            }
            val onSelectAll = this.onSelectAll;
            if (onSelectAll != null) {
                onSelectAll.invoke();
            }
        }
        // A handled click always finishes the action mode, even when its callback was cleared
        // after the menu was built.
        if (mode != null) {
            mode.finish();
        }
        return true;
    }

    /**
     * Both arguments are required, and a null argument throws instead of returning false. Items
     * are added only for callbacks that are set at this moment.
     */
    public fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        if (menu == null) {
            throw IllegalArgumentException("onCreateActionMode requires a non-null menu".toString());
        }
        if (mode == null) {
            throw IllegalArgumentException("onCreateActionMode requires a non-null mode".toString());
        }
        if (this.onCopy != null) {
            this.addMenuItem(menu, MenuAction.Copy);
        }
        if (this.onPaste != null) {
            this.addMenuItem(menu, MenuAction.Paste);
        }
        if (this.onCut != null) {
            this.addMenuItem(menu, MenuAction.Cut);
        }
        if (this.onSelectAll != null) {
            this.addMenuItem(menu, MenuAction.SelectAll);
        }
        return true;
    }

    public fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        // Returning true without changing callbacks still runs a resync, which is harmless because
        // updateMenuItem checks for existing items.
        if (mode != null && menu != null) {
            this.updateMenuItems(menu);
            return true;
        }
        return false;
    }

    public final fun addMenuItem(menu: Menu, action: MenuAction) {
        // Uses group 0, and the value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so each item sits in
        // the bar when there is space.
        menu.add(0, action.getItemId(), action.getOrder(), action.getTitle()).setShowAsAction(1);
    }

    /**
     * Only calls the onDismiss callback; it does not finish the action mode itself.
     */
    public final fun dismiss() {
        val onDismiss = this.onDismiss;
        if (onDismiss != null) {
            onDismiss.invoke();
        }
    }

    // Adds the item when its callback is set and removes it when the callback is cleared.
    private final fun updateMenuItem(menu: Menu, action: MenuAction, condition: (() -> Unit)?) {
        // Checking findItem first keeps repeated prepare calls from adding the same item twice.
        if (condition != null && menu.findItem(action.getItemId()) == null) {
            this.addMenuItem(menu, action);
        } else if (condition == null && menu.findItem(action.getItemId()) != null) {
            menu.removeItem(action.getItemId());
        }
    }

    public final fun updateMenuItems(menu: Menu) {
        this.updateMenuItem(menu, MenuAction.Copy, this.onCopy);
        this.updateMenuItem(menu, MenuAction.Paste, this.onPaste);
        this.updateMenuItem(menu, MenuAction.Cut, this.onCut);
        this.updateMenuItem(menu, MenuAction.SelectAll, this.onSelectAll);
    }
}
