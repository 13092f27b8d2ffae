/*
 * Supplies a new no-remaining-workouts sheet subcomponent factory per get(), constructed from the
 * app, activity and gating parts of the held membership gating component. Both get() and
 * createElement() advance two static counters shared across instances, and get() picks a branch
 * from one of them.
 */
package o;

import com.calmevan.membership.gating.dagger.MembershipGatingFragmentModule_ContributeNoRemainingWorkoutsSheetFragment$membership_platform_digital_gating_release;

import javax.inject.Provider;

class BorderElementProvider implements Provider {
    // Step counters that pick the branches below; the throwing branches are never reached.
    private static int round = 1;
    private static int parity;
    final AppGraph.MembershipGatingComponent outer;

    BorderElementProvider(AppGraph.MembershipGatingComponent component) {
        this.outer = component;
    }

    public MembershipGatingFragmentModule_ContributeNoRemainingWorkoutsSheetFragment$membership_platform_digital_gating_release.NoRemainingWorkoutsSheetFragmentSubcomponent.Factory createElement() {
        AppGraph.NoRemainingWorkoutsSheetFactory factory = new AppGraph.NoRemainingWorkoutsSheetFactory(AppGraph.MembershipGatingComponent.appComponent(this.outer), AppGraph.MembershipGatingComponent.activityComponent(this.outer), AppGraph.MembershipGatingComponent.gatingComponent(this.outer));
        int next = round + 49;
        parity = next % 128;
        int remainder = next % 2;
        return factory;
    }

    @Override
    public Object get() {
        // Starting at round 1, step is 24, which is even, so the first branch runs.
        // createElement() sets parity to 50, and round ends at 55; each call adds 54 to round
        // modulo 128, so round stays odd and later steps stay even.
        int step = round + 23;
        parity = step % 128;
        Object result;
        if (step % 2 == 0) {
            result = this.createElement();
        } else {
            result = this.createElement();
            ((Object) null).hashCode();
        }
        int next = parity + 5;
        round = next % 128;
        int remainder = next % 2;
        return result;
    }
}
