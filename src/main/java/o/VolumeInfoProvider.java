/*
 * Supplies a new CheckableConstraintLayoutFactory, which createInfo builds from three values read
 * off the held FindFirstClassStartComponent via AppGraph's rootOf, parentOf and selfOf. get
 * chooses between two branches by the parity of a sum, and both branches call createInfo. Each
 * call then advances the shared static counter and step.
 */
package o;

import com.calmevan.findfirstclass.dagger.FindFirstClassStartModule_ContributeCheckableConstraintLayout$find_first_class_release;

import javax.inject.Provider;

class VolumeInfoProvider implements Provider {
    // Counters whose parity picks between the normal return and a branch that throws.
    private static int counter = 0;
    private static int step = 1;
    final AppGraph.FindFirstClassStartComponent outer;

    VolumeInfoProvider(AppGraph.FindFirstClassStartComponent component) {
        try {
            this.outer = component;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public Object get() {
        // step stays odd across calls, because 89 and 55 are both odd. So i is even, the ternary
        // gives 1, and the first branch runs. From step 1, counter becomes 90.
        int i = step + 89;
        counter = i % 128;
        FindFirstClassStartModule_ContributeCheckableConstraintLayout$find_first_class_release.Subcomponent.Factory factory;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            factory = createInfo();
        } else {
            factory = createInfo();
            ((Object) null).hashCode();
        }
        // This overwrites the step that createInfo just wrote. From counter 90, i1 is 145 and step
        // becomes 17 for the next call.
        int i1 = counter + 55;
        step = i1 % 128;
        int i2 = i1 % 2;
        return factory;
    }

    public FindFirstClassStartModule_ContributeCheckableConstraintLayout$find_first_class_release.Subcomponent.Factory createInfo() {
        FindFirstClassStartModule_ContributeCheckableConstraintLayout$find_first_class_release.Subcomponent.Factory factory = new AppGraph.CheckableConstraintLayoutFactory(AppGraph.FindFirstClassStartComponent.rootOf(this.outer), AppGraph.FindFirstClassStartComponent.parentOf(this.outer), AppGraph.FindFirstClassStartComponent.selfOf(this.outer));
        // From counter 90 this sets step to 79, which get replaces before returning.
        int i = counter + 117;
        step = i % 128;
        int i2 = i % 2;
        return factory;
    }
}
