/*
 * Returns a new free-for-limited-time sheet subcomponent factory from each get(), built by
 * createOwners() from the app, activity and gating parts of the held membership gating component.
 * The static counters that both methods step are shared by all instances, and get() has no
 * branches, so the factory comes back on every path.
 */
package o;

import com.calmevan.membership.gating.dagger.MembershipGatingFragmentModule_ContributeFreeForLimitedTimeSheetFragment$membership_platform_digital_gating_release;

import javax.inject.Provider;

class OwnersProvider implements Provider {
    // Step counters updated on every call; they do not change the result.
    private static int round = 1;
    private static int parity;
    final AppGraph.MembershipGatingComponent outer;

    OwnersProvider(AppGraph.MembershipGatingComponent component) {
        this.outer = component;
    }

    public MembershipGatingFragmentModule_ContributeFreeForLimitedTimeSheetFragment$membership_platform_digital_gating_release.FreeForLimitedTimeSheetFragmentSubcomponent.Factory createOwners() {
        AppGraph.FreeForLimitedTimeSheetFactory factory = new AppGraph.FreeForLimitedTimeSheetFactory(AppGraph.MembershipGatingComponent.appComponent(this.outer), AppGraph.MembershipGatingComponent.activityComponent(this.outer), AppGraph.MembershipGatingComponent.gatingComponent(this.outer));
        int next = round + 83;
        parity = next % 128;
        int remainder = next % 2;
        return factory;
    }

    @Override
    public Object get() {
        // From parity 0, step is 125 and round is 125. createOwners() sets parity to 208 % 128 =
        // 80, and parity is then overwritten with (125 + 93) % 128 = 90.
        int step = parity + 125;
        round = step % 128;
        int stepRemainder = step % 2;
        MembershipGatingFragmentModule_ContributeFreeForLimitedTimeSheetFragment$membership_platform_digital_gating_release.FreeForLimitedTimeSheetFragmentSubcomponent.Factory result = this.createOwners();
        int next = round + 93;
        parity = next % 128;
        int remainder = next % 2;
        return result;
    }
}
