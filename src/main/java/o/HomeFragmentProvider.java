package o;

import com.calmevan.featured.digital.dagger.FeaturedInjectorsModule_ContributesHomeFragment$featured_platform_digital_release;
import javax.inject.Provider;

/**
 * Returns, through get, a new ForwardingMultiset.isClosed typed as the
 * HomeFragmentSubcomponent.Factory, built from two values read from the held component. The
 * counter arithmetic computes parities that no branch uses, so every call returns the factory.
 */
class HomeFragmentProvider implements Provider {
    // Counters that drive the opaque branches below.
    private static int lastCounter;
    private static int counter = 1;
    final ForwardingMultiset.rotateBy component;

    @Override
    public Object get() {
        int state = 2 % 2;
        state = counter + 59;
        // First call: counter 1 + 59 = 60 is stored here; create then overwrites it with 1 + 55 =
        // 56.
        lastCounter = state % 128;
        state %= 2;
        FeaturedInjectorsModule_ContributesHomeFragment$featured_platform_digital_release.HomeFragmentSubcomponent.Factory factory = create();
        state = lastCounter + 39;
        // This step uses the value that create stored, so 56 + 39 = 95 becomes counter.
        counter = state % 128;
        state %= 2;
        return factory;
    }

    public FeaturedInjectorsModule_ContributesHomeFragment$featured_platform_digital_release.HomeFragmentSubcomponent.Factory create() {
        int state = 2 % 2;
        ForwardingMultiset.isClosed factory = new ForwardingMultiset.isClosed(ForwardingMultiset.rotateBy.access$50700(component), ForwardingMultiset.rotateBy.ReadonlyStateFlow(component));
        int next = counter + 55;
        lastCounter = next % 128;
        int parity = next % 2;
        return factory;
    }

    HomeFragmentProvider(ForwardingMultiset.rotateBy component) {
        this.component = component;
    }
}
