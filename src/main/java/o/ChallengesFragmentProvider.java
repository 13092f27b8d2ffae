/*
 * Dagger factory that supplies a ScaleGestureDetectorCompatApi19Impl obtained from a
 * ChallengesFragment. get() delegates to resolve(), which pulls the fragment from the injected
 * provider and passes it to the static provide(). provide() builds the value with
 * ChallengeModule.Companion.provideFromFragment and wraps it in ProvisionChecks.checkProvided. The
 * static sequence and toggle fields are shared by every instance and are rewritten modulo 128 on
 * each call.
 */
package o;

import com.calmevan.challenges.platform.digital.dagger.ChallengeModule;

public final class ChallengesFragmentProvider implements dagger.internal.Factory {
    private static int sequence = 1;
    private static int toggle;
    /**
     * Queried once on every resolve() call; the fragment it returns is not cached by this factory.
     */
    private final javax.inject.Provider<com.calmevan.challenges.platform.digital.ChallengesFragment> fragmentProvider;


    /**
     * Static construction point; the provider is only stored here and is not invoked until get()
     * or resolve() runs.
     */
    public static ChallengesFragmentProvider create(javax.inject.Provider<com.calmevan.challenges.platform.digital.ChallengesFragment> provider) {
        int zero = 2 % 2;
        ChallengesFragmentProvider factory = new ChallengesFragmentProvider(provider);
        int next = toggle + 53;
        sequence = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return factory;
    }

    public ChallengesFragmentProvider(javax.inject.Provider<com.calmevan.challenges.platform.digital.ChallengesFragment> provider) {
        this.fragmentProvider = provider;
    }

    @Override
    public Object get() {
        int zero = 2 % 2;
        int next = toggle + 115;
        sequence = next % 128;
        int parity = next % 2;
        ScaleGestureDetectorCompatApi19Impl result = resolve();
        int after = sequence + 15;
        toggle = after % 128;
        int afterParity = after % 2;
        return result;
    }

    public ScaleGestureDetectorCompatApi19Impl resolve() {
        int zero = 2 % 2;
        int next = sequence + 35;
        toggle = next % 128;
        int parity = next % 2;
        // Goes through the static provide() so a value built from an injected fragment and one
        // built from a fragment passed in directly take the same path.
        ScaleGestureDetectorCompatApi19Impl result = provide(this.fragmentProvider.get());
        int after = sequence + 3;
        toggle = after % 128;
        int afterParity = after % 2;
        return result;
    }

    /**
     * Static, so a caller that already holds a fragment can get the value without a factory
     * instance or provider.
     */
    public static ScaleGestureDetectorCompatApi19Impl provide(com.calmevan.challenges.platform.digital.ChallengesFragment challengesFragment) {
        int zero = 2 % 2;
        int next = toggle + 103;
        sequence = next % 128;
        if (next % 2 == 0) {
            ScaleGestureDetectorCompatApi19Impl result = ProvisionChecks.checkProvided(ChallengeModule.Companion.provideFromFragment(challengesFragment));
            throw null;
        }
        ScaleGestureDetectorCompatApi19Impl result = ProvisionChecks.checkProvided(ChallengeModule.Companion.provideFromFragment(challengesFragment));
        int after = sequence + 85;
        toggle = after % 128;
        int afterParity = after % 2;
        return result;
    }
}
