/*
 * Factory that produces a TokenClearer wrapping a TokenSerializer. get() calls createToken(),
 * which takes a serializer from the injected provider on each call and hands it to the static
 * newToken() for construction. of() wraps a provider in a new factory. The static counters are
 * shared by all instances and advance on every call.
 */
package app;

import javax.inject.Provider;

public final class ClearTokenProvider implements dagger.internal.Factory {
    private final Provider<TokenSerializer> serializerProvider;
    // Call counters; their parity selects the branch taken on each call.
    private static int tock = 0;
    private static int tick = 1;

    public ClearTokenProvider(Provider<TokenSerializer> provider) {
        this.serializerProvider = provider;
    }

    @Override
    public Object get() {
        int i = tock + 93;
        tick = i % 128;
        TokenClearer createToken;
        // The character test is true exactly when i is even; tock 0 gives i 93, which is odd, so
        // the second branch runs.
        if ((i % 2 == 0 ? 'C' : '.') != '.') {
            createToken = createToken();
            ((Object) null).hashCode();
        } else {
            createToken = createToken();
        }
        // Equal to tock + 21, so tock 0 yields tick 21.
        int i2 = ((tock | 21) << 1) - (tock ^ 21);
        tick = i2 % 128;
        int i3 = i2 % 2;
        return createToken;
    }

    public TokenClearer createToken() {
        TokenClearer newToken;
        int i = tock + 107;
        tick = i % 128;
        if ((i % 2 == 0 ? '2' : '1') != '1') {
            newToken = newToken(this.serializerProvider.get());
            int length = ((Object[]) null).length;
        } else {
            newToken = newToken(this.serializerProvider.get());
        }
        int i2 = tock + 65;
        tick = i2 % 128;
        if (i2 % 2 != 0) {
            return newToken;
        }
        ((Object) null).hashCode();
        return newToken;
    }

    public static ClearTokenProvider of(Provider<TokenSerializer> provider) {
        try {
            ClearTokenProvider clearTokenProvider = new ClearTokenProvider(provider);
            int i = tock + 85;
            tick = i % 128;
            if (i % 2 != 0) {
                return clearTokenProvider;
            }
            int i2 = 71 / 0;
            return clearTokenProvider;
        } catch (ClassCastException e) {
            throw e;
        }
    }

    /**
     * Static so that a TokenClearer can be built from a serializer already at hand, without a
     * factory or provider.
     */
    public static TokenClearer newToken(TokenSerializer serializer) {
        TokenClearer tokenClearer = new TokenClearer(serializer);
        int i = tock + 91;
        tick = i % 128;
        int i2 = i % 2;
        return tokenClearer;
    }
}
