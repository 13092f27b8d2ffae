/*
 * Bridges a Kotlin Function0 to TextView.OnEditorActionListener. Each editor action is forwarded
 * to EditorActions.onEditorAction with the TextView, action id, KeyEvent and the stored function,
 * and that call's boolean becomes the listener's answer.
 */
package app;

import android.view.KeyEvent;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

public final class FunctionEditorActionListener implements TextView.OnEditorActionListener {
    private static int counter = 0;
    private static int tally = 1;
    /**
     * Handed to EditorActions on every action; this class never invokes it itself.
     */
    public final Function0 action;

    public FunctionEditorActionListener(Function0 action) {
        this.action = action;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        int i2 = counter + 63;
        tally = i2 % 128;
        if ((i2 % 2 == 0 ? 'B' : 15) == 15) {
            return EditorActions.onEditorAction(this.action, textView, i, keyEvent);
        }
        Function0 function0 = this.action;
        boolean handled = EditorActions.onEditorAction(function0, textView, i, keyEvent);
        Object[] objArr = null;
        int length = objArr.length;
        return handled;
    }
}
