/*
 * Provides, as a raw javax.inject Provider, a ClassDetailsFragmentSubcomponent.Factory made from
 * three handles of one ClassDetailsParentFragmentSubcomponentImpl. get() calls createAll(), which
 * builds a new factory and then picks its return path from the parity of the shared static
 * counters.
 */
package o;

import com.calmevan.classdetails.digital.dagger.ClassDetailsParentFragmentModule_ContributeClassDetailsFragment$class_details_platform_digital_release;

import javax.inject.Provider;

class DefaultProvider implements Provider {
    // Counters that pick between the normal return and a deliberate fault.
    private static int branchState;
    private static int branchSeed = 1;
    final AppGraph.ClassDetailsParentFragmentSubcomponentImpl owner;

    DefaultProvider(AppGraph.ClassDetailsParentFragmentSubcomponentImpl subcomponent) {
        owner = subcomponent;
    }

    @Override
    public Object get() {
        // Each call raises branchSeed by 25 + 105 = 130, which is 2 mod 128, so from its start at
        // 1 it stays odd.
        int step = branchSeed + 25;
        branchState = step % 128;
        int parity = step % 2;
        ClassDetailsParentFragmentModule_ContributeClassDetailsFragment$class_details_platform_digital_release.ClassDetailsFragmentSubcomponent.Factory factory = createAll();
        // branchState ends as the new branchSeed + 43; after the first call that is 3 + 43 = 46.
        int next = branchSeed + 43;
        branchState = next % 128;
        int nextParity = next % 2;
        return factory;
    }

    public ClassDetailsParentFragmentModule_ContributeClassDetailsFragment$class_details_platform_digital_release.ClassDetailsFragmentSubcomponent.Factory createAll() {
        AppGraph.ClassDetailsFragmentSubcomponentFactory factory = new AppGraph.ClassDetailsFragmentSubcomponentFactory(
                AppGraph.ClassDetailsParentFragmentSubcomponentImpl.access$6500(owner),
                AppGraph.ClassDetailsParentFragmentSubcomponentImpl.getParentSubcomponentImpl(owner),
                AppGraph.ClassDetailsParentFragmentSubcomponentImpl.getSubcomponentImpl(owner));
        int step = branchState + 105;
        branchSeed = step % 128;
        // An odd step returns here directly; on the first call, branchState is 26, step is 131 and
        // branchSeed becomes 3.
        if ((step % 2 == 0 ? 56 : 54) != 56) {
            return factory;
        }
        try {
            ((Object) null).hashCode();
            return factory;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }
}
