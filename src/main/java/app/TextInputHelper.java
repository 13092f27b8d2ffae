/*
 * Wraps an EditText's key listener and input connection and toggles a text watcher, forwarding
 * each call to an Active delegate created in the constructor. Active attaches an EditableWatcher
 * to the text field and installs an editable factory, then wraps listeners in DismissKeyListener
 * and connections in ContentInvalidConnection, returning inputs that are already wrapped unchanged
 * so repeated calls do not nest wrappers. Base is the pass-through form: its methods return their
 * input and its setEnabled does nothing.
 */
package app;

import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

public final class TextInputHelper
{
    private final Base delegate;
    private int maxLength;
    private int count;
    
    public TextInputHelper(final EditText editText, final boolean enabled) {
        super();
        this.maxLength = Integer.MAX_VALUE;
        this.count = 0;
        // The null check runs before the delegate is built, so Active never receives a null text
        // field.
        Preconditions.checkNotNull(editText, "editText cannot be null");
        this.delegate = new Active(editText, enabled);
    }
    
    public KeyListener filterKeyListener(final KeyListener keyListener) {
        return this.delegate.filterKeyListener(keyListener);
    }
    
    public InputConnection createInputConnection(final InputConnection inputConnection, final EditorInfo editorInfo) {
        // A null connection is returned as null without reaching the delegate.
        if (inputConnection == null) {
            return null;
        }
        return this.delegate.createInputConnection(inputConnection, editorInfo);
    }
    
    public void setEnabled(final boolean enabled) {
        this.delegate.setEnabled(enabled);
    }
    
    static class Active extends Base
    {
        private final EditText editText;
        private final EditableWatcher watcher;
        
        Active(final EditText editText, final boolean enabled) {
            super();
            this.editText = editText;
            this.watcher = new EditableWatcher(editText, enabled);
            // Constructing Active changes the EditText itself: the watcher is attached and the
            // editable factory replaced.
            editText.addTextChangedListener(this.watcher);
            editText.setEditableFactory(EditableFactories.get());
        }
        
        @Override
        KeyListener filterKeyListener(final KeyListener keyListener) {
            if (keyListener instanceof DismissKeyListener) {
                return keyListener;
            }
            if (keyListener == null) {
                return null;
            }
            // A NumberKeyListener passes through unwrapped, and a null listener was already
            // returned as null above.
            if (keyListener instanceof NumberKeyListener) {
                return keyListener;
            }
            return new DismissKeyListener(keyListener);
        }
        
        @Override
        InputConnection createInputConnection(final InputConnection inputConnection, final EditorInfo editorInfo) {
            if (inputConnection instanceof ContentInvalidConnection) {
                return inputConnection;
            }
            return new ContentInvalidConnection(this.editText, inputConnection, editorInfo);
        }
        
        @Override
        void setEnabled(final boolean enabled) {
            // Enabling or disabling reaches only the watcher; the listener and connection wrappers
            // stay as they are.
            this.watcher.setEnabled(enabled);
        }
    }
    
    static class Base
    {
        InputConnection createInputConnection(final InputConnection inputConnection, final EditorInfo editorInfo) {
            return inputConnection;
        }
        
        KeyListener filterKeyListener(final KeyListener keyListener) {
            return keyListener;
        }
        
        void setEnabled(final boolean enabled) {
        }
    }
}
