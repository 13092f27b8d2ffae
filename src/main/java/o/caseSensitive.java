/*
 * Dependency-injection factory that builds an aggregateForEntries from six dependencies, the
 * database among them. of() or the constructor stores one provider for each dependency. get()
 * calls createEntries(), which resolves all six providers and passes the values to the static
 * newEntries(), which runs the aggregateForEntries constructor. Nothing is cached, so each get()
 * resolves every provider again and builds a new object.
 */
package o;

import dagger.internal.Factory;

public final class caseSensitive implements Factory {

    /**
     * One provider per constructor argument of aggregateForEntries; all six are final and are set
     * once in the constructor.
     */
    private final javax.inject.Provider<com.calmevan.database.CallistoDatabase> databaseProvider;
    private final javax.inject.Provider<popBackStackdefault> stackProvider;
    private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardChallengesProvider;
    // Counters advanced on every call; only their parity is ever checked.
    private static int lastCounter;
    private static int counter = 1;
    private final javax.inject.Provider<getMemoryQueueLengthToFlush> flushProvider;
    private final javax.inject.Provider<isHealthy> healthyProvider;
    private final javax.inject.Provider<hasContinuousScanSupport> supportProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = lastCounter + 69;
        counter = i1 % 128;
        int i2 = i1 % 2;
        aggregateForEntries entries = createEntries();
        int i3 = lastCounter + 65;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return entries;
    }

    /**
     * Keeps the providers without calling them, so no dependency is created until get() runs.
     */
    public caseSensitive(javax.inject.Provider<com.calmevan.database.CallistoDatabase> provider,
            javax.inject.Provider<popBackStackdefault> provider1,
            javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider2,
            javax.inject.Provider<getMemoryQueueLengthToFlush> provider3, javax.inject.Provider<isHealthy> provider4,
            javax.inject.Provider<hasContinuousScanSupport> provider5) {
        databaseProvider = provider;
        stackProvider = provider1;
        cardChallengesProvider = provider2;
        flushProvider = provider3;
        healthyProvider = provider4;
        supportProvider = provider5;
    }

    /**
     * Java evaluates the six provider.get() calls left to right, so the database is resolved first
     * and hasContinuousScanSupport last. If a provider has side effects, reordering these
     * arguments changes when those effects happen.
     */
    public aggregateForEntries createEntries() {
        int i = 2 % 2;
        int i1 = lastCounter + 59;
        counter = i1 % 128;
        int i2 = i1 % 2;
        aggregateForEntries entries = newEntries(databaseProvider.get(), stackProvider.get(),
                cardChallengesProvider.get(), flushProvider.get(), healthyProvider.get(),
                supportProvider.get());
        int i3 = counter + 73;
        lastCounter = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return entries;
    }

    /**
     * Static wrapper around the constructor that passes the six providers on in the same order.
     */
    public static caseSensitive of(javax.inject.Provider<com.calmevan.database.CallistoDatabase> provider,
            javax.inject.Provider<popBackStackdefault> provider1,
            javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider2,
            javax.inject.Provider<getMemoryQueueLengthToFlush> provider3, javax.inject.Provider<isHealthy> provider4,
            javax.inject.Provider<hasContinuousScanSupport> provider5) {
        int i = 2 % 2;
        caseSensitive sensitive = new caseSensitive(provider, provider1, provider2, provider3, provider4, provider5);
        int i1 = counter + 1;
        lastCounter = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 14 / 0;
        }
        return sensitive;
    }

    /**
     * Builds directly from already-resolved values, bypassing the providers. Its parameters follow
     * the order in which the aggregateForEntries constructor receives them.
     */
    public static aggregateForEntries newEntries(com.calmevan.database.CallistoDatabase database,
            popBackStackdefault stack,
            ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release cardChallenges,
            getMemoryQueueLengthToFlush flush, isHealthy healthy, hasContinuousScanSupport support) {
        int i = 2 % 2;
        aggregateForEntries entries = new aggregateForEntries(database, stack, cardChallenges, flush, healthy, support);
        int i1 = counter + 105;
        lastCounter = i1 % 128;
        int i2 = i1 % 2;
        return entries;
    }

}
