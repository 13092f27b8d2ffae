/*
 * Supplies MaybeResult objects for dependency injection: get delegates to provideMaybe, which
 * pulls an ExpressionDependency from the injected provider and hands it to the static newMaybe,
 * where the MaybeResult is constructed. The static offset and sequence counters are shared by
 * every instance and by the static methods, and each call rewrites one of them.
 */
package o;

public final class AsMaybeProviderFactory implements dagger.internal.Factory {
    private static int offset = 1;
    private static int sequence;
    /**
     * Queried once per provideMaybe call, so each MaybeResult gets whatever the provider returns
     * at that moment.
     */
    private final javax.inject.Provider<ExpressionDependency> expressionProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        // Counters start at offset 1 and sequence 0 and are always reduced mod 128 from
        // non-negative sums, so both stay in 0..127; a first get sets offset to 0 + 49 = 49.
        int i2 = sequence + 49;
        offset = i2 % 128;
        if (i2 % 2 == 0) {
            provideMaybe();
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        MaybeResult maybe = provideMaybe();
        int i3 = offset + 1;
        sequence = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return maybe;
    }

    public AsMaybeProviderFactory(javax.inject.Provider<ExpressionDependency> provider) {
        this.expressionProvider = provider;
    }

    public MaybeResult provideMaybe() {
        int i = 2 % 2;
        int i2 = sequence + 11;
        offset = i2 % 128;
        if (i2 % 2 == 0) {
            newMaybe(this.expressionProvider.get());
            throw null;
        }
        MaybeResult newMaybe = newMaybe(this.expressionProvider.get());
        int i4 = offset + 93;
        sequence = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 31 / 0;
        }
        return newMaybe;
    }

    public static AsMaybeProviderFactory create(javax.inject.Provider<ExpressionDependency> provider) {
        int i = 2 % 2;
        AsMaybeProviderFactory asMaybeProviderFactory = new AsMaybeProviderFactory(provider);
        int i2 = offset + 107;
        sequence = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 1 / 0;
        }
        return asMaybeProviderFactory;
    }

    public static MaybeResult newMaybe(ExpressionDependency expression) {
        int i = 2 % 2;
        MaybeResult maybe = new MaybeResult(expression);
        int i2 = offset + 117;
        sequence = i2 % 128;
        if (i2 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return maybe;
    }
}
