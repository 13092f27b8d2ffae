/*
 * When a dialog is shown, calls DialogWindows.restoreWindowFlagsSafely with the window and
 * activity captured at construction and the dialog that raised the event.
 */
package o;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.Window;

public final class WindowRestoreOnShowListener implements DialogInterface.OnShowListener {
    public final Activity activity;
    public final Window window;
    private static int sState = 1;
    private static int sCounter = 0;

    /**
     * Takes the window first and the activity second, the reverse of the field declaration order.
     */
    public WindowRestoreOnShowListener(Window window2, Activity activity2) {
        this.window = window2;
        this.activity = activity2;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        int i = 2 % 2;
        int i2 = sCounter + 89;
        sState = i2 % 128;
        if (i2 % 2 == 0) {
            DialogWindows.restoreWindowFlagsSafely(this.window, this.activity, dialogInterface);
            ((Object) null).hashCode();
            throw null;
        }
        // The dialog that fired onShow is passed as the third argument, after the stored window
        // and activity.
        DialogWindows.restoreWindowFlagsSafely(this.window, this.activity, dialogInterface);
        int i3 = sState + 19;
        sCounter = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 89 / 0;
        }
    }
}
