package app;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Owns a dialog and handles its keys and button clicks; the dialog's listeners hand them here.
 */
public interface DialogOwner {

    /** Handles a key pressed in the dialog; returns whether it was consumed. */
    boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event);

    /** Handles a click on the dialog's key button. */
    void onKeyClick(DialogInterface dialog, int which);

    /** Handles a click on the owner's own button of the dialog. */
    void onOwnerClick(DialogInterface dialog, int which);

    static boolean handleKey(DialogOwner owner, DialogInterface dialog, int keyCode, KeyEvent event) {
        return owner.onKey(dialog, keyCode, event);
    }

    static void onKeyClick(DialogOwner owner, DialogInterface dialog, int which) {
        owner.onKeyClick(dialog, which);
    }

    static void onOwnerClick(DialogOwner owner, DialogInterface dialog, int which) {
        owner.onOwnerClick(dialog, which);
    }
}
