/*
 * Supplies a new DeletePreloadModalFragmentFactory, built by createSubscription from four values
 * read from the held ClassDetailsFragmentComponent via AppGraph's accessors, in the order
 * access$6500, access$6000, access$5300, selfOf. Each method derives counter from the static step
 * and tests the parity of its sum to choose a return.
 */
package o;

import com.calmevan.classdetails.digital.dagger.ClassDetailsFragmentModule_ContributeDeletePreloadModalFragment$class_details_platform_digital_release;

import javax.inject.Provider;

class SubscriptionProvider implements Provider {
    // Counters whose parity picks between the normal return and a branch that throws.
    private static int counter = 0;
    private static int step = 1;
    final AppGraph.ClassDetailsFragmentComponent outer;

    SubscriptionProvider(AppGraph.ClassDetailsFragmentComponent component) {
        this.outer = component;
    }

    @Override
    public Object get() {
        // No line in this class assigns step, so it stays 1. counter therefore becomes 100 here,
        // 48 in createSubscription and 92 below.
        int i = step + 99;
        counter = i % 128;
        int i1 = i % 2;
        ClassDetailsFragmentModule_ContributeDeletePreloadModalFragment$class_details_platform_digital_release.Subcomponent.Factory factory = createSubscription();
        int i2 = step + 91;
        counter = i2 % 128;
        // i2 is always 92, which is even, so the ternary gives 75, and 75 != 23 sends control to
        // the return at 327.
        if ((i2 % 2 != 0 ? 23 : 75) != 23) {
            return factory;
        }
        ((Object) null).hashCode();
        return factory;
    }

    public ClassDetailsFragmentModule_ContributeDeletePreloadModalFragment$class_details_platform_digital_release.Subcomponent.Factory createSubscription() {
        ClassDetailsFragmentModule_ContributeDeletePreloadModalFragment$class_details_platform_digital_release.Subcomponent.Factory factory = new AppGraph.DeletePreloadModalFragmentFactory(AppGraph.ClassDetailsFragmentComponent.access$6500(this.outer), AppGraph.ClassDetailsFragmentComponent.access$6000(this.outer), AppGraph.ClassDetailsFragmentComponent.access$5300(this.outer), AppGraph.ClassDetailsFragmentComponent.selfOf(this.outer));
        int i1 = step + 47;
        counter = i1 % 128;
        // i1 is always 48, which is even, so i is 1 and the return at 339 runs.
        int i = i1 % 2 != 0 ? 0 : 1;
        if (i != 0) {
            return factory;
        }
        int length = ((Object[]) null).length;
        return factory;
    }
}
