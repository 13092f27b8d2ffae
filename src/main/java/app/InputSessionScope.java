/*
 * Wraps a shared atomic reference to an input connection source, plus a coroutine scope. isReady
 * and createInputConnection each read the reference anew, so they see whichever module is current
 * at call time. When the reference is empty, isReady returns false and createInputConnection
 * returns null. The coroutine context is taken from the wrapped scope.
 */
package app;

import o.CoroutineScopeAlias;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import java.util.concurrent.atomic.AtomicReference;

public final class InputSessionScope implements CoroutineScopeAlias,
        kotlinx.coroutines.CoroutineScope {
    /**
     * A raw reference that is read through AtomicRefs.getValue and then cast. It must hold an
     * InputConnectionSource or null, or the casts below fail.
     */
    private AtomicReference moduleRef;

    private kotlinx.coroutines.CoroutineScope scope;

    public InputSessionScope(AtomicReference moduleRef, kotlinx.coroutines.CoroutineScope scope) {
        this.moduleRef = moduleRef;
        this.scope = scope;
    }

    public final boolean isReady() {
        InputConnectionSource module =
                (InputConnectionSource) AtomicRefs.getValue(this.moduleRef);
        // True only when a module is present and also reports itself active.
        return module != null && module.isActive();
    }

    public final InputConnection createInputConnection(EditorInfo editorInfo) {
        InputConnection inputConnection;
        InputConnectionSource module =
                (InputConnectionSource) AtomicRefs.getValue(this.moduleRef);
        if (module != null) {
            inputConnection = module.createInputConnection(editorInfo);
        } else {
            inputConnection = null;
        }
        return inputConnection;
    }

    /**
     * Delegates to the scope given to the constructor.
     */
    @Override
    public kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return this.scope.getCoroutineContext();
    }
}
