/*
 * Builds ProvidedListener objects from a ListenerSource supplied by an injected
 * javax.inject.Provider. get calls provideListener, which asks the provider for a source on each
 * call and wraps it with the static of(ListenerSource). The other static of overload creates the
 * factory itself from a provider. Static counter and state are rewritten modulo 128 as calls run.
 */
package o;

public final class ProvidedListenerFactory implements InstanceFactory {
    private static int counter;
    private static int state = 1;
    /**
     * Queried on every provideListener call; whether it returns a fresh source depends on the
     * provider.
     */
    private final javax.inject.Provider<ListenerSource> delegate;

    @Override
    public Object get() {
        int unused = 2 % 2;
        int step = counter + 61;
        state = step % 128;
        if (step % 2 == 0) {
            provideListener();
            ((Object) null).hashCode();
            throw null;
        }
        ProvidedListener listener = provideListener();
        int nextStep = state + 49;
        counter = nextStep % 128;
        int parity = nextStep % 2;
        return listener;
    }

    public ProvidedListenerFactory(javax.inject.Provider<ListenerSource> provider) {
        this.delegate = provider;
    }

    public ProvidedListener provideListener() {
        int unused = 2 % 2;
        int step = state + 57;
        counter = step % 128;
        if (step % 2 != 0) {
            of(this.delegate.get());
            throw null;
        }
        return of(this.delegate.get());
    }

    public static ProvidedListenerFactory of(javax.inject.Provider<ListenerSource> provider) {
        int unused = 2 % 2;
        ProvidedListenerFactory listenerProvider = new ProvidedListenerFactory(provider);
        int step = counter + 115;
        state = step % 128;
        int parity = step % 2;
        return listenerProvider;
    }

    /**
     * Wraps the given source in a new ProvidedListener.
     */
    public static ProvidedListener of(ListenerSource source) {
        int unused = 2 % 2;
        ProvidedListener listener = new ProvidedListener(source);
        int step = state + 31;
        counter = step % 128;
        int parity = step % 2;
        return listener;
    }
}
