/*
 * Adapts BlockingEventLoop to a view key listener: every key event is passed unchanged, with the
 * stored loop, to BlockingEventLoop.dispatchKeyDown, and its boolean is returned as the listener's
 * result.
 */
package o;

import android.view.KeyEvent;
import android.view.View;

public final class BlockingEventLoopKeyListener implements View.OnKeyListener {
    // Counters that only drive the opaque parity checks.
    private static int primaryCounter = 1;
    private static int secondaryCounter;
    public final BlockingEventLoop blockingEventLoop;

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        int zero = 2 % 2;
        int step = primaryCounter + 31;
        secondaryCounter = step % 128;
        int parity = step % 2;
        // Under the OnKeyListener contract, returning true marks the event consumed and stops
        // further key handling for it.
        boolean dispatchKeyDown = BlockingEventLoop.dispatchKeyDown(this.blockingEventLoop, view, keyCode, keyEvent);
        int nextStep = secondaryCounter + 13;
        primaryCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return dispatchKeyDown;
    }

    public BlockingEventLoopKeyListener(BlockingEventLoop loop) {
        this.blockingEventLoop = loop;
    }
}
