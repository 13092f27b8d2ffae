/*
 * Builds ContextHolder objects for an injection graph. get delegates to the instance createValue,
 * which fetches a Context from the stored provider and passes it to the static createValue that
 * constructs the holder; create only wraps a provider and fetches nothing. Each of these methods
 * also rewrites the two static counters modulo 128.
 */
package app;

import android.content.Context;

public final class ContextHolderFactory implements BindingFactory {
    // Parity counters that steer the unreachable throwing branches.
    private static int sequence;
    /**
     * state stays odd and sequence even: each write sets one counter to the other plus an odd
     * constant, and taking the result modulo 128 keeps that parity.
     */
    private static int state = 1;
    private final javax.inject.Provider<Context> contextProvider;

    public ContextHolderFactory(javax.inject.Provider<Context> provider) {
        this.contextProvider = provider;
    }

    @Override
    public final Object get() {
        int length2 = 2 % 2;
        int i = state + 13;
        sequence = i % 128;
        int i2 = i % 2;
        ContextHolder createValue = createValue();
        int i3 = sequence + 75;
        state = i3 % 128;
        int i4 = i3 % 2;
        return createValue;
    }

    public final ContextHolder createValue() {
        int length2 = 2 % 2;
        int i = state + 35;
        sequence = i % 128;
        int i2 = i % 2;
        // A Context is requested from the provider on every call; this factory keeps no Context of
        // its own.
        ContextHolder createValue = createValue(this.contextProvider.get());
        int i3 = sequence + 51;
        state = i3 % 128;
        int i4 = i3 % 2;
        return createValue;
    }

    public static ContextHolderFactory create(javax.inject.Provider<Context> provider) {
        int length2 = 2 % 2;
        ContextHolderFactory contextHolderFactory = new ContextHolderFactory(provider);
        int i = sequence + 71;
        state = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return contextHolderFactory;
    }

    public static ContextHolder createValue(Context context) {
        int length2 = 2 % 2;
        ContextHolder contextHolder = new ContextHolder(context);
        int i = state + 65;
        sequence = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return contextHolder;
    }
}
