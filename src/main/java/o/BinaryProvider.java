/*
 * Dagger factory that builds a Binary from three injected providers. get delegates to
 * createBinary, which takes each provider's current value and passes the three to the static
 * newBinary. The static of and newBinary entry points build the factory or a Binary without going
 * through get. Every method steps the shared static sSeed and sState, so which parity branch runs
 * depends on all earlier calls across instances.
 */
package o;

import javax.inject.Provider;

public final class BinaryProvider implements dagger.internal.Factory {
    // Counters stepped on every call; some parities deliberately throw.
    private static int sSeed;
    private static int sState = 1;
    private final Provider<SlashDependency> slashProvider;
    private final Provider<QuizParameterCreator> creatorProvider;
    private final Provider<InsetsListener> listenerProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = sSeed + 111;
        sState = i1 % 128;
        int i2 = i1 % 2;
        Binary createBinary = createBinary();
        int i3 = sSeed + 85;
        sState = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return createBinary;
    }

    public BinaryProvider(Provider<SlashDependency> provider, Provider<QuizParameterCreator> provider2, Provider<InsetsListener> provider3) {
        this.slashProvider = provider;
        this.creatorProvider = provider2;
        this.listenerProvider = provider3;
    }

    public Binary createBinary() {
        int i = 2 % 2;
        // Traced from the initial state through get: sState is 111 on entry, so i1 is 128 and
        // sSeed becomes 0. Being even, it skips the throwing branch and returns newBinary's
        // result.
        int i1 = sState + 17;
        sSeed = i1 % 128;
        if (i1 % 2 != 0) {
            newBinary(this.slashProvider.get(), this.creatorProvider.get(), this.listenerProvider.get());
            throw null;
        }
        return newBinary(this.slashProvider.get(), this.creatorProvider.get(), this.listenerProvider.get());
    }

    public static BinaryProvider of(Provider<SlashDependency> provider, Provider<QuizParameterCreator> provider2, Provider<InsetsListener> provider3) {
        int i = 2 % 2;
        BinaryProvider binaryProvider = new BinaryProvider(provider, provider2, provider3);
        int i1 = sSeed + 65;
        sState = i1 % 128;
        int i2 = i1 % 2;
        return binaryProvider;
    }

    public static Binary newBinary(SlashDependency slashDependency, QuizParameterCreator quizParameterCreator, InsetsListener insetsListener) {
        int i = 2 % 2;
        Binary binary = new Binary(slashDependency, quizParameterCreator, insetsListener);
        int i1 = sState + 79;
        sSeed = i1 % 128;
        int i2 = i1 % 2;
        return binary;
    }
}
