/*
 * Forwards Android dialog show events to the static DialogHost.onDialogShow, passing the
 * DialogHost captured at construction together with the dialog being shown. Each listener is bound
 * to exactly one owner, which is final and cannot be changed after the listener is registered.
 */
package o;

import android.content.DialogInterface;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    private static int opaqueState = 0;
    private static int opaqueSeed = 1;
    public final DialogHost owner;

    public DialogShowListener(DialogHost owner) {
        this.owner = owner;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        int i = 2 % 2;
        int i1 = opaqueSeed + 23;
        opaqueState = i1 % 128;
        if (i1 % 2 == 0) {
            DialogHost.onDialogShow(this.owner, dialogInterface);
        } else {
            DialogHost.onDialogShow(this.owner, dialogInterface);
            throw null;
        }
        int i2 = opaqueState + 115;
        opaqueSeed = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
