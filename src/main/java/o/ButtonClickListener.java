/*
 * Turns a dialog button click into a call to ClickDispatcher.dispatch. It passes the stored
 * dispatcher and Button together with the dialog and the int Android supplies for the clicked
 * button or item. It also rewrites the static counters on each click.
 */
package o;

import android.content.DialogInterface;

import com.calmevan.ui.digital.button.Button;

public final class ButtonClickListener implements DialogInterface.OnClickListener {
    // Call counters kept in step on every click.
    private static int seq;
    private static int phase = 1;

    public final ClickDispatcher dispatcher;
    public final Button button;

    public ButtonClickListener(ClickDispatcher clickDispatcher, Button button) {
        this.dispatcher = clickDispatcher;
        this.button = button;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i3 = (seq + 125) % 128;
        phase = i3;
        int i4 = i3 % 2;
        // Forwards the stored pair unchanged; the listener holds no other per-instance state.
        ClickDispatcher.dispatch(this.dispatcher, this.button, dialogInterface, i);
        int i5 = (seq + 75) % 128;
        phase = i5;
        int i6 = i5 % 2;
    }
}
