/*
 * Hands out a new StacksFragment subcomponent factory on each get() call, built from two values
 * read off the host component. get() and createDetector() both set stateA from stateB. Nothing in
 * this class writes stateB, so it stays 0 and stateA always ends at 53.
 */
package o;

import com.calmevan.stackedclasses.digital.dagger.StacksModule_ContributeStacksFragment$stacked_classes_platform_digital_release;
import javax.inject.Provider;

class StacksFragmentProvider implements Provider {
    // Counters stepped on every call; their parity can make a call fail.
    private static int stateA = 1;
    private static int stateB;
    final ComponentGraph.HostComponentImpl component;

    StacksFragmentProvider(ComponentGraph.HostComponentImpl component) {
        this.component = component;
    }

    public StacksModule_ContributeStacksFragment$stacked_classes_platform_digital_release.StacksFragmentSubcomponent.Factory createDetector() {
        int i = 2 % 2;
        StacksModule_ContributeStacksFragment$stacked_classes_platform_digital_release.StacksFragmentSubcomponent.Factory factory = new ComponentGraph.StacksFragmentSubcomponentFactory(ComponentGraph.HostComponentImpl.access$50700(this.component), ComponentGraph.HostComponentImpl.hostReference(this.component));
        // stateB is 0, so this gives 53 whether createDetector() is called from get() or directly.
        int i2 = stateB + 53;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        return factory;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = stateB + 119;
        stateA = i2 % 128;
        // 0 + 119 = 119 is odd, so this branch is skipped.
        if (i2 % 2 == 0) {
            createDetector();
            throw null;
        }
        StacksModule_ContributeStacksFragment$stacked_classes_platform_digital_release.StacksFragmentSubcomponent.Factory createDetector = createDetector();
        i2 = stateB + 53;
        stateA = i2 % 128;
        i2 = i2 % 2;
        return createDetector;
    }
}
