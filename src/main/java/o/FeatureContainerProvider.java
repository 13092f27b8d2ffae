package o;

import com.calmevan.membership.gating.dagger.MembershipGatingInjectorsModule_ContributesFeatureContainerView$membership_platform_digital_gating_release;
import javax.inject.Provider;

/**
 * Returns, through get, a new ForwardingMultiset.getAtIndex typed as the
 * FeatureContainerViewSubcomponent.Factory, made by create from the held component. get stores
 * lastCounter before calling create, and create reads it.
 */
class FeatureContainerProvider implements Provider {
    // Counters that drive the opaque branches below.
    private static int counter = 1;
    private static int lastCounter;
    final ForwardingMultiset.rotateBy component;

    @Override
    public Object get() {
        int state = 2 % 2;
        state = counter;
        state += 91;
        // First call: counter 1 + 91 = 92 is stored here, and the parity computed next is
        // discarded.
        lastCounter = state % 128;
        state %= 2;
        MembershipGatingInjectorsModule_ContributesFeatureContainerView$membership_platform_digital_gating_release.FeatureContainerViewSubcomponent.Factory factory = create();
        state = lastCounter + 19;
        // This overwrites the counter that create just stored. In the trace, create stores 92 + 15
        // = 107 and then this line stores 92 + 19 = 111; both sums are odd, so neither throw is
        // reached.
        counter = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
        return factory;
    }

    public MembershipGatingInjectorsModule_ContributesFeatureContainerView$membership_platform_digital_gating_release.FeatureContainerViewSubcomponent.Factory create() {
        int state = 2 % 2;
        ForwardingMultiset.getAtIndex factory = new ForwardingMultiset.getAtIndex(ForwardingMultiset.rotateBy.access$50700(component), ForwardingMultiset.rotateBy.ReadonlyStateFlow(component));
        int next = lastCounter + 15;
        counter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return factory;
    }

    FeatureContainerProvider(ForwardingMultiset.rotateBy component) {
        this.component = component;
    }
}
