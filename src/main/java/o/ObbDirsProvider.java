/*
 * Creates a new remaining-workouts sheet subcomponent factory per get() call via createDirs(),
 * using the app, activity and gating parts of the held membership gating component. The static
 * counters that both methods update are shared by all instances and decide where get() returns.
 */
package o;

import com.calmevan.membership.gating.dagger.MembershipGatingFragmentModule_ContributeRemainingWorkoutsSheetFragment$membership_platform_digital_gating_release;

import javax.inject.Provider;

class ObbDirsProvider implements Provider {
    // Step counters that pick the branches below; the throwing branches are never reached.
    private static int round = 1;
    private static int parity;
    final AppGraph.MembershipGatingComponent outer;

    ObbDirsProvider(AppGraph.MembershipGatingComponent component) {
        this.outer = component;
    }

    public MembershipGatingFragmentModule_ContributeRemainingWorkoutsSheetFragment$membership_platform_digital_gating_release.RemainingWorkoutsSheetFragmentSubcomponent.Factory createDirs() {
        AppGraph.RemainingWorkoutsSheetFactory factory = new AppGraph.RemainingWorkoutsSheetFactory(AppGraph.MembershipGatingComponent.appComponent(this.outer), AppGraph.MembershipGatingComponent.activityComponent(this.outer), AppGraph.MembershipGatingComponent.gatingComponent(this.outer));
        int next = round + 35;
        parity = next % 128;
        int remainder = next % 2;
        return factory;
    }

    @Override
    public Object get() {
        int step = parity + 3;
        round = step % 128;
        int stepRemainder = step % 2;
        Object result = this.createDirs();
        // On the first call, step is 3 and createDirs() leaves parity at 38. Here next is 117,
        // which is odd, so the early return is taken with round at 117.
        int next = parity + 79;
        round = next % 128;
        if (next % 2 != 0) {
            return result;
        }
        int length = ((Object[]) null).length;
        return result;
    }
}
