/*
 * Runnable that passes its stored View to
 * AntPlusBikeSpeedDistancePccCalculatedSpeedReceiver.hideViewStatic, so the call can be deferred
 * to whatever executes it.
 */
package o;

import android.view.View;

public final class ViewHider implements Runnable {
    // Counters that steer the guard branches below
    private static int flowState;
    private static int flowCounter = 1;

    public ViewHider(View view) {
        this.view = view;
    }

    public final void run() {
        int i = 2 % 2;
        int i1 = flowCounter + 5;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        AntPlusBikeSpeedDistancePccCalculatedSpeedReceiver.hideViewStatic(this.view);
        int i3 = flowCounter + 3;
        flowState = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Captured at construction and used on each run.
     */
    public final View view;
}
