/*
 * Supplies a new term selection sheet subcomponent factory on each get(), constructed by
 * createRendering() from the app, activity and gating parts of the held membership gating
 * component. Both methods read and write two static counters shared across instances, and each
 * method checks one of them before returning.
 */
package o;

import com.calmevan.membership.gating.dagger.MembershipGatingFragmentModule_ContributeTermSelectionSheetFragment$membership_platform_digital_gating_release;

import javax.inject.Provider;

class RenderingProvider implements Provider {
    // Step counters that pick the branches below; the throwing branches are never reached.
    private static int round = 1;
    private static int parity;
    final AppGraph.MembershipGatingComponent outer;

    RenderingProvider(AppGraph.MembershipGatingComponent component) {
        this.outer = component;
    }

    public MembershipGatingFragmentModule_ContributeTermSelectionSheetFragment$membership_platform_digital_gating_release.TermSelectionSheetFragmentSubcomponent.Factory createRendering() {
        AppGraph.TermSelectionSheetFactory factory = new AppGraph.TermSelectionSheetFactory(AppGraph.MembershipGatingComponent.appComponent(this.outer), AppGraph.MembershipGatingComponent.activityComponent(this.outer), AppGraph.MembershipGatingComponent.gatingComponent(this.outer));
        int next = parity + 59;
        round = next % 128;
        if (next % 2 != 0) {
            return factory;
        }
        ((Object) null).hashCode();
        return factory;
    }

    @Override
    public Object get() {
        // From parity 0, step is 79 and round is 79. createRendering() sets round to 59, which is
        // odd, so it returns at once; parity then becomes 118, an even value that skips the final
        // if.
        int step = parity + 79;
        round = step % 128;
        int stepRemainder = step % 2;
        Object result = this.createRendering();
        int next = round + 59;
        parity = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
        }
        return result;
    }
}
