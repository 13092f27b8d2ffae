/*
 * Builds a ProgramsLandingDelegate from a MessageSource plus BackgroundSource and LocationSource
 * providers. get calls provideValidate, which resolves the message provider and wraps the other
 * two with LazyProviders.lazy. createValidate then passes all three to
 * ProgramsLandingFragmentModule.Companion.provideDelegate and checks the result with
 * ProvisionChecks.checkProvided. The static counters flowSeed and flowState are shared by every
 * instance, and their parity at each step decides whether a call returns or throws.
 */
package common;

import com.calmevan.trainingprograms.digital.dagger.ProgramsLandingFragmentModule;

public final class ProgramsLandingDelegateFactory implements dagger.internal.Factory {
    // Branch counters; the throwing paths below depend on their parity.
    private static int flowSeed = 1;
    private static int flowState;
    private javax.inject.Provider<BackgroundSource> backgroundProvider;
    private javax.inject.Provider<LocationSource> locationProvider;
    private javax.inject.Provider<MessageSource> messageProvider;

    public ProgramsLandingDelegateFactory(javax.inject.Provider<MessageSource> messageProvider, javax.inject.Provider<BackgroundSource> backgroundProvider, javax.inject.Provider<LocationSource> locationProvider) {
        this.messageProvider = messageProvider;
        this.backgroundProvider = backgroundProvider;
        this.locationProvider = locationProvider;
    }

    @Override // common.InstanceFactory
    public Object get() {
        int zero = 2 % 2;
        // Starting from flowState 0, the step is 63, which is odd. createValidate then sets
        // flowState to 112, so the later check is 112 + 75 = 187, also odd, and the delegate is
        // returned.
        int step = flowState + 63;
        flowSeed = step % 128;
        if (step % 2 == 0) {
            provideValidate();
            ((Object) null).hashCode();
            throw null;
        }
        ProgramsLandingDelegate validate = provideValidate();
        int nextStep = flowState + 75;
        flowSeed = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
        return validate;
    }

    public ProgramsLandingDelegate provideValidate() {
        int zero = 2 % 2;
        int step = flowState + 41;
        flowSeed = step % 128;
        if (step % 2 == 0) {
            createValidate(this.messageProvider.get(), LazyProviders.lazy(this.backgroundProvider), LazyProviders.lazy(this.locationProvider));
            throw null;
        }
        // Only the message source is resolved here; background and location are handed over as
        // dagger.Lazy wrappers, not as resolved values.
        ProgramsLandingDelegate validate = createValidate(this.messageProvider.get(), LazyProviders.lazy(this.backgroundProvider), LazyProviders.lazy(this.locationProvider));
        int nextStep = flowState + 19;
        flowSeed = nextStep % 128;
        if (nextStep % 2 == 0) {
            int failure = 87 / 0;
        }
        return validate;
    }

    public static ProgramsLandingDelegate createValidate(MessageSource message, dagger.Lazy<BackgroundSource> lazy, dagger.Lazy<LocationSource> lazy2) {
        int zero = 2 % 2;
        int step = flowState + 31;
        flowSeed = step % 128;
        int parity = step % 2;
        ProgramsLandingDelegate validate = ProvisionChecks.checkProvided(ProgramsLandingFragmentModule.Companion.provideDelegate(message, lazy, lazy2));
        int nextStep = flowSeed + 81;
        // createValidate is the only method here that writes flowState, so it sets the base that
        // the later checks in provideValidate and get read.
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
        return validate;
    }
}
