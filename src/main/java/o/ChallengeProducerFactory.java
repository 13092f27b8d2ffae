/*
 * Supplies a ThrottledProducer of ChallengeStore for the active and upcoming challenges fragment.
 * create() wraps two providers in a new factory. Each get() goes through createProducer(), which
 * resolves the fragment immediately but forwards the store provider itself to newProducer().
 * newProducer() passes both to ActiveUpcomingChallengeModule.Companion.provideThrottledProducer
 * and returns the result of Providers.unwrap on it.
 */
package o;

import com.calmevan.challenges.platform.digital.activeupcoming.ActiveUpcomingChallengesFragment;
import com.calmevan.challenges.platform.digital.dagger.ActiveUpcomingChallengeModule;

import javax.inject.Provider;

public final class ChallengeProducerFactory implements dagger.internal.Factory {
    // Counters whose parity picks the branch taken below.
    private static int otherCounter;
    private static int counter = 1;

    /**
     * Resolved on every createProducer() call, so each producer is built from whatever fragment
     * this provider returns at that moment.
     */
    private final Provider<ActiveUpcomingChallengesFragment> fragmentProvider;

    /**
     * Kept as a Provider, not a resolved store, and forwarded unchanged to the module method.
     */
    private final Provider<ChallengeStore> storeProvider;

    @Override
    public Object get() {
        otherCounter = (counter + 65) % 128;
        ThrottledProducer<ChallengeStore> producer = createProducer();
        counter = (otherCounter + 101) % 128;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
        }
        return producer;
    }

    /**
     * Only stores the providers; no lookup happens until get() is called.
     */
    public ChallengeProducerFactory(Provider<ActiveUpcomingChallengesFragment> provider, Provider<ChallengeStore> provider2) {
        this.fragmentProvider = provider;
        this.storeProvider = provider2;
    }

    public ThrottledProducer<ChallengeStore> createProducer() {
        otherCounter = (counter + 111) % 128;
        ThrottledProducer<ChallengeStore> newProducer = newProducer(this.fragmentProvider.get(), this.storeProvider);
        counter = (otherCounter + 1) % 128;
        return newProducer;
    }

    /**
     * Each call returns a new factory, unlike AmountFactory.create(), which returns a shared
     * instance.
     */
    public static ChallengeProducerFactory create(Provider<ActiveUpcomingChallengesFragment> provider, Provider<ChallengeStore> provider2) {
        ChallengeProducerFactory challengeProducerFactory = new ChallengeProducerFactory(provider, provider2);
        // otherCounter starts at its default of 0, so a first call sets counter to (0 + 23) % 128
        // = 23.
        counter = (otherCounter + 23) % 128;
        if (counter % 2 == 0) {
            int i = 43 / 0;
        }
        return challengeProducerFactory;
    }

    public static ThrottledProducer<ChallengeStore> newProducer(ActiveUpcomingChallengesFragment activeUpcomingChallengesFragment, Provider<ChallengeStore> provider) {
        ThrottledProducer<ChallengeStore> throttledProducer;
        otherCounter = (counter + 27) % 128;
        // Both branches call the module with the same arguments, so the producer returned is built
        // the same way either way.
        if (otherCounter % 2 == 0) {
            throttledProducer = Providers.unwrap(ActiveUpcomingChallengeModule.Companion.provideThrottledProducer(activeUpcomingChallengesFragment, provider));
        } else {
            throttledProducer = Providers.unwrap(ActiveUpcomingChallengeModule.Companion.provideThrottledProducer(activeUpcomingChallengesFragment, provider));
            ((Object) null).hashCode();
        }
        return throttledProducer;
    }
}
