package app;

/**
 * Holds a value source that can be supplied once after construction. empty() starts with a shared
 * supplier that yields null and a no-op handler. get reads the volatile delegate, and set swaps in
 * the real provider under the instance lock, then notifies the stored handler. A second set throws
 * IllegalStateException.
 */
class DeferredProvider<T> implements ValueProvider<T>, DeferredValue<T> {
    private static final DeferredValue.Handler<Object> emptyInitializer = provider -> {};
    private static final ValueProvider<Object> nullSupplier = () -> null;
    private DeferredValue.Handler<T> handler;
    private volatile ValueProvider<T> delegate;

    private DeferredProvider(DeferredValue.Handler<T> handler, ValueProvider<T> delegate) {
        this.handler = handler;
        this.delegate = delegate;
    }

    @SuppressWarnings("unchecked")
    static <T> DeferredProvider<T> empty() {
        return new DeferredProvider<>((DeferredValue.Handler<T>) emptyInitializer, (ValueProvider<T>) nullSupplier);
    }

    @Override
    public T get() {
        return this.delegate.get();
    }

    void set(ValueProvider<T> provider) {
        if (this.delegate != nullSupplier) {
            throw new IllegalStateException("provide() can be called only once.");
        }
        DeferredValue.Handler<T> pendingHandler;
        synchronized (this) {
            pendingHandler = this.handler;
            this.handler = null;
            this.delegate = provider;
        }
        // The handler runs after the lock is released; by then get already returns values from the
        // new provider.
        pendingHandler.onAvailable(provider);
    }
}
