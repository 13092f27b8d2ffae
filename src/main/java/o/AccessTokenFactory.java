/*
 * Supplies ChallengeCardController objects for an injection graph. The constructor stores three
 * providers, get() returns provide(), and provide() asks the activity, config and source providers
 * for one value each and passes them to the static create overload that builds the controller. The
 * other static create overload builds the factory itself from the same three providers. Both
 * branch counters are static, so every instance and every call reads and updates the same pair.
 */
package o;

public final class AccessTokenFactory implements ObjectFactory {
    // Branch counters updated on every call; they select the guarded paths below.
    private static int branchState = 1;
    private static int branchCounter;
    private final javax.inject.Provider<ChallengeCardConfig> configProvider;
    private final javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider;
    private final javax.inject.Provider<ChallengeCardSource> sourceProvider;
    public AccessTokenFactory(javax.inject.Provider<androidx.fragment.app.FragmentActivity> provider, javax.inject.Provider<ChallengeCardConfig> provider2, javax.inject.Provider<ChallengeCardSource> provider3) {
        this.activityProvider = provider;
        this.configProvider = provider2;
        this.sourceProvider = provider3;
    }

    @Override
    public Object get() {
        int zero = 2 % 2;
        int next = branchCounter + 37;
        // Taking the result modulo 128 keeps the counters in 0..127, because they start
        // non-negative and only positive constants are added; for example, branchCounter 0 gives
        // next 37, so branchState becomes 37.
        branchState = next % 128;
        int parity = next % 2;
        // provide() does all the building, and get() only returns its result widened to Object.
        ChallengeCardController controller = provide();
        int after = branchCounter + 87;
        branchState = after % 128;
        int afterParity = after % 2;
        return controller;
    }

    /**
     * Reads the providers in activity, config, source order, which matches the parameter order of
     * the static create overload, and builds the controller the same way on either branch.
     */
    public ChallengeCardController provide() {
        int zero = 2 % 2;
        int next = branchState + 5;
        branchCounter = next % 128;
        ChallengeCardController controller;
        if (next % 2 != 0) {
            controller = create(this.activityProvider.get(), this.configProvider.get(), this.sourceProvider.get());
            int fault = 99 / 0;
        } else {
            controller = create(this.activityProvider.get(), this.configProvider.get(), this.sourceProvider.get());
        }
        int after = branchCounter + 17;
        branchState = after % 128;
        if (after % 2 == 0) {
            int fault = 70 / 0;
        }
        return controller;
    }

    /**
     * Arguments come in activity, config, source order and reach the constructor by position,
     * while the fields are declared config first.
     */
    public static AccessTokenFactory create(javax.inject.Provider<androidx.fragment.app.FragmentActivity> provider, javax.inject.Provider<ChallengeCardConfig> provider2, javax.inject.Provider<ChallengeCardSource> provider3) {
        int zero = 2 % 2;
        AccessTokenFactory factory = new AccessTokenFactory(provider, provider2, provider3);
        int next = branchState + 5;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return factory;
    }

    /**
     * Builds the controller from values that are already resolved and never touches a provider.
     */
    public static ChallengeCardController create(androidx.fragment.app.FragmentActivity fragmentActivity, ChallengeCardConfig challengeCardConfig, ChallengeCardSource challengeCardSource) {
        int zero = 2 % 2;
        ChallengeCardController controller = new ChallengeCardController(fragmentActivity, challengeCardConfig, challengeCardSource);
        int next = branchCounter + 91;
        branchState = next % 128;
        int parity = next % 2;
        return controller;
    }
}
