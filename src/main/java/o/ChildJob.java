/*
 * Dagger factory that builds _isUnserializableJacksonType from two providers. get() calls
 * createInstance(), which takes one value from each provider and passes both to the static
 * newInstance(), which runs the constructor. create() only wraps a pair of providers in a new
 * factory. Every method also updates the two shared static counters, and each write keeps
 * oddCounter odd and evenCounter even, so the branches guarded by their parity that throw are not
 * entered.
 */
package o;

import dagger.internal.Factory;

public final class ChildJob implements Factory {
    // The parity of these counters decides the guarded branches below.
    private static int oddCounter = 1;
    private static int evenCounter;
    private final javax.inject.Provider<isApplicationRequest> configProvider;
    private final javax.inject.Provider<MembershipGatingFragmentViewModelGatingModalTierSelectionCreator> membershipGatingModalTierSelectionCreatorProvider;

    public ChildJob(javax.inject.Provider<isApplicationRequest> provider, 
                   javax.inject.Provider<MembershipGatingFragmentViewModelGatingModalTierSelectionCreator> provider2) {
        this.configProvider = provider;
        this.membershipGatingModalTierSelectionCreatorProvider = provider2;
    }

    @Override
    public Object get() {
        int zero = 2 % 2;
        int step = oddCounter + 121;
        evenCounter = step % 128;
        int parity = step % 2;
        _isUnserializableJacksonType instance = createInstance();
        int nextStep = evenCounter + 59;
        oddCounter = nextStep % 128;
        // Example: on the first call createInstance leaves evenCounter at 40, so nextStep is 99,
        // which is odd, and oddCounter becomes 99.
        if (nextStep % 2 == 0) {
            int quotient = 40 / 0;
        }
        return instance;
    }

    public _isUnserializableJacksonType createInstance() {
        int zero = 2 % 2;
        int step = oddCounter + 3;
        evenCounter = step % 128;
        int parity = step % 2;
        // Both providers are asked again on every call, in argument order: configProvider first.
        _isUnserializableJacksonType instance = newInstance(configProvider.get(),
                membershipGatingModalTierSelectionCreatorProvider.get());
        int nextStep = oddCounter + 39;
        evenCounter = nextStep % 128;
        // With oddCounter at 1, nextStep is 40, which is even, so the instance is returned.
        if (nextStep % 2 != 0) {
            throw null;
        }
        return instance;
    }

    public static ChildJob create(javax.inject.Provider<isApplicationRequest> provider,
                               javax.inject.Provider<MembershipGatingFragmentViewModelGatingModalTierSelectionCreator> provider2) {
        int zero = 2 % 2;
        // The providers are stored but not called here.
        ChildJob factory = new ChildJob(provider, provider2);
        int step = evenCounter + 93;
        oddCounter = step % 128;
        int parity = step % 2;
        return factory;
    }

    public static _isUnserializableJacksonType newInstance(isApplicationRequest appContext,
                                                       MembershipGatingFragmentViewModelGatingModalTierSelectionCreator membershipGatingCreator) {
        int zero = 2 % 2;
        _isUnserializableJacksonType instance = new _isUnserializableJacksonType(appContext, membershipGatingCreator);
        int step = oddCounter + 17;
        evenCounter = step % 128;
        int parity = step % 2;
        return instance;
    }
}
