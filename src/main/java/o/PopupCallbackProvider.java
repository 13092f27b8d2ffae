/*
 * Provides, as a raw javax.inject Provider, an InstructorsFragmentSubcomponent.Factory made from
 * three handles of one ClassDetailsParentFragmentSubcomponentImpl. get() calls createCallback(),
 * which builds a new factory per call. Both methods then test the parity of a counter just written
 * by the other method to choose between an early return and a try block.
 */
package o;

import com.calmevan.classdetails.digital.dagger.ClassDetailsParentFragmentModule_ContributeInstructorsFragment$class_details_platform_digital_release;

import javax.inject.Provider;

class PopupCallbackProvider implements Provider {
    // Counters that pick between the normal return and a deliberate fault.
    private static int branchSeed = 1;
    private static int branchState;
    final AppGraph.ClassDetailsParentFragmentSubcomponentImpl owner;

    PopupCallbackProvider(AppGraph.ClassDetailsParentFragmentSubcomponentImpl subcomponent) {
        owner = subcomponent;
    }

    @Override
    public Object get() {
        int step = branchSeed + 17;
        branchState = step % 128;
        int parity = step % 2;
        ClassDetailsParentFragmentModule_ContributeInstructorsFragment$class_details_platform_digital_release.InstructorsFragmentSubcomponent.Factory factory = createCallback();
        // branchSeed gains 69 + 107 = 176, which is 48 mod 128, per call and so stays odd. next is
        // therefore odd and the plain return runs; on the first call, 70 + 107 = 177 gives
        // branchSeed 49.
        int next = branchState + 107;
        branchSeed = next % 128;
        if ((next % 2 == 0 ? 31 : 24) != 31) {
            return factory;
        }
        try {
            ((Object) null).hashCode();
            return factory;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    public ClassDetailsParentFragmentModule_ContributeInstructorsFragment$class_details_platform_digital_release.InstructorsFragmentSubcomponent.Factory createCallback() {
        AppGraph.InstructorsFragmentSubcomponentFactory factory = new AppGraph.InstructorsFragmentSubcomponentFactory(
                AppGraph.ClassDetailsParentFragmentSubcomponentImpl.access$6500(owner),
                AppGraph.ClassDetailsParentFragmentSubcomponentImpl.getParentSubcomponentImpl(owner),
                AppGraph.ClassDetailsParentFragmentSubcomponentImpl.getSubcomponentImpl(owner));
        int step = branchSeed + 69;
        branchState = step % 128;
        // step is an odd branchSeed + 69, which is even, so the condition holds and the factory is
        // returned here; on the first call, 1 + 69 = 70.
        if ((step % 2 != 0 ? 2 : 74) != 2) {
            return factory;
        }
        try {
            int trap = 39 / 0;
            return factory;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }
}
