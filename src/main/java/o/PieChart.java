/*
 * Dagger factory that builds a ChallengeCardDependencies from four injected providers. get() calls
 * createSdk(), which pulls one value from each provider and forwards them to the static newSdk(),
 * where the constructor runs. create() bundles the four providers into a new factory. The methods
 * read and write the static counters branchSeed and branchCounter, which they share, and each
 * update is reduced modulo 128.
 */
package o;

import dagger.internal.Factory;

public final class PieChart implements Factory {
    // Opaque counters that only steer the control flow below.
    private static int branchSeed = 1;
    private static int branchCounter;
    private final javax.inject.Provider<getStyleSourcePropertyDefaultValue> valueProvider;
    private final javax.inject.Provider<CameraAnimatorType> typeProvider;
    private final javax.inject.Provider<startAnimation> animationProvider;
    /**
     * The provider order across the fields, constructor, create() and newSdk() is value,
     * animation, type, card; reordering any of them changes which object lands in which
     * constructor slot.
     */
    private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        // With branchSeed at its initial 1, i2 is 122 and branchCounter becomes 122.
        int i2 = branchSeed + 121;
        branchCounter = i2 % 128;
        if (i2 % 2 != 0) {
            createSdk();
            ((Object) null).hashCode();
            throw null;
        }
        ChallengeCardDependencies createSdk = createSdk();
        int i4 = branchCounter + 121;
        branchSeed = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 72 / 0;
        }
        return createSdk;
    }

    public PieChart(javax.inject.Provider<getStyleSourcePropertyDefaultValue> provider, javax.inject.Provider<startAnimation> provider2, javax.inject.Provider<CameraAnimatorType> provider3, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider4) {
        this.valueProvider = provider;
        this.animationProvider = provider2;
        this.typeProvider = provider3;
        this.cardProvider = provider4;
    }

    public ChallengeCardDependencies createSdk() {
        int i = 2 % 2;
        int i2 = branchSeed + 75;
        branchCounter = i2 % 128;
        i2 %= 2;
        // Each provider is queried once per call, in the order that newSdk's parameters expect.
        ChallengeCardDependencies newSdk = newSdk(this.valueProvider.get(), this.animationProvider.get(), this.typeProvider.get(), this.cardProvider.get());
        // Both updates in this method read branchSeed, which the method never writes, so
        // branchCounter ends up as (branchSeed + 59) % 128; with branchSeed at 1 that is 60.
        int i3 = branchSeed + 59;
        branchCounter = i3 % 128;
        i3 %= 2;
        return newSdk;
    }

    public static PieChart create(javax.inject.Provider<getStyleSourcePropertyDefaultValue> provider, javax.inject.Provider<startAnimation> provider2, javax.inject.Provider<CameraAnimatorType> provider3, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider4) {
        int i = 2 % 2;
        PieChart pieChart = new PieChart(provider, provider2, provider3, provider4);
        int i2 = branchSeed + 31;
        branchCounter = i2 % 128;
        if (i2 % 2 == 0) {
            return pieChart;
        }
        throw null;
    }

    public static ChallengeCardDependencies newSdk(getStyleSourcePropertyDefaultValue getstylesourcepropertydefaultvalue, startAnimation startanimation, CameraAnimatorType cameraAnimatorType, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release challengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release) {
        int i = 2 % 2;
        ChallengeCardDependencies dependencies = new ChallengeCardDependencies(getstylesourcepropertydefaultvalue, startanimation, cameraAnimatorType, challengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release);
        // Only branchCounter changes here, so repeated calls with an unchanged branchSeed leave
        // the counters in the same state each time.
        int i2 = branchSeed + 65;
        branchCounter = i2 % 128;
        if (i2 % 2 == 0) {
            return dependencies;
        }
        throw null;
    }
}
