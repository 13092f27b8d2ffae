/*
 * Builds a center from eleven injected providers, Dagger-style. get delegates to createCenter,
 * which pulls one value from each provider in constructor order and hands them to the static
 * newCenter, which calls the center constructor. create is the static entry point that wraps
 * eleven providers in a new factory. Every method also advances the static counters index and
 * cachedIndex, which all instances share and which stay in 0..127 through the modulo 128, and some
 * methods branch on the parity of the sums.
 */
package o;

import dagger.internal.Factory;

public final class CenterFactory implements Factory {
    /**
     * Each provider field is read once per createCenter call and yields one constructor argument,
     * in the order of the newCenter parameter list.
     */
    private final javax.inject.Provider<disableCrashReporting> reportingProvider;
    private final javax.inject.Provider<Count> countProvider;
    private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardchallengesProvider;
    private final javax.inject.Provider<setTurnScreenOn> onProvider;
    private final javax.inject.Provider<inflateAndAddDefaultTextView> viewProvider;
    private final javax.inject.Provider<createHeaderWithDefaultMetadataVersion> versionProvider;
    private final javax.inject.Provider<ServiceListener> listenerProvider;
    private final javax.inject.Provider<computeClassNames> namesProvider;
    private final javax.inject.Provider<checkOffset<accessgetFailedcp>> offsetProvider;
    private final javax.inject.Provider<JsonSetterValue> valueProvider;
    private final javax.inject.Provider<calculateTextPositions> positionsProvider;
    // Counters read by the parity checks in each method.
    private static int index = 1;
    /**
     * Starts at 0. get, createCenter and newCenter write it, and createCenter and create read it,
     * so the two counters step each other in turn.
     */
    private static int cachedIndex;

    /**
     * Only stores the providers without calling them, so no dependency is resolved until get runs.
     */
    public CenterFactory(javax.inject.Provider<disableCrashReporting> reportingProvider,
                 javax.inject.Provider<Count> countProvider,
                 javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardchallengesProvider,
                 javax.inject.Provider<setTurnScreenOn> onProvider,
                 javax.inject.Provider<inflateAndAddDefaultTextView> viewProvider,
                 javax.inject.Provider<createHeaderWithDefaultMetadataVersion> versionProvider,
                 javax.inject.Provider<ServiceListener> listenerProvider,
                 javax.inject.Provider<computeClassNames> namesProvider,
                 javax.inject.Provider<checkOffset<accessgetFailedcp>> offsetProvider,
                 javax.inject.Provider<JsonSetterValue> valueProvider,
                 javax.inject.Provider<calculateTextPositions> positionsProvider) {
        this.reportingProvider = reportingProvider;
        this.countProvider = countProvider;
        this.cardchallengesProvider = cardchallengesProvider;
        this.onProvider = onProvider;
        this.viewProvider = viewProvider;
        this.versionProvider = versionProvider;
        this.listenerProvider = listenerProvider;
        this.namesProvider = namesProvider;
        this.offsetProvider = offsetProvider;
        this.valueProvider = valueProvider;
        this.positionsProvider = positionsProvider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        // Example: with index 1, i2 is 110, so cachedIndex becomes 110 and i3 is 0, which skips
        // the parity branch below.
        int i2 = index + 109;
        cachedIndex = i2 % 128;
        int i3 = i2 % 2;
        // createCenter does the real construction, and get returns its result typed as Object to
        // satisfy the raw Factory interface.
        center center = createCenter();
        if (i3 != 0) {
            int i4 = 93 / 0;
        }
        return center;
    }

    public center createCenter() {
        int i = 2 % 2;
        // Example: cachedIndex 110 gives i2 177, so index becomes 49 (177 % 128).
        int i2 = cachedIndex + 67;
        index = i2 % 128;
        int i3 = i2 % 2;
        // Each provider's get is called exactly once here, in field order, so a provider that
        // yields new objects gives each center fresh arguments.
        center center = newCenter(reportingProvider.get(), countProvider.get(), cardchallengesProvider.get(), onProvider.get(), viewProvider.get(), versionProvider.get(), listenerProvider.get(), namesProvider.get(), offsetProvider.get(), valueProvider.get(), positionsProvider.get());
        // Continuing the example: index 49 plus 23 is 72, so cachedIndex becomes 72, and the even
        // sum skips the branch.
        int i4 = index + 23;
        cachedIndex = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 17 / 0;
        }
        return center;
    }

    /**
     * Static entry point that builds the factory first and then advances index from cachedIndex.
     */
    public static CenterFactory create(javax.inject.Provider<disableCrashReporting> provider, javax.inject.Provider<Count> provider2, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider3, javax.inject.Provider<setTurnScreenOn> provider4, javax.inject.Provider<inflateAndAddDefaultTextView> provider5, javax.inject.Provider<createHeaderWithDefaultMetadataVersion> provider6, javax.inject.Provider<ServiceListener> provider7, javax.inject.Provider<computeClassNames> provider8, javax.inject.Provider<checkOffset<accessgetFailedcp>> provider9, javax.inject.Provider<JsonSetterValue> provider10, javax.inject.Provider<calculateTextPositions> provider11) {
        int i = 2 % 2;
        CenterFactory factory = new CenterFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11);
        // Example: cachedIndex 72 gives 79, so index becomes 79, and the odd sum skips the branch
        // so the factory is returned.
        int i2 = cachedIndex + 7;
        index = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return factory;
    }

    /**
     * Passes its eleven arguments unchanged and in the same order to the center constructor, and
     * needs no factory instance.
     */
    public static center newCenter(disableCrashReporting reporting, Count count, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release cardchallenges, setTurnScreenOn on, inflateAndAddDefaultTextView view, createHeaderWithDefaultMetadataVersion version, ServiceListener listener, computeClassNames names, checkOffset<accessgetFailedcp> offset, JsonSetterValue value, calculateTextPositions positions) {
        int i = 2 % 2;
        center center = new center(reporting, count, cardchallenges, on, view, version, listener, names, offset, value, positions);
        // Example: index 79 gives 136 and cachedIndex 8, and the even sum skips the branch.
        int i2 = index + 57;
        cachedIndex = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return center;
    }
}
