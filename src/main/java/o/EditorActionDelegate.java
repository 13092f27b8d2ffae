/*
 * Forwards a text view's editor actions to EditorActionHost.onEditorAction with the stored host
 * and returns its handled flag, while stepping two shared static counters.
 */
package o;

import android.view.KeyEvent;

public final class EditorActionDelegate implements android.widget.TextView.OnEditorActionListener {
    // Parity counters; an unexpected parity makes a call throw a NullPointerException.
    private static int tick = 1;

    private static int seed = 0;

    public final EditorActionHost delegate;

    public EditorActionDelegate(EditorActionHost delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean onEditorAction(android.widget.TextView v, int actionId, KeyEvent event) {
        int unused = 2 % 2;
        // seed starts at 0 and is only set below. Each pass makes tick = (seed + 89) % 128, which
        // is odd, then seed = (tick + 73) % 128, which is even; for example 0 gives tick 89 and
        // seed 34, so neither throwing branch is taken.
        int step = seed + 89;
        tick = step % 128;
        if (step % 2 == 0) {
            EditorActionHost.onEditorAction(delegate, v, actionId, event);
            ((Object) null).hashCode();
            throw null;
        }
        boolean handled = EditorActionHost.onEditorAction(delegate, v, actionId, event);
        int next = tick + 73;
        seed = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return handled;
    }
}
