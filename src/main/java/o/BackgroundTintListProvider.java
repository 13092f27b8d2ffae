/*
 * Builds a new manage sheet subcomponent factory each time get() is called, passing it the app,
 * activity and gating parts of the held membership gating component. get() only wraps
 * createList(), and the counters that both methods update are static and shared by all instances.
 */
package o;

import com.calmevan.membership.gating.dagger.MembershipGatingFragmentModule_ContributesManageAmazonSheetFragment$membership_platform_digital_gating_release;

import javax.inject.Provider;

class BackgroundTintListProvider implements Provider {
    // Step counters updated on every call; they do not change the result.
    private static int round = 1;
    private static int parity;
    final AppGraph.MembershipGatingComponent outer;

    BackgroundTintListProvider(AppGraph.MembershipGatingComponent component) {
        this.outer = component;
    }

    public MembershipGatingFragmentModule_ContributesManageAmazonSheetFragment$membership_platform_digital_gating_release.ManageAmazonSheetFragmentSubcomponent.Factory createList() {
        // No factory is cached: each call constructs a new one from the same outer component.
        AppGraph.ManageAmazonSheetFactory factory = new AppGraph.ManageAmazonSheetFactory(AppGraph.MembershipGatingComponent.appComponent(this.outer), AppGraph.MembershipGatingComponent.activityComponent(this.outer), AppGraph.MembershipGatingComponent.gatingComponent(this.outer));
        int next = round + 117;
        parity = next % 128;
        int remainder = next % 2;
        return factory;
    }

    @Override
    public Object get() {
        // From round 1, step is 110 and parity becomes 110. createList() then sets parity to 118,
        // and round ends at (118 + 59) % 128 = 49.
        int step = round + 109;
        parity = step % 128;
        int stepRemainder = step % 2;
        MembershipGatingFragmentModule_ContributesManageAmazonSheetFragment$membership_platform_digital_gating_release.ManageAmazonSheetFragmentSubcomponent.Factory result = this.createList();
        int next = parity + 59;
        round = next % 128;
        int remainder = next % 2;
        return result;
    }
}
