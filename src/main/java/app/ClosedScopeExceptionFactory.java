/*
 * Supplies ClosedScopeException instances from two injected providers: create builds the factory,
 * get hands back what provide returns, and provide reads both providers and passes their values to
 * newInstance, which runs the constructor.
 */
package app;

public final class ClosedScopeExceptionFactory implements InstanceFactory {
    // Counters feeding opaque branch conditions.
    private static int counter = 1;
    private static int sequence = 0;
    /**
     * Both providers are queried again on every provide call rather than once at construction.
     */
    private final javax.inject.Provider<ScopeOwner> scopeOwnerProvider;
    private final javax.inject.Provider<WebDialogCompanion> companionProvider;

    /**
     * Returns the exception typed as Object, as the overridden get declares.
     */
    @Override
    public final Object get() {
        int i = 2 % 2;
        int i1 = counter + 115;
        sequence = i1 % 128;
        int i2 = i1 % 2;
        ClosedScopeException exception = provide();
        int i3 = sequence + 61;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return exception;
    }

    /**
     * The scope owner provider comes first and the companion provider second, the same order
     * provide and newInstance use.
     */
    public ClosedScopeExceptionFactory(javax.inject.Provider<ScopeOwner> provider, javax.inject.Provider<WebDialogCompanion> provider2) {
        this.scopeOwnerProvider = provider;
        this.companionProvider = provider2;
    }

    public ClosedScopeException provide() {
        int i = 2 % 2;
        int i2 = counter + 81;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        ClosedScopeException exception = newInstance(this.scopeOwnerProvider.get(), this.companionProvider.get());
        int i4 = sequence + 83;
        counter = i4 % 128;
        if (i4 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return exception;
    }

    public static ClosedScopeExceptionFactory create(javax.inject.Provider<ScopeOwner> provider, javax.inject.Provider<WebDialogCompanion> provider2) {
        int i = 2 % 2;
        ClosedScopeExceptionFactory factory = new ClosedScopeExceptionFactory(provider, provider2);
        int i2 = counter + 81;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        return factory;
    }

    /**
     * Builds directly from values already at hand, bypassing the providers; each call constructs a
     * new exception.
     */
    public static ClosedScopeException newInstance(ScopeOwner scopeOwner, WebDialogCompanion webDialogCompanion) {
        int i = 2 % 2;
        ClosedScopeException closedScopeException = new ClosedScopeException(scopeOwner, webDialogCompanion);
        int i2 = counter + 67;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        return closedScopeException;
    }
}
