package o;

import android.content.DialogInterface;

/**
 * Hosts a dialog and is told when it shows; the dialog's show listener hands that here.
 */
public interface DialogHost {

    /** The hosted dialog is now shown. */
    void onShow(DialogInterface dialog);

    static void onDialogShow(DialogHost host, DialogInterface dialog) {
        host.onShow(dialog);
    }
}
