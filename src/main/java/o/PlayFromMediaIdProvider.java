/*
 * Provides, as a raw javax.inject Provider, a ClassPlanDetailsFragmentSubcomponent.Factory wired
 * to three handles of one ClassDetailsParentFragmentSubcomponentImpl. get() calls createId(),
 * which constructs a new factory on every call. Static counters shared by all instances are
 * written along the way without influencing the result.
 */
package o;

import com.calmevan.classdetails.digital.dagger.ClassDetailsParentFragmentModule_ContributeClassPlanDetailsFragment$class_details_platform_digital_release;

import javax.inject.Provider;

class PlayFromMediaIdProvider implements Provider {
    // Counters that advance on every call.
    private static int branchSeed = 1;
    private static int branchState;
    final AppGraph.ClassDetailsParentFragmentSubcomponentImpl owner;

    PlayFromMediaIdProvider(AppGraph.ClassDetailsParentFragmentSubcomponentImpl subcomponent) {
        owner = subcomponent;
    }

    @Override
    public Object get() {
        // Only branchState is written and branchSeed stays 1, so every call sets it to 104, then
        // 66 in createId, then 74.
        int step = branchSeed + 103;
        branchState = step % 128;
        int parity = step % 2;
        ClassDetailsParentFragmentModule_ContributeClassPlanDetailsFragment$class_details_platform_digital_release.ClassPlanDetailsFragmentSubcomponent.Factory factory = createId();
        int next = branchSeed + 73;
        branchState = next % 128;
        int nextParity = next % 2;
        return factory;
    }

    public ClassDetailsParentFragmentModule_ContributeClassPlanDetailsFragment$class_details_platform_digital_release.ClassPlanDetailsFragmentSubcomponent.Factory createId() {
        // Arguments come from the owner in the order access$6500, parent subcomponent,
        // subcomponent.
        AppGraph.ClassPlanDetailsFragmentSubcomponentFactory factory = new AppGraph.ClassPlanDetailsFragmentSubcomponentFactory(
                AppGraph.ClassDetailsParentFragmentSubcomponentImpl.access$6500(owner),
                AppGraph.ClassDetailsParentFragmentSubcomponentImpl.getParentSubcomponentImpl(owner),
                AppGraph.ClassDetailsParentFragmentSubcomponentImpl.getSubcomponentImpl(owner));
        int step = branchSeed + 65;
        branchState = step % 128;
        int parity = step % 2;
        return factory;
    }
}
