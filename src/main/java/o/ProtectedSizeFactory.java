/*
 * Builds SizeProtection objects from three injected dependencies: a SizeListener, a SizeLimit and
 * a ShutdownCheck. The factory keeps one provider per dependency. The no-argument
 * createProtectedSize() reads all three and forwards them to the static overload, which calls the
 * SizeProtection constructor. The static create wraps the providers in a factory, and get()
 * returns the instance method's result as an Object.
 */
package o;

public final class ProtectedSizeFactory implements dagger.internal.Factory {
    private static int seed = 1;
    private static int sequence;
    private final javax.inject.Provider<SizeListener> listenerProvider;
    /**
     * Supplies the SizeLimit despite its name; the constructor stores limitProvider in this field.
     */
    private final javax.inject.Provider<SizeLimit> exceptionProvider;
    private final javax.inject.Provider<ShutdownCheck> shutdownProvider;

    /**
     * Static overload for callers that already have the three dependencies in hand.
     */
    public static SizeProtection createProtectedSize(SizeListener listener, SizeLimit limit, ShutdownCheck shutdownCheck) {
        int i = 2 % 2;
        SizeProtection sizeProtection = new SizeProtection(listener, limit, shutdownCheck);
        int i1 = sequence + 55;
        seed = i1 % 128;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return sizeProtection;
    }

    public static ProtectedSizeFactory create(javax.inject.Provider<SizeListener> listenerProvider, javax.inject.Provider<SizeLimit> limitProvider, javax.inject.Provider<ShutdownCheck> shutdownProvider) {
        int i = 2 % 2;
        ProtectedSizeFactory protectedSizeFactory = new ProtectedSizeFactory(listenerProvider, limitProvider, shutdownProvider);
        int i1 = sequence + 101;
        seed = i1 % 128;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return protectedSizeFactory;
    }

    public ProtectedSizeFactory(javax.inject.Provider<SizeListener> listenerProvider, javax.inject.Provider<SizeLimit> limitProvider, javax.inject.Provider<ShutdownCheck> shutdownProvider) {
        this.listenerProvider = listenerProvider;
        this.exceptionProvider = limitProvider;
        this.shutdownProvider = shutdownProvider;
    }

    /**
     * Java evaluates the arguments left to right, so the listener, then the limit, then the
     * shutdown check are fetched, with one get() call each per invocation.
     */
    public SizeProtection createProtectedSize() {
        int i = 2 % 2;
        int i1 = seed + 119;
        sequence = i1 % 128;
        if (i1 % 2 != 0) {
            createProtectedSize(this.listenerProvider.get(), this.exceptionProvider.get(), this.shutdownProvider.get());
            ((Object) null).hashCode();
            throw null;
        }
        return createProtectedSize(this.listenerProvider.get(), this.exceptionProvider.get(), this.shutdownProvider.get());
    }

    /**
     * Adds no caching, so every call yields a new SizeProtection.
     */
    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = seed + 113;
        sequence = i1 % 128;
        int i2 = i1 % 2;
        SizeProtection sizeProtection = createProtectedSize();
        int i3 = seed + 121;
        sequence = i3 % 128;
        int i4 = i3 % 2;
        return sizeProtection;
    }
}
