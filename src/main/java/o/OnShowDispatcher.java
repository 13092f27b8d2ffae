/*
 * Adapts the Android dialog show callback to DialogHost. The listener stores its host at
 * construction, and when the dialog appears it passes that host and the dialog to
 * DialogHost.onDialogShow.
 */
package o;

import android.content.DialogInterface;

public final class OnShowDispatcher implements DialogInterface.OnShowListener {
    /**
     * final, so the host a listener reports to cannot change after construction.
     */
    public final DialogHost target;
    private static int index = 0;
    private static int sequence = 1;

    public OnShowDispatcher(DialogHost dialogHost) {
        this.target = dialogHost;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        int d4 = 2 % 2;
        int i5 = sequence + 1;
        index = i5 % 128;
        int i6 = i5 % 2;
        DialogHost.onDialogShow(target, dialogInterface);
        if (i6 != 0) {
            throw null;
        }
    }
}
