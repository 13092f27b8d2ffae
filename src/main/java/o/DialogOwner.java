package o;

import android.content.DialogInterface;

/**
 * Owns a dialog and handles clicks on its buttons; the dialog's click listener hands them here.
 */
public interface DialogOwner {

    /** Handles a click on one of the dialog's buttons. */
    void onClick(DialogInterface dialog, int which);

    static void onDialogClick(DialogOwner owner, DialogInterface dialog, int which) {
        owner.onClick(dialog, which);
    }
}
