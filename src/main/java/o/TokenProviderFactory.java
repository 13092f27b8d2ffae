/*
 * Supplies an AccessTokenManager as a dagger factory, built from a TokenSource provider and an
 * AccessTokenInitializer provider in that order. Every method also updates the static counters
 * stateOne and stateTwo (mod 128), which all instances and threads share without locking. Their
 * parity decides whether a call returns or throws.
 */
package o;

public final class TokenProviderFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<AccessTokenInitializer> initializerProvider;
    private final javax.inject.Provider<TokenSource> textProvider;
    private static int stateOne = 1;
    private static int stateTwo = 0;

    @Override
    public Object get() {
        // Trace from the initial state: stateTwo+123 = 123 is odd, so the else branch builds the
        // manager. An even sum builds it and then throws ArithmeticException from the division by
        // zero.
        int i = 2 % 2;
        int i1 = stateTwo + 123;
        stateOne = i1 % 128;
        AccessTokenManager buildComparison;
        if (i1 % 2 == 0) {
            buildComparison = buildComparison();
            int i2 = 23 / 0;
        } else {
            buildComparison = buildComparison();
        }
        int i2 = stateOne + 103;
        stateTwo = i2 % 128;
        int i3 = i2 % 2;
        return buildComparison;
    }

    public TokenProviderFactory(javax.inject.Provider<TokenSource> provider, javax.inject.Provider<AccessTokenInitializer> provider2) {
        // The constructor's first argument feeds create's first parameter, the TokenSource.
        this.textProvider = provider;
        this.initializerProvider = provider2;
    }

    public AccessTokenManager buildComparison() {
        int i = 2 % 2;
        int i3 = stateOne + 77;
        stateTwo = i3 % 128;
        int i4 = i3 % 2;
        // Calls get() on both providers on every call, so each call yields a new
        // AccessTokenManager.
        AccessTokenManager create = create(this.textProvider.get(), this.initializerProvider.get());
        int i5 = stateOne + 59;
        stateTwo = i5 % 128;
        // From the initial state, stateOne is 3 after create, so 3+59 = 62 is even and the manager
        // is returned. An odd sum throws NullPointerException.
        if (i5 % 2 != 0) {
            throw null;
        }
        return create;
    }

    public static TokenProviderFactory newInstance(javax.inject.Provider<TokenSource> provider, javax.inject.Provider<AccessTokenInitializer> provider2) {
        int i = 2 % 2;
        TokenProviderFactory tokenProviderFactory = new TokenProviderFactory(provider, provider2);
        int i2 = stateOne + 45;
        stateTwo = i2 % 128;
        // The factory is already built at this point; if stateOne+45 is odd, the call throws
        // ArithmeticException instead of returning it.
        if (i2 % 2 != 0) {
            int i3 = 47 / 0;
        }
        return tokenProviderFactory;
    }

    public static AccessTokenManager create(TokenSource source, AccessTokenInitializer accessTokenInitializer) {
        int i = 2 % 2;
        AccessTokenManager manager = new AccessTokenManager(source, accessTokenInitializer);
        int i2 = stateTwo + 59;
        stateOne = i2 % 128;
        // From the initial state, stateTwo is 72 here, so 72+59 = 131 is odd and the manager is
        // returned.
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return manager;
    }
}
