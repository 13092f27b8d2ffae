/*
 * Supplies CardIterator objects for dependency injection. get delegates to createIterator, which
 * fetches a ChallengeCardSource from the injected provider and passes it to lookupIterator.
 * lookupIterator asks the freestyle-workout module's companion for the iterator and runs it
 * through checkProvided. The static create wraps a provider in a new factory, and the static
 * flowState/flowSeed pair is shared by every instance and stepped on each call.
 */
package o;

import com.calmevan.inclass.core.dagger.FreestyleWorkoutFragmentModule;

public final class CardIteratorProvider implements dagger.internal.Factory {
    // Counters for the odd/even branch checks.
    private static int flowState = 0;
    private static int flowSeed = 1;
    /**
     * Fetched again on every createIterator call rather than once at construction.
     */
    private final javax.inject.Provider<ChallengeCardSource> sourceProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = flowSeed + 47;
        flowState = i2 % 128;
        // Across this class flowSeed only ever receives odd values and flowState even ones, so i2
        // is even here, this branch is skipped and createIterator runs once.
        if (i2 % 2 != 0) {
            createIterator();
            ((Object) null).hashCode();
            throw null;
        }
        CardIterator iterator = createIterator();
        int i3 = flowSeed + 5;
        flowState = i3 % 128;
        int i4 = i3 % 2;
        return iterator;
    }

    public CardIteratorProvider(javax.inject.Provider<ChallengeCardSource> provider) {
        this.sourceProvider = provider;
    }

    public CardIterator createIterator() {
        int i = 2 % 2;
        int i2 = flowState + 119;
        flowSeed = i2 % 128;
        if (i2 % 2 == 0) {
            lookupIterator(this.sourceProvider.get());
            throw null;
        }
        CardIterator iterator = lookupIterator(this.sourceProvider.get());
        int i3 = flowSeed + 97;
        flowState = i3 % 128;
        int i4 = i3 % 2;
        return iterator;
    }

    public static CardIteratorProvider create(javax.inject.Provider<ChallengeCardSource> provider) {
        int i = 2 % 2;
        CardIteratorProvider cardIteratorProvider = new CardIteratorProvider(provider);
        int i2 = flowState + 47;
        flowSeed = i2 % 128;
        // flowState is even, so i2 is odd and the new factory is returned.
        if (i2 % 2 != 0) {
            return cardIteratorProvider;
        }
        throw null;
    }

    public static CardIterator lookupIterator(ChallengeCardSource challengeCardSource) {
        // Any failure from the reflective identityHashCode lookup, the dispatch or checkProvided
        // is caught and rethrown unchanged through rethrow, not wrapped.
        try {
            int i = 2 % 2;
            int i2 = flowSeed + 71;
            flowState = i2 % 128;
            int i3 = i2 % 2;
            FreestyleWorkoutFragmentModule.Companion companion = FreestyleWorkoutFragmentModule.Companion;
            // Keyed dispatch into the module; the last key is the module's identity hash.
            CardIterator iterator = ProvidedValues.checkProvided((CardIterator) ((FreestyleWorkoutFragmentModule.Companion) null)
                    .dispatch(new Object[]{companion, challengeCardSource},
                    -1157387660, 1157387660,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, companion)).intValue()));
            int i4 = flowState + 7;
            flowSeed = i4 % 128;
            if (i4 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return iterator;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The cast to T is unchecked and erased, so the original throwable is thrown as-is, checked or
     * not. The RuntimeException return type only lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> java.lang.RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
