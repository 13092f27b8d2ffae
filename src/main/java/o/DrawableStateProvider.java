/*
 * Returns a new manage-membership sheet subcomponent factory from get(), built by createChanged()
 * from the app, activity and gating parts of the held membership gating component. The two static
 * counters that both methods read and write are shared by all instances and pick which branch
 * get() takes.
 */
package o;

import com.calmevan.membership.gating.dagger.MembershipGatingFragmentModule_ContributesManageMembershipSheetFragment$membership_platform_digital_gating_release;

import javax.inject.Provider;

class DrawableStateProvider implements Provider {
    // Step counters that pick the branches below; the throwing branches are never reached.
    private static int round = 1;
    private static int parity;
    final AppGraph.MembershipGatingComponent outer;

    DrawableStateProvider(AppGraph.MembershipGatingComponent component) {
        this.outer = component;
    }

    public MembershipGatingFragmentModule_ContributesManageMembershipSheetFragment$membership_platform_digital_gating_release.ManageMembershipSheetFragmentSubcomponent.Factory createChanged() {
        AppGraph.ManageMembershipSheetFactory factory = new AppGraph.ManageMembershipSheetFactory(AppGraph.MembershipGatingComponent.appComponent(this.outer), AppGraph.MembershipGatingComponent.activityComponent(this.outer), AppGraph.MembershipGatingComponent.gatingComponent(this.outer));
        int next = round + 91;
        parity = next % 128;
        int remainder = next % 2;
        return factory;
    }

    @Override
    public Object get() {
        // From parity 0, step is 91 and round is 91, so the else branch runs. createChanged() sets
        // parity to 182 % 128 = 54, and round ends at 175 % 128 = 47.
        int step = parity + 91;
        round = step % 128;
        Object result;
        if (step % 2 == 0) {
            result = this.createChanged();
            int length = ((Object[]) null).length;
        } else {
            result = this.createChanged();
        }
        int next = parity + 121;
        round = next % 128;
        int remainder = next % 2;
        return result;
    }
}
