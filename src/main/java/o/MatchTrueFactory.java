/*
 * Dagger-style factory that builds a MatchOutcome from a NullDefaultSource provider and a
 * CopySource provider. get() calls the instance createMatchTrue(), which reads both providers in
 * that order and passes the values to the static createMatchTrue. Two static counters shared by
 * every method change on each call. The instance createMatchTrue, get() and create throw depending
 * on the parity of a counter plus a constant. The static createMatchTrue never throws.
 */
package o;

public final class MatchTrueFactory implements dagger.internal.Factory {
    // Call counters; their parity decides whether a call throws.
    private static int counterA = 1;
    private static int counterB = 0;
    private final javax.inject.Provider<NullDefaultSource> nullDefaultProvider;
    private final javax.inject.Provider<CopySource> copyProvider;

    public MatchOutcome createMatchTrue() {
        int i = 2 % 2;
        int i2 = counterA;
        int i3 = i2 + 75;
        counterB = i3 % 128;
        int i4 = i3 % 2;
        MatchOutcome createMatchTrue = createMatchTrue(this.nullDefaultProvider.get(), this.copyProvider.get());
        int i5 = counterB + 121;
        counterA = i5 % 128;
        // This returns only when counterB is even. counterB was set from counterA + 75, and the
        // static call in between changes only counterA. So counterA 1 gives counterB 76, the sum
        // 197 is odd, and the result is returned.
        if (i5 % 2 != 0) {
            return createMatchTrue;
        }
        throw null;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = counterB + 95;
        counterA = i2 % 128;
        int i3 = i2 % 2;
        MatchOutcome createMatchTrue = createMatchTrue();
        int i4 = counterB + 25;
        counterA = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return createMatchTrue;
    }

    public MatchTrueFactory(javax.inject.Provider<NullDefaultSource> provider, javax.inject.Provider<CopySource> provider2) {
        this.nullDefaultProvider = provider;
        this.copyProvider = provider2;
    }

    public static MatchTrueFactory create(javax.inject.Provider<NullDefaultSource> provider, javax.inject.Provider<CopySource> provider2) {
        int i = 2 % 2;
        MatchTrueFactory matchTrueFactory = new MatchTrueFactory(provider, provider2);
        int i2 = counterA + 61;
        counterB = i2 % 128;
        if (i2 % 2 != 0) {
            // When counterA is even the sum is odd, so the division by zero throws
            // ArithmeticException after the factory is built.
            int i3 = 55 / 0;
        }
        return matchTrueFactory;
    }

    public static MatchOutcome createMatchTrue(NullDefaultSource nullDefaultSource, CopySource copySource) {
        int i = 2 % 2;
        MatchOutcome matchOutcome = new MatchOutcome(nullDefaultSource, copySource);
        int i2 = counterB + 69;
        counterA = i2 % 128;
        int i3 = i2 % 2;
        return matchOutcome;
    }
}
