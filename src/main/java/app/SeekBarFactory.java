/*
 * Builds SeekBarModel instances for dependency injection from three providers. get calls
 * createSeekBar, which pulls one value from each provider and hands them to the static
 * buildSeekBar, which calls the model constructor. The static create method wraps the three
 * providers in a new factory. Two static counters are advanced on each call and are shared by
 * every instance.
 */
package app;

import o.ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release;

public final class SeekBarFactory implements BindingFactory {
    // Counters stepped on each call; their parity picks a branch.
    private static int counter = 0;
    private static int seed = 1;
    private final javax.inject.Provider<SeekBarSource> sourceProvider;
    private final javax.inject.Provider<KotlinClassHeaderKind> kindProvider;
    private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> challengeModuleProvider;

    /**
     * The first parameter is the kind provider and the second is the source provider, though the
     * fields are declared in the opposite order; create passes its arguments through in the same
     * order.
     */
    public SeekBarFactory(javax.inject.Provider<KotlinClassHeaderKind> provider, javax.inject.Provider<SeekBarSource> provider2, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider3) {
        this.kindProvider = provider;
        this.sourceProvider = provider2;
        this.challengeModuleProvider = provider3;
    }

    public SeekBarModel createSeekBar() {
        int i = 2 % 2;
        int i1 = counter + 123;
        seed = i1 % 128;
        int i2 = i1 % 2;
        // Each call asks every provider again, so the model receives whatever instances the
        // providers return at that moment, whether fresh or shared.
        SeekBarModel buildSeekBar = buildSeekBar(this.kindProvider.get(), this.sourceProvider.get(), this.challengeModuleProvider.get());
        int i3 = seed + 37;
        counter = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return buildSeekBar;
    }

    public static SeekBarFactory create(javax.inject.Provider<KotlinClassHeaderKind> provider, javax.inject.Provider<SeekBarSource> provider2, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider3) {
        int i = 2 % 2;
        SeekBarFactory seekBarFactory = new SeekBarFactory(provider, provider2, provider3);
        int i1 = seed + 57;
        counter = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return seekBarFactory;
    }

    /**
     * Being static, it can build a model from values already in hand, without a factory; the
     * arguments reach the constructor in the order kind, source, module.
     */
    public static SeekBarModel buildSeekBar(KotlinClassHeaderKind kotlinClassHeaderKind, SeekBarSource seekBarSource, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release challengeModule) {
        int i = 2 % 2;
        SeekBarModel seekBarModel = new SeekBarModel(kotlinClassHeaderKind, seekBarSource, challengeModule);
        int i1 = counter + 99;
        seed = i1 % 128;
        int i2 = i1 % 2;
        return seekBarModel;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = seed + 15;
        counter = i1 % 128;
        int i2 = i1 % 2;
        SeekBarModel createSeekBar = createSeekBar();
        int i3 = seed + 117;
        counter = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return createSeekBar;
    }
}
