/*
 * Builds a ScopedProducer<ProgramOnboardingModel> for injection: get calls createProducer, which
 * resolves the ProgramOnboardingFragment and passes it to bind along with the unresolved model
 * provider. bind calls ProgramOnboardingFragmentModule.Companion.provideProducer. create is the
 * static way to make an instance. The static counters sequence and lastIndex are shared and
 * rewritten by every method, so the branch a call takes depends on earlier calls.
 */
package o;

import com.calmevan.trainingprograms.digital.dagger.ProgramOnboardingFragmentModule;
import com.calmevan.trainingprograms.digital.onboarding.ProgramOnboardingFragment;

import javax.inject.Provider;

public final class ProgramOnboardingProducerProvider implements ObjectFactory {
    // Counters updated on every call; their parity picks the branches below.
    private static int sequence = 1;
    private static int lastIndex;
    private final Provider<ProgramOnboardingFragment> fragmentProvider;
    private final Provider<ProgramOnboardingModel> tokenProvider;

    @Override
    public Object get() {
        int i = lastIndex + 41;
        sequence = i % 128;
        int i1 = i % 2;
        ScopedProducer<ProgramOnboardingModel> createProducer = createProducer();
        int i2 = sequence + 63;
        lastIndex = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 39 / 0;
        }
        return createProducer;
    }

    public ProgramOnboardingProducerProvider(Provider<ProgramOnboardingFragment> provider, Provider<ProgramOnboardingModel> provider2) {
        this.fragmentProvider = provider;
        this.tokenProvider = provider2;
    }

    public ScopedProducer<ProgramOnboardingModel> createProducer() {
        // lastIndex is read once into i; with no earlier calls it is 0, so sequence becomes 93.
        int i = lastIndex;
        int i2 = i + 93;
        sequence = i2 % 128;
        boolean z = i2 % 2 != 0;
        ScopedProducer<ProgramOnboardingModel> bind = bind(this.fragmentProvider.get(), this.tokenProvider);
        // bind has since set lastIndex to 104, so i3 is 113, which is odd, and the check below is
        // skipped.
        int i3 = lastIndex + 9;
        sequence = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
        }
        return bind;
    }

    public static ProgramOnboardingProducerProvider create(Provider<ProgramOnboardingFragment> provider, Provider<ProgramOnboardingModel> provider2) {
        ProgramOnboardingProducerProvider programOnboardingProducerProvider = new ProgramOnboardingProducerProvider(provider, provider2);
        int i = lastIndex + 27;
        sequence = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        return programOnboardingProducerProvider;
    }

    public static ScopedProducer<ProgramOnboardingModel> bind(ProgramOnboardingFragment programOnboardingFragment, Provider<ProgramOnboardingModel> provider) {
        int i = sequence + 11;
        lastIndex = i % 128;
        // The char is '#' for an odd sum and 'Q' otherwise; with sequence at 93 the sum is 104,
        // which gives 'Q', so the second return path runs. Both paths build the producer the same
        // way.
        if ((i % 2 != 0 ? '#' : 'Q') != 'Q') {
            ScopedProducer<ProgramOnboardingModel> producer = Provisions.checkNotNull(ProgramOnboardingFragmentModule.Companion.provideProducer(programOnboardingFragment, provider));
            ((Object) null).hashCode();
            return producer;
        }
        ScopedProducer<ProgramOnboardingModel> producer2 = Provisions.checkNotNull(ProgramOnboardingFragmentModule.Companion.provideProducer(programOnboardingFragment, provider));
        return producer2;
    }
}
