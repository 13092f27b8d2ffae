package o;

import com.calmevan.featured.digital.dagger.FeaturedInjectorsModule_ContributesFeaturedFragment$featured_platform_digital_release;
import javax.inject.Provider;

/**
 * Returns, through get, a new ForwardingMultiset.UniqueIdGenerator typed as the
 * FeaturedFragmentSubcomponent.Factory, built from the held component. Every counter update in
 * this class writes counter from lastCounter, and none writes lastCounter, so lastCounter keeps
 * its default 0.
 */
class FeaturedFragmentProvider implements Provider {
    // Counters that drive the opaque branches below.
    private static int counter = 1;
    private static int lastCounter;
    final ForwardingMultiset.rotateBy component;

    @Override
    public Object get() {
        int state = 2 % 2;
        state = lastCounter + 5;
        // Because lastCounter stays 0, state here is 5 on every call. The sum is odd, so execution
        // continues to the create call below.
        counter = state % 128;
        if (state % 2 == 0) {
            create();
            throw null;
        }
        FeaturedInjectorsModule_ContributesFeaturedFragment$featured_platform_digital_release.FeaturedFragmentSubcomponent.Factory factory = create();
        state = lastCounter + 105;
        // The sum here is 0 + 105 = 105, and its parity is discarded.
        counter = state % 128;
        state %= 2;
        return factory;
    }

    public FeaturedInjectorsModule_ContributesFeaturedFragment$featured_platform_digital_release.FeaturedFragmentSubcomponent.Factory create() {
        int state = 2 % 2;
        ForwardingMultiset.UniqueIdGenerator factory = new ForwardingMultiset.UniqueIdGenerator(ForwardingMultiset.rotateBy.access$50700(component), ForwardingMultiset.rotateBy.ReadonlyStateFlow(component));
        int next = lastCounter + 77;
        counter = next % 128;
        next %= 2;
        return factory;
    }

    FeaturedFragmentProvider(ForwardingMultiset.rotateBy component) {
        this.component = component;
    }
}
