/*
 * Returns a new subcomponent factory on each get call, built by create from the root, parent and
 * self components of the enclosing subcomponent in outer. Static counters shared by all instances
 * are rewritten on each call but do not change the result.
 */
package di;

import com.calmevan.findfirstclass.dagger.FindFirstClassStartModule_ContributeCheckableConstraintLayout$find_first_class_release;

import javax.inject.Provider;

class CheckableConstraintLayoutFactoryProvider implements Provider {
    // Counters that drive the obfuscated branch checks below.
    private static int seed = 1;
    private static int state = 0;
    final ComponentGraph.FindFirstClassStartSubcomponentImpl outer;

    CheckableConstraintLayoutFactoryProvider(ComponentGraph.FindFirstClassStartSubcomponentImpl component) {
        this.outer = component;
    }

    @Override
    public Object get() {
        // state is never written in this class, so i is always 75; 75 is odd, so the else branch
        // runs and seed becomes 75.
        int i = state + 75;
        seed = i % 128;
        FindFirstClassStartModule_ContributeCheckableConstraintLayout$find_first_class_release.CheckableConstraintLayoutSubcomponent.Factory factory;
        if (i % 2 == 0) {
            factory = create();
            Object obj = null;
            obj.hashCode();
        } else {
            factory = create();
        }
        return factory;
    }

    public FindFirstClassStartModule_ContributeCheckableConstraintLayout$find_first_class_release.CheckableConstraintLayoutSubcomponent.Factory create() {
        ComponentGraph.CheckableConstraintLayoutSubcomponentFactory factory = new ComponentGraph.CheckableConstraintLayoutSubcomponentFactory(ComponentGraph.FindFirstClassStartSubcomponentImpl.rootComponent(this.outer), ComponentGraph.FindFirstClassStartSubcomponentImpl.parentComponent(this.outer), ComponentGraph.FindFirstClassStartSubcomponentImpl.selfComponent(this.outer));
        // This runs after the factory exists; i is again 75, so the guarded block is skipped.
        int i = state + 75;
        seed = i % 128;
        if (i % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return factory;
    }
}
