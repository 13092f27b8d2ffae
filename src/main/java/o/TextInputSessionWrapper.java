/*
 * Tracks at most one current InputSession over a PlatformTextInput. startInput starts the platform
 * input and makes the new session current, replacing any earlier one; dispose stops the platform
 * input only when it is passed the session that is still current, so a stale session cannot stop a
 * newer one.
 */
package o;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.ReplaceWith;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class TextInputSessionWrapper {
    private final PlatformTextInput delegate;
    private final AtomicReference<InputSession> currentSession;

    public TextInputSessionWrapper(PlatformTextInput delegate) {
        super();
        this.delegate = delegate;
        this.currentSession = new AtomicReference<>(null);
    }

    public final InputSession getCurrentSession() {
        return this.currentSession.get();
    }

    public InputSession startInput(TextSelectionState state, ImeOptions imeOptions,
            Function1<? super List<? extends EditCommand>, Unit> onEditCommands,
            Function1<? super ImeAction, Unit> onImeActionPerformed) {
        this.delegate.startInput(state, imeOptions, onEditCommands, onImeActionPerformed);
        InputSession session = new InputSession(this, this.delegate);
        this.currentSession.set(session);
        return session;
    }

    public void dispose(InputSession session) {
        // compareAndSet makes the check and the clear one atomic step, so of two concurrent
        // disposes of the same session only one calls stopInput.
        if(this.currentSession.compareAndSet(session, null)) {
            this.delegate.stopInput();
        }
    }

    @kotlin.Deprecated(replaceWith = @ReplaceWith(expression = "textInputSession.showSoftwareKeyboard()", imports = {}), message = "Use SoftwareKeyboardController.show or TextInputSession.showSoftwareKeyboard instead.")
    public final void showSoftwareKeyboard() {
        // Showing needs a current session, while hiding below goes to the delegate
        // unconditionally.
        if(this.getCurrentSession() != null) {
            this.delegate.showSoftwareKeyboard();
        }
    }

    @kotlin.Deprecated(replaceWith = @ReplaceWith(expression = "textInputSession.hideSoftwareKeyboard()", imports = {}), message = "Use SoftwareKeyboardController.hide or TextInputSession.hideSoftwareKeyboard instead.")
    public final void hideSoftwareKeyboard() {
        this.delegate.hideSoftwareKeyboard();
    }
}
