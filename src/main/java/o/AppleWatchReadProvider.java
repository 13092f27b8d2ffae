/*
 * Builds AppleWatchRead1 instances for dependency injection. The factory holds six javax.inject
 * providers. get() delegates to createRead(), which pulls one value from each provider and hands
 * them to the static newAppleWatchRead(), which calls the AppleWatchRead1 constructor.
 * newProvider() wraps six providers into a new factory, and newAppleWatchRead() can be called
 * directly when the dependencies are already resolved. get(), createRead(), newProvider() and
 * newAppleWatchRead() each update the static counters stateA and stateB, which all instances of
 * this class share.
 */
package o;

public final class AppleWatchReadProvider implements dagger.internal.Factory {
    /**
     * Class-wide counters written by every method except the constructor; each write stores a
     * remainder of 128, so the stored value stays between 0 and 127.
     */
    private static int stateA = 1;
    private static int stateB;
    /**
     * Each provider field supplies one constructor argument of AppleWatchRead1. The fields are
     * declared in a different order from the constructor parameters, so wiring goes by name, not
     * by position.
     */
    private final javax.inject.Provider<commonEndsWith> commonEndsWithProvider;
    private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardChallengesProvider;
    private final javax.inject.Provider<SortedLists1> sortedListsProvider;
    private final javax.inject.Provider<setHandwritingDelegatorCallback> handwritingDelegatorProvider;
    private final javax.inject.Provider<getLayersCallback> layersCallbackProvider;
    private final javax.inject.Provider<runningFoldIndexed> runningFoldIndexedProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = stateA + 23;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        AppleWatchRead1 appleWatchHrvBaselineSync = createRead();
        int i4 = stateA + 121;
        stateB = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 30 / 0;
        }
        return appleWatchHrvBaselineSync;
    }

    /**
     * The parameters follow newAppleWatchRead's argument order: the second is SortedLists1 and the
     * third is the card challenges provider. No provider is resolved here; every get() happens
     * later, in createRead().
     */
    public AppleWatchReadProvider(javax.inject.Provider<commonEndsWith> provider, javax.inject.Provider<SortedLists1> provider2, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider3, javax.inject.Provider<runningFoldIndexed> provider4, javax.inject.Provider<getLayersCallback> provider5, javax.inject.Provider<setHandwritingDelegatorCallback> provider6) {
        this.commonEndsWithProvider = provider;
        this.sortedListsProvider = provider2;
        this.cardChallengesProvider = provider3;
        this.runningFoldIndexedProvider = provider4;
        this.layersCallbackProvider = provider5;
        this.handwritingDelegatorProvider = provider6;
    }

    public AppleWatchRead1 createRead() {
        int i = 2 % 2;
        int i2 = stateB + 119;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        // Calls get() on each provider once per createRead() call, and newAppleWatchRead always
        // constructs a new object, so each call yields a separate AppleWatchRead1. Whether the
        // injected values themselves are shared depends on how each provider is scoped.
        AppleWatchRead1 newAppleWatchRead = newAppleWatchRead(this.commonEndsWithProvider.get(), this.sortedListsProvider.get(), this.cardChallengesProvider.get(), this.runningFoldIndexedProvider.get(), this.layersCallbackProvider.get(), this.handwritingDelegatorProvider.get());
        int i4 = stateB + 125;
        stateA = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return newAppleWatchRead;
    }

    public static AppleWatchReadProvider newProvider(javax.inject.Provider<commonEndsWith> provider, javax.inject.Provider<SortedLists1> provider2, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider3, javax.inject.Provider<runningFoldIndexed> provider4, javax.inject.Provider<getLayersCallback> provider5, javax.inject.Provider<setHandwritingDelegatorCallback> provider6) {
        int i = 2 % 2;
        // Only captures the six providers; nothing is resolved until get() or createRead() runs on
        // the returned factory.
        AppleWatchReadProvider appleWatchHrvBaselineSyncProvider = new AppleWatchReadProvider(provider, provider2, provider3, provider4, provider5, provider6);
        int i2 = stateB + 57;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        return appleWatchHrvBaselineSyncProvider;
    }

    public static AppleWatchRead1 newAppleWatchRead(commonEndsWith isUtcTime, SortedLists1 readRequestEvent, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release identifierUtils, runningFoldIndexed readsInfoSource, getLayersCallback fhLegacyHrvBaselineMapper, setHandwritingDelegatorCallback dispatcherProvider) {
        int i = 2 % 2;
        // The arguments pass straight through, in the same order, to the AppleWatchRead1
        // constructor.
        AppleWatchRead1 appleWatchHrvBaselineSync = new AppleWatchRead1(isUtcTime, readRequestEvent, identifierUtils, readsInfoSource, fhLegacyHrvBaselineMapper, dispatcherProvider);
        int i2 = stateA + 71;
        stateB = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return appleWatchHrvBaselineSync;
    }
}
