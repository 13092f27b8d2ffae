/*
 * Adapts TextView editor-action callbacks to a host. Each action passes the view, action id and
 * key event, with the stored host, to EditorHost.handleEditorAction, and that result becomes the
 * handled flag.
 */
package app;

import android.view.KeyEvent;
import android.widget.TextView;

public final class EditorActionForwarder implements TextView.OnEditorActionListener {
    // Call counters whose parity guards the branch below.
    private static int nextIndex = 1;
    private static int lastIndex = 0;
    public final EditorHost host;

    public EditorActionForwarder(EditorHost host) {
        this.host = host;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // lastIndex is never written in this class, so i is always 51, which is odd, and the else
        // branch is taken.
        int i = lastIndex + 51;
        nextIndex = i % 128;
        boolean handled;
        if (i % 2 == 0) {
            handled = EditorHost.handleEditorAction(this.host, textView, actionId, keyEvent);
            int quotient = 53 / 0;
        } else {
            handled = EditorHost.handleEditorAction(this.host, textView, actionId, keyEvent);
        }
        return handled;
    }
}
