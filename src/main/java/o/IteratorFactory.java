/*
 * Dagger factory that builds a ConfirmAgeItem through the companion of ConfirmAgeFragmentModule.
 * get calls the instance provideIterator, which reads the source provider at once and wraps the
 * repository and tracker providers as dagger.Lazy handles before calling the static overload. The
 * static overload delegates to the companion and passes the result through
 * ProvisionChecks.checkProvided.
 */
package o;

import com.calmevan.onboarding.digital.dagger.ConfirmAgeFragmentModule;

public final class IteratorFactory implements dagger.internal.Factory {
    // Branch counters stepped on every call.
    private static int sequence = 1;
    private static int lastSequence = 0;
    private javax.inject.Provider<ConfirmAgeRepository> firstProvider;
    private javax.inject.Provider<ConfirmAgeSource> messageProvider;
    private javax.inject.Provider<ConfirmAgeTracker> secondProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int next = sequence + 15;
        lastSequence = next % 128;
        if (next % 2 != 0) {
            provideIterator();
            ((Object) null).hashCode();
            throw null;
        }
        return provideIterator();
    }

    public ConfirmAgeItem provideIterator() {
        int i = 2 % 2;
        int next = sequence + 55;
        lastSequence = next % 128;
        int parity = next % 2;
        // Only the source is resolved here; repository and tracker are handed over as Lazy, so the
        // companion decides when, if at all, to call get on them.
        ConfirmAgeItem item = provideIterator(this.messageProvider.get(), LazyProviders.toLazy(this.firstProvider),
                LazyProviders.toLazy(this.secondProvider));
        int after = sequence + 117;
        lastSequence = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return item;
    }

    public static ConfirmAgeItem provideIterator(ConfirmAgeSource source, dagger.Lazy<ConfirmAgeRepository> lazy,
            dagger.Lazy<ConfirmAgeTracker> lazy2) {
        int i = 2 % 2;
        int next = sequence + 9;
        lastSequence = next % 128;
        int parity = next % 2;
        ConfirmAgeItem item = ProvisionChecks.checkProvided(
                ConfirmAgeFragmentModule.Companion.provideConfirmAgeItem(source, lazy, lazy2));
        int after = lastSequence + 121;
        sequence = after % 128;
        int afterParity = after % 2;
        return item;
    }
}
