/*
 * Builds CommonResolver objects for Dagger from a camera-type provider and a card provider. get()
 * delegates to createResolve(), which fetches one value from each provider and passes them to the
 * static newResolve(), so each call yields a newly constructed CommonResolver. The static create()
 * wraps the two providers in a factory without calling them. Both static counters are shared
 * across instances and are kept in 0 to 127 by taking sums modulo 128.
 */
package o;

import javax.inject.Provider;

public final class KotshiPersonalizedPlanRideDataJsonAdapter implements dagger.internal.Factory
{
    // Counters that drive the parity checks below.
    private static int branchState = 1;
    /**
     * Starts at 0 while branchState starts at 1, so create() on a fresh class computes 1 + 81 = 82
     * and stores 82 here.
     */
    private static int branchCounter;
    /**
     * Held as a provider so each createResolve() receives a value fetched at that moment, not one
     * captured at construction.
     */
    private final Provider<CameraAnimatorType> cameraProvider;
    private final Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardProvider;

    public KotshiPersonalizedPlanRideDataJsonAdapter(final Provider<CameraAnimatorType> cameraProvider, final Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardProvider) {
        this.cameraProvider = cameraProvider;
        this.cardProvider = cardProvider;
    }

    @Override
    public Object get() {
        int zero = 2 % 2;
        int step = branchCounter + 19;
        branchState = step % 128;
        if (step % 2 == 0) {
            this.createResolve();
            throw null;
        }
        return this.createResolve();
    }

    public CommonResolver createResolve() {
        int zero = 2 % 2;
        int step = branchCounter + 79;
        branchState = step % 128;
        int parity = step % 2;
        // The camera value is the first argument and the card value the second, matching
        // newResolve() and the CommonResolver constructor.
        CommonResolver resolve = newResolve(this.cameraProvider.get(), this.cardProvider.get());
        // Reads branchState just written above, so this step depends on the line before it running
        // first.
        int afterStep = branchState + 97;
        branchCounter = afterStep % 128;
        if (afterStep % 2 != 0) {
            final int trap = 49 / 0;
        }
        return resolve;
    }

    /**
     * Static entry point; it calls no provider, so nothing is resolved until get().
     */
    public static KotshiPersonalizedPlanRideDataJsonAdapter create(final Provider<CameraAnimatorType> provider, final Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider2) {
        int zero = 2 % 2;
        KotshiPersonalizedPlanRideDataJsonAdapter adapter = new KotshiPersonalizedPlanRideDataJsonAdapter(provider, provider2);
        int step = branchState + 81;
        branchCounter = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return adapter;
    }

    /**
     * Static so a resolver can be built from existing values without going through providers.
     */
    public static CommonResolver newResolve(final CameraAnimatorType cameraAnimatorType, final ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release challengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release) {
        int zero = 2 % 2;
        CommonResolver resolve = new CommonResolver(cameraAnimatorType, challengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release);
        int step = branchState + 45;
        branchCounter = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return resolve;
    }
}
