/*
 * Hands out a newly built factory for the browse card with multiple movement groups subcomponent.
 * The factory is wired to the app component and subcomponent reached through the activity
 * subcomponent passed to the constructor. get() and createFactory() take turns updating two static
 * int counters: each step adds a constant to one counter and stores the sum modulo 128 in the
 * other. The parity of each sum picks a branch, but every branch builds the factory the same way.
 */
package app;

import com.calmevan.circuits.dagger.CircuitsInjectorsModule_ContributeBrowseCardWithMultipleMovementGroups$circuits_platform_digital_release;

import javax.inject.Provider;

/** Supplies the factory of the browse card with multiple movement groups subcomponent. */
class BrowseCardWithMultipleMovementGroupsFactoryProvider implements Provider {
    // Static counters that drive the scrambled control flow.
    private static int flowSeed = 1;
    private static int flowState;
    /**
     * Activity-level graph; both the app component and the subcomponent passed to every factory
     * built here are read from it.
     */
    final DaggerAppComponent.ActivitySubcomponentImpl component;

    BrowseCardWithMultipleMovementGroupsFactoryProvider(DaggerAppComponent.ActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // First call: flowSeed 1 plus 111 is 112, so flowState becomes 112 and the even branch
        // runs.
        int i = flowSeed + 111;
        flowState = i % 128;
        CircuitsInjectorsModule_ContributeBrowseCardWithMultipleMovementGroups$circuits_platform_digital_release.BrowseCardWithMultipleMovementGroupsSubcomponent.Factory factory;
        if (i % 2 == 0) {
            factory = createFactory();
        } else {
            factory = createFactory();
            // Deliberate fault on the odd branch.
            int length = ((Object[]) null).length;
        }
        // Trace continued: flowSeed 27 plus 101 is 128, so flowState wraps to 0 and the even path
        // returns.
        int i1 = flowSeed + 101;
        flowState = i1 % 128;
        if (i1 % 2 != 0) {
            ((Object) null).hashCode();
            return factory;
        }
        return factory;
    }

    public CircuitsInjectorsModule_ContributeBrowseCardWithMultipleMovementGroups$circuits_platform_digital_release.BrowseCardWithMultipleMovementGroupsSubcomponent.Factory createFactory() {
        // Each call constructs a separate factory object; nothing is cached between calls.
        DaggerAppComponent.BrowseCardWithMultipleMovementGroupsSubcomponentFactory factory = new DaggerAppComponent.BrowseCardWithMultipleMovementGroupsSubcomponentFactory(
                DaggerAppComponent.ActivitySubcomponentImpl.getAppComponent(component),
                DaggerAppComponent.ActivitySubcomponentImpl.getSubcomponentImpl(component));
        // Trace continued: flowState 112 plus 43 is 155, so flowSeed becomes 27 and the odd test
        // returns at once.
        int i = flowState + 43;
        flowSeed = i % 128;
        if (i % 2 != 0) {
            return factory;
        }
        ((Object) null).hashCode();
        return factory;
    }
}
