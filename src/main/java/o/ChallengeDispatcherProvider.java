/*
 * Dagger factory that builds a ChallengeDispatcher from a ChallengeDetailsFragment taken from a
 * provider. get delegates to createDispatcher, which pulls the fragment from the stored provider
 * on each call and hands it to the static newDispatcher, so every call yields a new dispatcher.
 * The static create is the entry point that wraps a provider in a new factory without reading it.
 */
package o;

import com.calmevan.challenges.platform.digital.details.ChallengeDetailsFragment;

public final class ChallengeDispatcherProvider implements dagger.internal.Factory {
    // Opaque counters that only gate unreachable branches.
    private static int stateA = 0;
    private static int stateB = 1;

    /**
     * Queried anew on each createDispatcher call; the factory keeps no fragment of its own.
     */
    private final javax.inject.Provider<ChallengeDetailsFragment> fragmentProvider;

    @Override
    public Object get() {
        int unused = 2 % 2;
        int i = stateA + 49;
        stateB = i % 128;
        int i2 = i % 2;
        ChallengeDispatcher createDispatcher = createDispatcher();
        int i3 = stateA + 37;
        stateB = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return createDispatcher;
    }

    public ChallengeDispatcherProvider(javax.inject.Provider<ChallengeDetailsFragment> provider) {
        this.fragmentProvider = provider;
    }

    public ChallengeDispatcher createDispatcher() {
        int unused = 2 % 2;
        int i = stateB + 9;
        stateA = i % 128;
        int i2 = i % 2;
        // The fragment is fetched here, when a dispatcher is built, not when the factory is made.
        ChallengeDispatcher dispatcher = newDispatcher(this.fragmentProvider.get());
        int i3 = stateB + 37;
        stateA = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 71 / 0;
        }
        return dispatcher;
    }

    public static ChallengeDispatcherProvider create(javax.inject.Provider<ChallengeDetailsFragment> provider) {
        int unused = 2 % 2;
        ChallengeDispatcherProvider challengeDispatcherProvider = new ChallengeDispatcherProvider(provider);
        int i = stateA + 15;
        stateB = i % 128;
        int i2 = i % 2;
        return challengeDispatcherProvider;
    }

    /**
     * Usable without a factory when a fragment is already at hand.
     */
    public static ChallengeDispatcher newDispatcher(ChallengeDetailsFragment challengeDetailsFragment) {
        int unused = 2 % 2;
        ChallengeDispatcher dispatcher = new ChallengeDispatcher(challengeDetailsFragment);
        int i = stateB + 41;
        stateA = i % 128;
        int i2 = i % 2;
        return dispatcher;
    }
}
