/*
 * Dagger-style factory that produces a ThrottlingProducer for LandingFragmentViewModel. It passes
 * the provided LandingFragment and the view-model Provider to
 * LandingFragmentModule.Companion.provideThrottlingProducer and wraps the result in
 * Checks.checkProvided. get delegates to produce, which delegates to producerFor. Every method,
 * including create, updates the static pair seed and counter, and each assignment adds an odd
 * constant to the other value. Starting from seed 0 and counter 1, seed therefore stays even and
 * counter odd, as long as calls from different threads do not interleave, which keeps each parity
 * check on its non-throwing side.
 */
package o;

import com.calmevan.onboarding.digital.dagger.LandingFragmentModule;
import com.calmevan.onboarding.digital.landing.LandingFragment;
import com.calmevan.onboarding.digital.landing.LandingFragmentViewModel;

import javax.inject.Provider;

public final class LandingProducerFactory implements dagger.internal.Factory {
    // Obfuscation counters: an unexpected parity triggers a deliberate failure.
    private static int counter = 1;
    private static int seed;
    private final Provider<LandingFragment> fragmentProvider;
    private final Provider<LandingFragmentViewModel> viewModelProvider;

    public LandingProducerFactory(Provider<LandingFragment> fragmentProvider, Provider<LandingFragmentViewModel> viewModelProvider) {
        this.fragmentProvider = fragmentProvider;
        this.viewModelProvider = viewModelProvider;
    }

    public ThrottlingProducer<LandingFragmentViewModel> produce() {
        counter = (seed + 17) % 128;
        // counter is odd here (seed 102 from get gives 119), so this early return is the path
        // taken.
        if (counter % 2 != 0) {
            return producerFor(this.fragmentProvider.get(), this.viewModelProvider);
        }
        LandingFragment landingFragment = this.fragmentProvider.get();
        ThrottlingProducer<LandingFragmentViewModel> producer = producerFor(landingFragment, this.viewModelProvider);
        int quotient = 96 / 0;
        return producer;
    }

    @Override
    public Object get() {
        seed = (counter + 101) % 128;
        ThrottlingProducer<LandingFragmentViewModel> produce = produce();
        // seed 4 left by producerFor gives counter 7, odd again for the next call.
        counter = (seed + 3) % 128;
        return produce;
    }

    public static LandingProducerFactory create(Provider<LandingFragment> fragmentProvider, Provider<LandingFragmentViewModel> viewModelProvider) {
        LandingProducerFactory factory = new LandingProducerFactory(fragmentProvider, viewModelProvider);
        // From counter 1 this is 86; since counter stays odd, seed here is always even.
        seed = (counter + 85) % 128;
        if (seed % 2 != 0) {
            ((Object) null).hashCode();
        }
        return factory;
    }

    public static ThrottlingProducer<LandingFragmentViewModel> producerFor(LandingFragment fragment, Provider<LandingFragmentViewModel> viewModelProvider) {
        // With counter 119 this gives 132 % 128 = 4, even, so the check below does not fire.
        seed = (counter + 13) % 128;
        // Passes the Provider itself rather than calling get on it.
        ThrottlingProducer<LandingFragmentViewModel> producer = Checks.checkProvided(LandingFragmentModule.Companion.provideThrottlingProducer(fragment, viewModelProvider));
        if (seed % 2 != 0) {
            ((Object) null).hashCode();
        }
        return producer;
    }
}
