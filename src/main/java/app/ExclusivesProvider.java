/*
 * Supplies a ThrottlingProducer of ChallengeDetails built for a ChallengeDetailsFragment. get()
 * calls createProducer(), which takes the fragment from one injected Provider and passes the
 * ChallengeDetails Provider itself, unresolved, to the static produce(). produce() delegates to
 * ChallengeDetailsModule.Companion and checks the result with ArrayType.checkNotNull. Each method
 * updates the static counter and seed fields, and their parity decides whether get() and produce()
 * return or throw.
 */
package app;

import o.ThrottlingProducer;
import com.calmevan.challenges.platform.digital.dagger.ChallengeDetailsModule;
import com.calmevan.challenges.platform.digital.details.ChallengeDetailsFragment;

import javax.inject.Provider;

public final class ExclusivesProvider implements ValueFactory {
    // Counters that decide when the guard checks below throw.
    private static int counter = 0;
    private static int seed = 1;
    private final Provider<ChallengeDetailsFragment> fragmentProvider;
    private final Provider<ChallengeDetails> detailsProvider;

    @Override // app.ValueFactory
    public final Object get() {
        int i = seed + 91;
        counter = i % 128;
        // The producer is built before the parity check, so its construction happens even when the
        // call then throws. With seed 1 the sum is 92, which is even, so this check passes and
        // counter becomes 92.
        ThrottlingProducer<ChallengeDetails> createProducer = createProducer();
        if (i % 2 != 0) {
            throw null;
        }
        // On that first call counter is back at 92 here, because produce() set it to 220 % 128. 92
        // + 123 = 215 is odd, so the producer is returned.
        int i2 = counter + 123;
        seed = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return createProducer;
    }

    public ExclusivesProvider(Provider<ChallengeDetailsFragment> provider, Provider<ChallengeDetails> provider2) {
        this.fragmentProvider = provider;
        this.detailsProvider = provider2;
    }

    public ThrottlingProducer<ChallengeDetails> createProducer() {
        int i = seed + 45;
        counter = i % 128;
        int i2 = i % 2;
        // Only the fragment is resolved now. The details Provider is handed on as it is, so
        // resolving ChallengeDetails is left to the code that receives it.
        ThrottlingProducer<ChallengeDetails> produce = produce(this.fragmentProvider.get(), this.detailsProvider);
        int i3 = counter + 111;
        seed = i3 % 128;
        int i4 = i3 % 2;
        return produce;
    }

    public static ExclusivesProvider create(Provider<ChallengeDetailsFragment> provider, Provider<ChallengeDetails> provider2) {
        ExclusivesProvider exclusivesProvider = new ExclusivesProvider(provider, provider2);
        int i = counter + 13;
        seed = i % 128;
        int i2 = i % 2;
        return exclusivesProvider;
    }

    public static ThrottlingProducer<ChallengeDetails> produce(ChallengeDetailsFragment challengeDetailsFragment, Provider<ChallengeDetails> provider) {
        int i = counter + 55;
        seed = i % 128;
        int i2 = i % 2;
        ThrottlingProducer<ChallengeDetails> producer = ArrayType.checkNotNull(ChallengeDetailsModule.Companion.provideThrottlingProducer(challengeDetailsFragment, provider));
        int i3 = seed + 119;
        counter = i3 % 128;
        // On a first call chain seed is 101 here, giving 220, which is even, so the producer is
        // returned.
        if (i3 % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
        return producer;
    }
}
