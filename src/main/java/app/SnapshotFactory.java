/*
 * Builds SnapshotManager objects from eight injected providers. get calls provideInstance, which
 * resolves every provider once and passes the eight values to the static newInstance in
 * constructor order. create wraps a given set of providers in a new factory. All methods read and
 * rewrite two static counters that every instance shares, without synchronization.
 */
package app;

public final class SnapshotFactory implements InstanceFactory {
    // Branch-state counters updated on every call.
    private static int branchCounter = 1;
    private static int branchState;
    /**
     * The eight provider fields are resolved again on each provideInstance call, so whether the
     * dependencies are shared or fresh is up to the providers, not this factory.
     */
    private final javax.inject.Provider<ParallelismLimiter> parallelismProvider;
    private final javax.inject.Provider<CurrentMillisProvider> currentMillisProvider;
    private final javax.inject.Provider<GetterNameFinder> getterProvider;
    private final javax.inject.Provider<ChallengeCardContributor> cardChallengesProvider;
    private final javax.inject.Provider<ByteBuilder> builderProvider;
    private final javax.inject.Provider<ValidityAsserter> validProvider;
    private final javax.inject.Provider<TypeProjectionAppender> projectionsProvider;
    private final javax.inject.Provider<NextPreparedSetter> preparedProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = branchState;
        // (a & b) + (a | b) equals a + b, so this gives branchState + 45; from 0 the counter
        // becomes 45.
        int i3 = ((i2 & 43) + (i2 | 43)) + 2;
        branchCounter = i3 % 128;
        int i4 = i3 % 2;
        SnapshotManager provideInstance = provideInstance();
        int i5 = branchState;
        int i6 = i5 + 91;
        branchCounter = i6 % 128;
        if (i6 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return provideInstance;
    }

    /**
     * Stores the providers by position, in the same order as create and the SnapshotManager
     * constructor, from the parallelism limiter to the prepared setter.
     */
    public SnapshotFactory(javax.inject.Provider<ParallelismLimiter> provider, javax.inject.Provider<CurrentMillisProvider> provider2, javax.inject.Provider<GetterNameFinder> provider3, javax.inject.Provider<ChallengeCardContributor> provider4, javax.inject.Provider<ByteBuilder> provider5, javax.inject.Provider<ValidityAsserter> provider6, javax.inject.Provider<TypeProjectionAppender> provider7, javax.inject.Provider<NextPreparedSetter> provider8) {
        this.parallelismProvider = provider;
        this.currentMillisProvider = provider2;
        this.getterProvider = provider3;
        this.cardChallengesProvider = provider4;
        this.builderProvider = provider5;
        this.validProvider = provider6;
        this.projectionsProvider = provider7;
        this.preparedProvider = provider8;
    }

    public SnapshotManager provideInstance() {
        int i = 2 % 2;
        int i2 = branchState;
        int i3 = i2 + 121;
        branchCounter = i3 % 128;
        int i4 = i3 % 2;
        // Provider calls run left to right in field order; if one throws, the providers after it
        // are not called and no manager is built.
        SnapshotManager newInstance = newInstance(this.parallelismProvider.get(), this.currentMillisProvider.get(), this.getterProvider.get(), this.cardChallengesProvider.get(), this.builderProvider.get(), this.validProvider.get(), this.projectionsProvider.get(), this.preparedProvider.get());
        int i5 = branchCounter + 103;
        branchState = i5 % 128;
        if (i5 % 2 != 0) {
            int i6 = 3 / 0;
        }
        return newInstance;
    }

    public static SnapshotFactory create(javax.inject.Provider<ParallelismLimiter> provider, javax.inject.Provider<CurrentMillisProvider> provider2, javax.inject.Provider<GetterNameFinder> provider3, javax.inject.Provider<ChallengeCardContributor> provider4, javax.inject.Provider<ByteBuilder> provider5, javax.inject.Provider<ValidityAsserter> provider6, javax.inject.Provider<TypeProjectionAppender> provider7, javax.inject.Provider<NextPreparedSetter> provider8) {
        int i = 2 % 2;
        // The providers are stored as given; create does no checking of its own.
        SnapshotFactory snapshotFactory = new SnapshotFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
        int i2 = branchCounter + 69;
        branchState = i2 % 128;
        int i3 = i2 % 2;
        return snapshotFactory;
    }

    public static SnapshotManager newInstance(ParallelismLimiter parallelism, CurrentMillisProvider currentMillis, GetterNameFinder getterNameFinder, ChallengeCardContributor cardContributor, ByteBuilder byteBuilder, ValidityAsserter validityAsserter, TypeProjectionAppender projectionAppender, NextPreparedSetter preparedSetter) {
        int i = 2 % 2;
        SnapshotManager snapshotManager = new SnapshotManager(parallelism, currentMillis, getterNameFinder, cardContributor, byteBuilder, validityAsserter, projectionAppender, preparedSetter);
        // ((a | b) << 1) - (a ^ b) equals a + b: from 0 this is 94 - 47 = 47, which is stored in
        // branchCounter.
        int i2 = ((branchState | 47) << 1) - (47 ^ branchState);
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        return snapshotManager;
    }
}
