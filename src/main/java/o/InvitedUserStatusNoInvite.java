/*
 * Dagger factory that assembles a limitedParallelism from three injected dependencies. get() calls
 * createLimitedParallelism(), which reads one value from each provider and passes them to the
 * static build(), so every get() constructs a fresh instance. create() is the static entry point
 * that wraps the three providers, while build() constructs directly from values already in hand.
 */
package o;

import javax.inject.Provider;

public final class InvitedUserStatusNoInvite implements dagger.internal.Factory {
    private final Provider<assertValid> assertValidProvider;

    private final Provider<isMetricUnits> isMetricUnitsProvider;

    private final Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardProvider;

    /**
     * Untyped Factory entry point; it returns the same object that createLimitedParallelism()
     * builds on this call.
     */
    @Override
    public final Object get() {
        return createLimitedParallelism();
    }

    public InvitedUserStatusNoInvite(Provider<assertValid>
                                             assertValidProvider, Provider<isMetricUnits>
                                             isMetricUnitsProvider, Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release>
                                             cardProvider) {

        this.assertValidProvider =
                assertValidProvider;

        this.isMetricUnitsProvider =
                isMetricUnitsProvider;

        this.cardProvider =
                cardProvider;

    }

    public limitedParallelism createLimitedParallelism() {
        // Providers are read in constructor order (assertValid, isMetricUnits, then card), and the
        // factory keeps no instance between calls.
        limitedParallelism instance = build(
                assertValidProvider.get(), isMetricUnitsProvider.get(), cardProvider.get()
        );

        return instance;
    }

    public static InvitedUserStatusNoInvite create(Provider<assertValid> assertValidProvider, Provider<isMetricUnits> isMetricUnitsProvider, Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardProvider) {
        return new InvitedUserStatusNoInvite(assertValidProvider, isMetricUnitsProvider, cardProvider);
    }

    public static limitedParallelism build(assertValid assertValid, isMetricUnits isMetricUnits, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release card) {
        return new limitedParallelism(assertValid, isMetricUnits, card);
    }
}
