package o;

import com.calmevan.membership.gating.dagger.MembershipGatingInjectorsModule_ContributeMembershipGatingFragment$membership_platform_digital_gating_release;
import javax.inject.Provider;

/**
 * Returns, through get, a new ForwardingMultiset.setEmptyText typed as the
 * MembershipGatingFragmentSubcomponent.Factory, built from the held component. Every counter step
 * writes lastCounter from counter, and none writes counter, so counter stays 1 and no branch
 * depends on the sums.
 */
class MembershipGatingBuilderProvider implements Provider {
    // Counters that drive the opaque branches below.
    private static int counter = 1;
    private static int lastCounter;
    final ForwardingMultiset.rotateBy component;

    @Override
    public Object get() {
        int state = 2 % 2;
        state = counter;
        state += 49;
        // Here 1 + 49 = 50 is stored, then create replaces it with 1 + 27 = 28.
        lastCounter = state % 128;
        state %= 2;
        MembershipGatingInjectorsModule_ContributeMembershipGatingFragment$membership_platform_digital_gating_release.MembershipGatingFragmentSubcomponent.Factory factory = create();
        state = counter;
        state += 105;
        // The final value after each get is 1 + 105 = 106, and its parity is discarded.
        lastCounter = state % 128;
        int parity = state % 2;
        return factory;
    }

    public MembershipGatingInjectorsModule_ContributeMembershipGatingFragment$membership_platform_digital_gating_release.MembershipGatingFragmentSubcomponent.Factory create() {
        int state = 2 % 2;
        ForwardingMultiset.setEmptyText factory = new ForwardingMultiset.setEmptyText(ForwardingMultiset.rotateBy.access$50700(component), ForwardingMultiset.rotateBy.ReadonlyStateFlow(component));
        int base = counter;
        state = base + 27;
        lastCounter = state % 128;
        base = state % 2;
        return factory;
    }

    MembershipGatingBuilderProvider(ForwardingMultiset.rotateBy component) {
        this.component = component;
    }
}
