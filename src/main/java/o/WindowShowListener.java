/*
 * When a dialog is shown, passes the stored window and activity and the shown dialog to
 * DialogWindowHelper.apply. The parity of a private static counter sum chooses between two
 * branches that both make this call.
 */
package o;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.Window;

public final class WindowShowListener implements DialogInterface.OnShowListener {
    public final Window window;
    public final Activity activity;

    private static int lastSequenceNumber;
    private static int sequenceNumber = 1;

    public WindowShowListener(final Window window, final Activity activity) {
        super();
        this.window = window;
        this.activity = activity;
    }

    @Override
    public final void onShow(final DialogInterface di) {
        final int i = lastSequenceNumber + 99;
        sequenceNumber = i % 128;
        // lastSequenceNumber is never assigned, so i is 99 on every call and this odd branch runs.
        if ((i % 2) != 0) {
            DialogWindowHelper.apply(this.window, this.activity, di);
        }
        else {
            DialogWindowHelper.apply(this.window, this.activity, di);
            // always throws ArithmeticException
            int j = 68 / 0;
        }
    }
}
