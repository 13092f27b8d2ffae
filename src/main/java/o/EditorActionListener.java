/*
 * Bridges a Kotlin Function0 to Android's TextView editor-action callback: onEditorAction passes
 * the stored action, the view, the action id and the key event to EditorActionHandler, and returns
 * whatever handled flag that handler reports.
 */
package o;

import android.view.KeyEvent;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    // Counters driving the opaque branch checks below.
    private static int flowIndex;
    private static int flowCounter = 1;
    public final Function0 action;

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        int i1 = 2 % 2;
        // From the initial flowIndex of 0, this sets flowCounter to 59, and the update below then
        // brings flowIndex back to 128 % 128 = 0.
        int i2 = flowIndex + 59;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        boolean handled = EditorActionHandler.onEditorAction(action, view, actionId, event);
        int i4 = flowCounter + 69;
        flowIndex = i4 % 128;
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return handled;
    }

    public EditorActionListener(Function0 action) {
        this.action = action;
    }
}
