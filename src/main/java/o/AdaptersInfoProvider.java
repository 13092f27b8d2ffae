/*
 * Builds an AdaptersInfo for dependency injection: get delegates to createAdaptersInfo, which
 * resolves the MessageCreator at once and hands the two list dependencies over as dagger.Lazy
 * wrappers, so neither is fetched in this class. provideAdaptersInfo passes all three to
 * WorkoutListFragmentModule.Companion and returns the result after
 * ProvisionChecks.requireProvided. Two static counters are shared by every instance and rewritten
 * on each call.
 */
package o;

import com.calmevan.profile.screen.dagger.WorkoutListFragmentModule;

public final class AdaptersInfoProvider implements dagger.internal.Factory {
    /**
     * Each method sets one counter from the other plus a constant, modulo 128, so both stay in 0
     * to 127; with sequence at 0, get stores 119 in lastSequence.
     */
    private static int lastSequence = 1;
    private static int sequence;
    private javax.inject.Provider<SecondaryListDependency> secondLazyProvider;
    private javax.inject.Provider<PrimaryListDependency> firstLazyProvider;
    private javax.inject.Provider<MessageCreator> messageProvider;

    @Override
    public Object get() {
        int i = (sequence + 119) % 128;
        lastSequence = i;
        boolean z = false;
        if (i % 2 == 0) {
            z = true;
        }
        AdaptersInfo createAdaptersInfo = createAdaptersInfo();
        if (!z) {
            return createAdaptersInfo;
        }
        throw null;
    }

    public AdaptersInfo createAdaptersInfo() {
        int i = (lastSequence + 91) % 128;
        sequence = i;
        if (i % 2 == 0) {
            return provideAdaptersInfo(this.messageProvider.get(), LazyProviders.lazy(this.firstLazyProvider), LazyProviders.lazy(this.secondLazyProvider));
        }
        AdaptersInfo provideAdaptersInfo = provideAdaptersInfo(this.messageProvider.get(), LazyProviders.lazy(this.firstLazyProvider), LazyProviders.lazy(this.secondLazyProvider));
        int length = 20 / 0;
        return provideAdaptersInfo;
    }

    public static AdaptersInfo provideAdaptersInfo(MessageCreator messageCreator, dagger.Lazy<PrimaryListDependency> lazy, dagger.Lazy<SecondaryListDependency> lazy2) {
        int i = (lastSequence + 79) % 128;
        sequence = i;
        AdaptersInfo adaptersInfo = ProvisionChecks.requireProvided(WorkoutListFragmentModule.Companion.provideAdaptersInfo(messageCreator, lazy, lazy2));
        int i2 = (sequence + 107) % 128;
        lastSequence = i2;
        if (!(i2 % 2 == 0)) {
            return adaptersInfo;
        }
        int length = 90 / 0;
        return adaptersInfo;
    }
}
