/*
 * Provides, as a raw javax.inject Provider, a ClassPlanVideoFragmentSubcomponent.Factory tied to
 * three handles of one ClassDetailsParentFragmentSubcomponentImpl. get() tests the parity of the
 * shared static counters to pick one of two paths, both of which call createListener().
 * createListener() builds a new factory and checks parity again before returning it.
 */
package o;

import com.calmevan.classdetails.digital.dagger.ClassDetailsParentFragmentModule_ContributeClassPlanVideoFragment$class_details_platform_digital_release;

import javax.inject.Provider;

class RegisterCallbackListenerProvider implements Provider {
    // Counters that pick between the normal return and a deliberate fault.
    private static int branchSeed = 1;
    private static int branchState;
    final AppGraph.ClassDetailsParentFragmentSubcomponentImpl owner;

    RegisterCallbackListenerProvider(AppGraph.ClassDetailsParentFragmentSubcomponentImpl subcomponent) {
        owner = subcomponent;
    }

    @Override
    public Object get() {
        int step = branchState + 91;
        branchSeed = step % 128;
        ClassDetailsParentFragmentModule_ContributeClassPlanVideoFragment$class_details_platform_digital_release.ClassPlanVideoFragmentSubcomponent.Factory factory;
        // branchState rises by 23 + 7 = 30 per call and stays even, so step is odd and the first
        // branch runs; on the first call, 0 + 91 = 91.
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            factory = createListener();
        } else {
            factory = createListener();
            ((Object) null).hashCode();
        }
        int next = branchSeed + 7;
        branchState = next % 128;
        int nextParity = next % 2;
        return factory;
    }

    public ClassDetailsParentFragmentModule_ContributeClassPlanVideoFragment$class_details_platform_digital_release.ClassPlanVideoFragmentSubcomponent.Factory createListener() {
        AppGraph.ClassPlanVideoFragmentSubcomponentFactory factory = new AppGraph.ClassPlanVideoFragmentSubcomponentFactory(
                AppGraph.ClassDetailsParentFragmentSubcomponentImpl.access$6500(owner),
                AppGraph.ClassDetailsParentFragmentSubcomponentImpl.getParentSubcomponentImpl(owner),
                AppGraph.ClassDetailsParentFragmentSubcomponentImpl.getSubcomponentImpl(owner));
        int step = branchState + 23;
        branchSeed = step % 128;
        // step is even + 23, which is odd, so the condition is false; the first call gives 23, and
        // branchState then ends at 30.
        if ((step % 2 == 0 ? 25 : 35) != 35) {
            try {
                int trap = 3 / 0;
                return factory;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        return factory;
    }
}
