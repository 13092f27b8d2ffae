/*
 * Wraps an EditText and routes its emoji-compat behaviour through a getDupDetector helper made for
 * that widget. loadFromAttributes reads AppCompatTextView_emojiCompatEnabled, defaulting to true,
 * and passes the result to setEnabled. getKeyListener and onCreateInputConnection send the
 * widget's key listener and input connection through the same helper.
 */
package o;

import android.content.res.TypedArray;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

public class BufferedDiskCache1 {
    private final getDupDetector editTextHelper;
    private final EditText editText;

    public BufferedDiskCache1(EditText editText) {
        this.editText = editText;
        // The helper is created once, with false as its second argument, and kept for the life of
        // this object, so every later call acts on the same instance.
        this.editTextHelper = new getDupDetector(editText, false);
    }

    public void loadFromAttributes(AttributeSet attributeSet, int defStyleAttr) {
        TypedArray obtainStyledAttributes = this.editText.getContext().obtainStyledAttributes(attributeSet, throwIndexOverflow.OverwritingInputMerger.AppCompatTextView, defStyleAttr, 0);
        boolean enabled;
        try {
            // When the attribute is absent, hasValue short-circuits to true; getBoolean's own
            // default of true covers the same case.
            enabled = obtainStyledAttributes.hasValue(throwIndexOverflow.OverwritingInputMerger.AppCompatTextView_emojiCompatEnabled) ? obtainStyledAttributes.getBoolean(throwIndexOverflow.OverwritingInputMerger.AppCompatTextView_emojiCompatEnabled, true) : true;
        } finally {
            // recycle runs in finally, so the TypedArray is released even if reading the attribute
            // throws.
            obtainStyledAttributes.recycle();
        }
        // Called only after the array is recycled, so enabling cannot leave the TypedArray
        // unreleased.
        setEnabled(enabled);
    }

    // Number key listeners are left unwrapped.
    public boolean isEmojiCapableKeyListener(KeyListener keyListener) {
        if (keyListener instanceof NumberKeyListener) {
            return false;
        }
        return true;
    }

    public void setEnabled(boolean enabled) {
        this.editTextHelper.setEnabled(enabled);
    }

    public KeyListener getKeyListener(KeyListener keyListener) {
        // A NumberKeyListener comes back unchanged and is not wrapped by the helper, so a
        // digits-only field keeps its original listener; any other listener, null included, goes
        // to the helper.
        if (isEmojiCapableKeyListener(keyListener)) {
            return this.editTextHelper.getKeyListener(keyListener);
        }
        return keyListener;
    }

    public InputConnection onCreateInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        // The helper receives every input connection with no filtering here, so whether it is
        // wrapped is decided entirely by getDupDetector.
        return this.editTextHelper.onCreateInputConnection(inputConnection, editorInfo);
    }
}
