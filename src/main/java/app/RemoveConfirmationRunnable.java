/*
 * Defers a call to RemoveConfirmationActions.apply with a RemoveConfirmationView and an int
 * captured at construction, so the call can run later as a Runnable; run steps the shared static
 * counters around it.
 */
package app;

import com.raltabex.ui.RemoveConfirmationView;

public final class RemoveConfirmationRunnable implements java.lang.Runnable
{
    // counters stepped on every call to vary the control flow
    private static int pong = 0;
    private static int ping = 1;
    public final RemoveConfirmationView view;
    public final int value;

    @Override
    public final void run()
    {
        int i = 2 % 2;
        int j = ping + 115;
        pong = j % 128;
        int k = j % 2;
        RemoveConfirmationActions.apply(this.view, this.value);
        int m = ping + 19;
        pong = m % 128;
        int n = m % 2;
    }

    public RemoveConfirmationRunnable(RemoveConfirmationView removeConfirmationView, int i)
    {
        this.view = removeConfirmationView;
        this.value = i;
    }
}
