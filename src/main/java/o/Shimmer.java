/*
 * Key listener that hands each key event it receives to ShareDialog$WebShareHandler.handleKey,
 * together with the stored handler. It returns handleKey's boolean, which tells the view system
 * whether the event was consumed.
 */
package o;

import android.view.KeyEvent;
import android.view.View;

public final class Shimmer implements View.OnKeyListener {
    // Counters that steer the branch checks below.
    private static int keyIndex;
    private static int keySeed = 1;
    /**
     * Set once in the constructor and passed to handleKey on each onKey call.
     */
    public final ShareDialog$WebShareHandler handler;

    public Shimmer(ShareDialog$WebShareHandler shareDialog$WebShareHandler) {
        this.handler = shareDialog$WebShareHandler;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        int i1 = keySeed + 51;
        keyIndex = i1 % 128;
        boolean values = ShareDialog$WebShareHandler.handleKey(this.handler, view, i, keyEvent);
        if (i1 % 2 != 0) {
            int i4 = 29 / 0;
        }
        int i2 = keySeed + 77;
        keyIndex = i2 % 128;
        if (i2 % 2 == 0) {
            return values;
        }
        int i3 = 8 / 0;
        return values;
    }
}
