/*
 * Supplies a new exclusive class sheet subcomponent factory on each get(), made by createApi()
 * from the app, activity and gating parts of the held membership gating component. Both methods
 * update two static counters shared across instances, and get() branches twice on their values.
 */
package o;

import com.calmevan.membership.gating.dagger.MembershipGatingFragmentModule_ContributeExclusiveClassSheetFragment$membership_platform_digital_gating_release;

import javax.inject.Provider;

class MediaSessionApi22Provider implements Provider {
    // Step counters that pick the branches below; the throwing branches are never reached.
    private static int round = 1;
    private static int parity;
    final AppGraph.MembershipGatingComponent outer;

    MediaSessionApi22Provider(AppGraph.MembershipGatingComponent component) {
        this.outer = component;
    }

    public MembershipGatingFragmentModule_ContributeExclusiveClassSheetFragment$membership_platform_digital_gating_release.ExclusiveClassSheetFragmentSubcomponent.Factory createApi() {
        AppGraph.ExclusiveClassSheetFactory factory = new AppGraph.ExclusiveClassSheetFactory(AppGraph.MembershipGatingComponent.appComponent(this.outer), AppGraph.MembershipGatingComponent.activityComponent(this.outer), AppGraph.MembershipGatingComponent.gatingComponent(this.outer));
        int next = parity + 35;
        round = next % 128;
        int remainder = next % 2;
        return factory;
    }

    @Override
    public Object get() {
        // From round 1, step is 100, which takes the first branch. createApi() sets round to 135 %
        // 128 = 7, and then next is 100 + 115 = 215, which is odd, so result is returned at once
        // with round at 87.
        int step = round + 99;
        parity = step % 128;
        Object result;
        if (step % 2 == 0) {
            result = this.createApi();
        } else {
            result = this.createApi();
            int length = ((Object[]) null).length;
        }
        int next = parity + 115;
        round = next % 128;
        if (next % 2 != 0) {
            return result;
        }
        int quotient = 89 / 0;
        return result;
    }
}
