/*
 * Adapts a ValueStore into a ContextualStore: update and current forward to store and load, and
 * the coroutine context given at construction is returned unchanged.
 */
package app;

import kotlin.coroutines.CoroutineContext;

final class ContextualDelegate<T> implements ContextualStore<T> {
    private final CoroutineContext context;
    private final ValueStore<T> delegate;

    public ContextualDelegate(ValueStore<T> delegate, CoroutineContext coroutineContext) {
        this.context = coroutineContext;
        this.delegate = delegate;
    }

    @Override
    public void update(T t) {
        this.delegate.store(t);
    }

    @Override
    public T current() {
        return this.delegate.load();
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.context;
    }
}
