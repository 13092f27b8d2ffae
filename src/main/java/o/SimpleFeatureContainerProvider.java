package o;

import com.calmevan.membership.gating.dagger.MembershipGatingInjectorsModule_ContributesSimpleFeatureContainerView$membership_platform_digital_gating_release;
import javax.inject.Provider;

/**
 * Returns, through get, a new ForwardingMultiset.updateServiceGroup typed as the
 * SimpleFeatureContainerViewSubcomponent.Factory, built by create from the held component. get
 * writes counter from lastCounter, and create writes lastCounter from counter.
 */
class SimpleFeatureContainerProvider implements Provider {
    // Counters that drive the opaque branches below.
    private static int lastCounter;
    private static int counter = 1;
    final ForwardingMultiset.rotateBy component;

    @Override
    public Object get() {
        int state = 2 % 2;
        state = lastCounter + 117;
        // First call: 0 + 117 = 117 is stored here, and create then reads it.
        counter = state % 128;
        int parity = state % 2;
        MembershipGatingInjectorsModule_ContributesSimpleFeatureContainerView$membership_platform_digital_gating_release.SimpleFeatureContainerViewSubcomponent.Factory factory = create();
        state = lastCounter + 19;
        // Here 32 + 19 = 51 replaces the 117 stored at the start of get.
        counter = state % 128;
        parity = state % 2;
        return factory;
    }

    public MembershipGatingInjectorsModule_ContributesSimpleFeatureContainerView$membership_platform_digital_gating_release.SimpleFeatureContainerViewSubcomponent.Factory create() {
        int state = 2 % 2;
        ForwardingMultiset.updateServiceGroup factory = new ForwardingMultiset.updateServiceGroup(ForwardingMultiset.rotateBy.access$50700(component), ForwardingMultiset.rotateBy.ReadonlyStateFlow(component));
        int base = counter;
        state = base + 43;
        // Continuing the trace, 117 + 43 = 160 stores 32. 160 is even, so the division by zero on
        // an odd sum, which would throw ArithmeticException, is skipped.
        lastCounter = state % 128;
        if (state % 2 != 0) {
            base = 57 / 0;
        }
        return factory;
    }

    SimpleFeatureContainerProvider(ForwardingMultiset.rotateBy component) {
        this.component = component;
    }
}
