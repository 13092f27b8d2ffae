/*
 * Scope observer that builds a CleanupHandle from the factory and the current ScopeContext on each
 * onEnter. It calls cleanUp on that handle and drops it on onLeave.
 */
package o;

import kotlin.jvm.functions.Function1;

final class LazyScopedValue implements ScopeObserver {
    private CleanupHandle value;

    private final Function1<ScopeContext, CleanupHandle> factory;

    public LazyScopedValue(Function1<? super ScopeContext, ? extends CleanupHandle> factory) {
        this.factory = (Function1<ScopeContext, CleanupHandle>) factory;
    }

    @Override
    public void onEnter() {
        this.value = this.factory.invoke(ScopeContexts.current());
    }

    @Override
    public void onAbandon() {
    }

    @Override
    public void onLeave() {
        CleanupHandle handle = this.value;
        if (handle != null) {
            handle.cleanUp();
        }
        // Clearing the field makes a repeated onLeave skip cleanUp instead of running it twice.
        this.value = null;
    }
}
