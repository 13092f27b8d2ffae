/*
 * Wraps a TextView's InputConnection so that EmojiCompat handling comes first. On construction the
 * helper updates the EditorInfo. Each surrounding-text deletion goes to the helper first and
 * reaches the wrapped connection only when the helper reports that it did not handle it. A helper
 * can be passed in; otherwise a default EditorHelper is created.
 */
package o;

import android.text.Editable;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.TextView;
import androidx.emoji2.text.EmojiCompat;

final class ContentInputConnection
        extends InputConnectionWrapper {
    private final EditorHelper helper;
    private final TextView textView;

    ContentInputConnection(TextView textView, InputConnection ic, EditorInfo editorInfo) {
        this(textView, ic, editorInfo, new EditorHelper());
    }

    ContentInputConnection(TextView textView, InputConnection ic, EditorInfo editorInfo, EditorHelper helper) {
        // The false flag makes the wrapper immutable, so a later setTarget call is refused.
        super(ic, false);
        this.textView = textView;
        this.helper = helper;
        helper.attach(editorInfo);
    }

    public boolean deleteSurroundingText(int beforeLength, int afterLength) {
        return this.helper.deleteSurrounding(this, this.editable(), beforeLength, afterLength, false) || super.deleteSurroundingText(beforeLength, afterLength);
    }

    /**
     * Works like deleteSurroundingText, but the lengths count code points, so a surrogate pair
     * counts as one.
     */
    public boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        return this.helper.deleteSurrounding(this, this.editable(), beforeLength, afterLength, true) || super.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
    }

    private Editable editable() {
        // Read fresh on each deletion, so the view's current text is always the one used.
        return this.textView.getEditableText();
    }

    public static class EditorHelper {
        public void attach(EditorInfo editorInfo) {
            // When EmojiCompat is not configured, the EditorInfo is left untouched.
            if (EmojiCompat.isConfigured()) {
                EmojiCompat.get().updateEditorInfo(editorInfo);
            }
        }

        public boolean deleteSurrounding(InputConnection inputConnection, Editable editable, int beforeLength, int afterLength, boolean inCodePoints) {
            return EmojiCompat.handleDeleteSurroundingText(inputConnection, editable, beforeLength, afterLength, inCodePoints);
        }
    }
}
